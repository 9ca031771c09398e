/*
 * MIDlet entry point that builds both canvases in its constructor and, on each start, shows the
 * particle demo canvas; destroyApp drops its references to the display and the other canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main_DarkPlanet extends MIDlet {

    public Display d;
    public CanvasDarkPlanet CDP;
    public ParticleTest pt;

    public Main_DarkPlanet() {
        CDP = new CanvasDarkPlanet();
        pt = new ParticleTest();
    }

    public void startApp() {
        d = Display.getDisplay(this);
        d.setCurrent(pt);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        CDP = null;
        d = null;

    }
}
