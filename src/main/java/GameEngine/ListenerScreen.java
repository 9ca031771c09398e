/*
 * Maps a point on a configured canvas to an action string.
 */
package GameEngine;

import javax.microedition.lcdui.Canvas;

public interface ListenerScreen {
    public void setListenerScreen(Canvas c);
    public String getScreenAction(int x,int y);
}
