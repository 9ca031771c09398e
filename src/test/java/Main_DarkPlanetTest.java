/*
 * Launches the Main_DarkPlanet MIDlet in the headless emulator and waits for its current screen, a
 * ParticleTest. It then checks the 300 particles, which all share one 4-pixel-wide image, and the
 * emitter at the screen centre. Finally it checks that the animation thread advanced the frame
 * counter and moved particles within half a second.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class Main_DarkPlanetTest {

    @Test
    public void startShowsParticleFountain() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "Main_DarkPlanet"});
        ParticleTest pt = null;
        // Polls up to 100 times at 50 ms, about five seconds, because the MIDlet starts
        // asynchronously.
        for (int i = 0; i < 100 && pt == null; i++) {
            Thread.sleep(50);
            if (MIDletBridge.getCurrentMIDlet() != null) {
                pt = (ParticleTest) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
            }
        }
        assertNotNull(pt.particleimage);
        assertEquals(4, pt.particleimage.getWidth());
        assertEquals(300, pt.particle.length);
        for (int i = 0; i < pt.particle.length; i++) {
            assertSame(pt.particleimage, pt.particle[i].imageParticle);
        }
        assertEquals(pt.getWidth() / 2, pt.partEngin.positionParticle.sx);
        assertEquals(pt.getHeight() / 2, pt.partEngin.positionParticle.sy);
        int counter = pt.counter;
        String frame = positions(pt);
        // The running animation gets half a second to produce new frames before the snapshot is
        // compared.
        Thread.sleep(500);
        assertTrue(pt.counter > counter);
        assertNotEquals(frame, positions(pt));
    }

    private static String positions(ParticleTest pt) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < pt.particle.length; i++) {
            // Particles without a position become "-", so the snapshot cannot fail on them.
            s.append(pt.particle[i].position == null ? "-" : pt.particle[i].position.sx + "," + pt.particle[i].position.sy + " ");
        }
        return s.toString();
    }
}
