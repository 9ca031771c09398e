/*
 * Unit tests for the particle engine, single particles, the touch-zone screen mapper and vector
 * addition. They run without a real device. A Graphics subclass records each draw call as text, so
 * assertions can compare exact draw sequences. Each particle test fixes what it can and checks
 * random respawn values against ranges.
 */
package GameEngine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDevice;

public class GameEngineTest {

    /* Records the calls the engine draws with. */
    static class Recorder extends Graphics {
        StringBuffer calls = new StringBuffer();
        /**
         * Keeps the last image passed to drawImage, so a test can check it is the same object the
         * engine was given.
         */
        Image image;

        public void drawImage(Image img, int x, int y, int anchor) {
            image = img;
            calls.append("image " + x + "," + y + ";");
        }

        public void setColor(int color) {
            calls.append("color " + color + ";");
        }

        public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) {
            calls.append("round " + x + "," + y + "," + w + "," + h + "," + aw + "," + ah + ";");
        }

        public void fillRect(int x, int y, int w, int h) {
            calls.append("rect " + x + "," + y + "," + w + "," + h + ";");
        }
    }

    /**
     * Fills a 200-slot array and then runs one frame over it. The returned particles have
     * therefore already been moved and aged once.
     */
    private Particle[] respawned(ParticleEngine engine, Image img) {
        Particle[] parts = new Particle[200];
        engine.newParticle(parts, img);
        engine.particlAction(parts, new Recorder());
        return parts;
    }

    @Test
    public void frameRespawnsAtEmitterMovesAgesAndDraws() {
        Image img = new Image();
        ParticleEngine engine = new ParticleEngine(new Vector2D(0, 0));
        engine.setPositionParticle(new Vector2D(50, 60));
        Particle[] parts = respawned(engine, img);
        for (int i = 0; i < parts.length; i++) {
            Particle p = parts[i];
            assertTrue(p.velocity.sx >= -4 && p.velocity.sx < 4 && p.velocity.sy >= -4 && p.velocity.sy < 4);
            // Position equals emitter plus velocity because the helper's frame moved each particle
            // once after it respawned at (50, 60).
            assertEquals(50 + p.velocity.sx, p.position.sx);
            assertEquals(60 + p.velocity.sy, p.position.sy);
            // The range is 19 to 38 rather than 20 to 39 because the helper's frame already took
            // one from each new life.
            assertTrue(p.life >= 19 && p.life < 39);
        }

        Particle p = parts[0];
        p.setColor(0xFF0000);
        // Expected values are computed before the step: the position advanced by velocity, and
        // life one lower.
        int x = p.position.sx + p.velocity.sx, y = p.position.sy + p.velocity.sy, life = p.life - 1;
        Recorder g = new Recorder();
        engine.particlAction(new Particle[] {p}, g);
        assertEquals(x, p.position.sx);
        assertEquals(y, p.position.sy);
        assertEquals(life, p.life);
        // In image mode a frame draws a single drawImage at the new position, with no color call.
        assertEquals("image " + x + "," + y + ";", g.calls.toString());
        assertSame(img, g.image);

        engine.useImage = false;
        g = new Recorder();
        engine.drawParticle(p, g);
        // With useImage off, the same particle is drawn as its color followed by a 5x5 rounded
        // rectangle with arcs of 50.
        assertEquals("color " + 0xFF0000 + ";round " + x + "," + y + ",5,5,50,50;", g.calls.toString());
    }

    @Test
    public void setMaxMinBoundsRespawnVelocity() {
        ParticleEngine engine = new ParticleEngine(new Vector2D(0, 0));
        // Respawn velocity x falls in [1, 3). The y range from -2 to -1 holds only -2, so every sy
        // must be exactly -2.
        engine.setMaxMinX(1, 3);
        engine.setMaxMinY(-2, -1);
        // A null image is passed because this test asserts nothing about drawing.
        Particle[] parts = respawned(engine, null);
        for (int i = 0; i < parts.length; i++) {
            assertTrue(parts[i].velocity.sx >= 1 && parts[i].velocity.sx < 3);
            assertEquals(-2, parts[i].velocity.sy);
        }
    }

    @Test
    public void singleParticleStepRespawnsBelowZeroLife() {
        ParticleEngine engine = new ParticleEngine(new Vector2D(0, 0));
        Particle p = new Particle(new Vector2D(1, 2), new Vector2D(3, -1), 1);
        // First step: (1,2)+(3,-1) gives (4,1), and life drops from 1 to 0.
        engine.particlAction(p);
        assertEquals(4, p.position.sx);
        assertEquals(1, p.position.sy);
        assertEquals(0, p.life);
        // The second step takes life below zero, so the particle respawns at (100, 100), not at
        // the engine's (0,0), and is not moved in that step.
        engine.particlAction(p);
        assertEquals(100, p.position.sx);
        assertEquals(100, p.position.sy);
        assertTrue(p.life >= 20 && p.life < 40);

        p.particlAction();
        p.getOld();
        Recorder g = new Recorder();
        p.drawParticle(g);
        // The particle's own step moved it by its velocity, so the plain rectangle is drawn at 100
        // plus velocity.
        assertEquals("rect " + (100 + p.velocity.sx) + "," + (100 + p.velocity.sy) + ",5,5;", g.calls.toString());
    }

    @Test
    public void screenZonesRowByRow() {
        // The emulator device has to be set before a Canvas can be constructed.
        DeviceFactory.setDevice(new J2SEDevice());
        ListenerScreen screen = new ScreenAction();
        screen.setListenerScreen(new Canvas() {
            public int getWidth() {
                return 400;
            }

            public int getHeight() {
                return 200;
            }

            protected void paint(Graphics g) {
            }
        });
        // The 400x200 canvas splits into a 4x4 grid of 100x50 cells, with zone = column + 4*row.
        // For example, zone 6 probes (250, 75), which is column 2, row 1.
        for (int zone = 0; zone < 16; zone++) {
            assertEquals("" + zone, screen.getScreenAction(zone % 4 * 100 + 50, zone / 4 * 50 + 25));
        }
        // The right and bottom edges of a cell belong to it: (100,50) is zone 0 and (101,51) is
        // zone 5.
        assertEquals("0", screen.getScreenAction(100, 50));
        assertEquals("5", screen.getScreenAction(101, 51));
        // Points on x=0 or y=0, past 400 or 200, or negative, all map to "false".
        int[][] outside = {{0, 10}, {10, 0}, {401, 10}, {10, 201}, {-5, -5}};
        for (int i = 0; i < outside.length; i++) {
            assertEquals("false", screen.getScreenAction(outside[i][0], outside[i][1]));
        }
    }

    @Test
    public void amountAddsVectors() {
        // Addition is component-wise: (1+3, 2-5) = (4, -3).
        Vector2D v = Vector2D.amount(new Vector2D(1, 2), new Vector2D(3, -5));
        assertEquals(4, v.sx);
        assertEquals(-3, v.sy);
    }
}
