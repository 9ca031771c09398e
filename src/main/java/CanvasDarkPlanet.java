
/*
 * Fills the whole canvas with black (color 0) on every repaint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class CanvasDarkPlanet extends Canvas {

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
