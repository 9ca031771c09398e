/*
 * Drives arrays of Particle objects from one emitter point. newParticle first fills the array with
 * image-bearing particles. After that, each frame respawns dead particles at positionParticle with
 * a random velocity and life, then moves, ages and draws them. The velocity ranges come from the
 * min/max fields, which the setters adjust.
 */
package GameEngine;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ParticleEngine {

    public Random rnd = new Random();
    public boolean useImage = true;
    public Vector2D positionParticle;
    private int minx = -4;
    private int miny = -4;
    private int maxx = 4;
    private int maxy = 4;

    /**
     * Copies the coordinates, so later changes to the caller's vector do not move the emitter;
     * setPositionParticle instead keeps the given reference.
     */
    public ParticleEngine(Vector2D vector) {
        this.positionParticle = new Vector2D(vector.sx, vector.sy);
    }

    public void newParticle(Particle particle[], Image particleimage) {
        for (int i = 0; i <= particle.length - 1; i++) {
            particle[i] = new Particle();
            particle[i].setImage(particleimage);
        }

    }

    public void setMaxMinX(int min, int max) {
        this.minx = min;
        this.maxx = max;
    }

    public void setMaxMinY(int min, int max) {
        this.miny = min;
        this.maxy = max;
    }

    public void setPositionParticle(Vector2D v2d) {
        this.positionParticle = v2d;
    }

    /**
     * Single-particle step that expects position and velocity to be set already; it respawns
     * through CreateParticle only after life drops below zero.
     */
    public void particlAction(Particle part) {
        part.position.sx += part.velocity.sx;
        part.position.sy += part.velocity.sy;
        getOld(part);
        /*Respawn*/
        if (part.life < 0) {
            part.CreateParticle(random(minx, maxx), random(miny, maxy), random(20, 40));
        }
    }

    public void drawParticle(Particle part, Graphics g) {
        if (this.useImage) {
            g.drawImage(part.imageParticle, part.position.sx, part.position.sy, 0);
        } else {
            g.setColor(part.color);
            g.fillRoundRect(part.position.sx, part.position.sy, 5, 5, 50, 50);
        }
    }

    public void particlAction(Particle part[], Graphics g) {
        for (int i = 0; i <= part.length - 1; i++) {
            // Particles fresh from newParticle have life 0 and no position, so the first frame
            // respawns every one at the emitter before moving it.
            if (part[i].life <= 0) {
                part[i].CreateParticle(random(minx, maxx), random(miny, maxy), random(20, 40));
                part[i].setPosition(this.positionParticle.sx, this.positionParticle.sy);
            }
            part[i].position.sx += part[i].velocity.sx;
            part[i].position.sy += part[i].velocity.sy;
            getOld(part[i]);
            drawParticle(part[i], g);
        }
    }

    public void getOld(Particle part) {
        part.life--;
    }

    /**
     * Yields min up to max - 1; the unsigned shift makes the random int non-negative before the
     * modulo. For example, random(-4, 4) gives -4..3 and random(20, 40) gives 20..39, while min ==
     * max divides by zero.
     */
    public int random(int min, int max) {
        return min + ((rnd.nextInt() >>> 1) % (max - min));
    }
}
