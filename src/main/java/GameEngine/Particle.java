/*
 * Holds a single particle's integer position, velocity and remaining life. Each frame, callers
 * move it by adding velocity to position and age it by decrementing life. It is then drawn either
 * as a 5-pixel square or through its stored image or color, as ParticleEngine chooses.
 */
package GameEngine;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Particle {

    public Vector2D position;
    public Vector2D velocity;
    public int life = 0;
    public int color;
    public Image imageParticle;

    public Particle(Vector2D pos, Vector2D velocity, int life) {
        this.position = pos;
        this.velocity = velocity;
        this.life = life;
    }

    /**
     * Leaves position and velocity null, so CreateParticle or setPosition must run before the
     * particle is moved or drawn.
     */
    public Particle() {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImage(Image img) {
        this.imageParticle = img;
    }

    public void setPosition(int x, int y) {
        this.position = new Vector2D(x, y);
    }

    /**
     * Always respawns at the fixed point (100, 100); ParticleEngine moves it to the emitter
     * afterwards with setPosition.
     */
    public void CreateParticle(int velocityX, int velocityY, int life) {
        this.position = new Vector2D(100, 100);
        this.life = life;
        this.velocity = new Vector2D(velocityX, velocityY);
    }

    public void particlAction() {
        this.position.sx += this.velocity.sx;
        this.position.sy += this.velocity.sy;
    }

    public void drawParticle(Graphics g) {
        g.fillRect(position.sx, position.sy, 5, 5);
    }

    public void getOld() {
        this.life--;
    }
}
