/*
 * Canvas that runs a 300-particle demo. A background thread bumps a frame counter and requests
 * repaints in a loop. Each paint clears the screen to black and lets the ParticleEngine respawn,
 * move, age and draw every particle from the screen centre, then prints particle 1's life and the
 * counter.
 */
import GameEngine.Particle;
import GameEngine.ParticleEngine;
import GameEngine.Vector2D;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ParticleTest extends Canvas implements Runnable {

    public Particle[] particle = new Particle[300];
    public Vector2D center;
    public Thread thread;
    public Image particleimage;
    public ParticleEngine partEngin;
    public Random rnd = new Random();
    public boolean running = true;
    public int counter = 0;

    public ParticleTest() {
        try {
            this.thread = new Thread(this);
            this.thread.start();
            center = new Vector2D(getWidth() / 2, getHeight() / 2);
            this.particleimage = Image.createImage("/Image/Particle.png");
            this.partEngin = new ParticleEngine(center);
            this.partEngin.newParticle(particle, particleimage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Red only shows when the engine draws filled shapes instead of the image.
        g.setColor(255, 0, 0);
        this.partEngin.particlAction(particle, g);
        g.drawString("Sample Text:" + particle[1].life + ":" + counter, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void run() {
        while (running) {
            try {
                counter++;
                this.repaint();
                // Sleeps only one millisecond between repaint requests; any exception is swallowed
                // and the loop carries on while running is true.
                this.thread.sleep(1);
            } catch (Exception ex) {
            }

        }

    }

    public int random(int min, int max) {
        return min + ((rnd.nextInt() >>> 1) % (max - min));
    }
}
