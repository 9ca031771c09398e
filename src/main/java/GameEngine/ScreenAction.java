/*
 * Splits a canvas into a 4x4 grid of equal zones and reports which zone a point falls in.
 * setListenerScreen must run first: it reads the canvas size and fills the right and bottom edges
 * that getScreenAction compares against.
 */
package GameEngine;

import javax.microedition.lcdui.Canvas;

public class ScreenAction implements ListenerScreen {

    private int sw;
    private int sh;
    private int swbuttomZone;
    private int shbuttomZone;
    private int zeroX = 0;
    private int zeroY = 0;
    public int buttomZoneX[];
    public int buttomZoneY[];

    public void setListenerScreen(Canvas canvas) {
        sw = canvas.getWidth();
        sh = canvas.getHeight();

        // Integer division drops the remainder, so on a 242-pixel-wide canvas the columns stop at
        // 240 and points at x = 241 or 242 fall outside every zone.
        swbuttomZone = sw / 4;
        shbuttomZone = sh / 4;
        buttomZoneX = new int[4];
        buttomZoneY = new int[4];
        // Each entry takes the running total, so the arrays hold the far edge of each column and
        // row; a width of 240 gives 60, 120, 180, 240.
        for (int x = 0; x <= 3; x++) {
            buttomZoneX[x] = (zeroX += swbuttomZone);
        }
        for (int y = 0; y <= 3; y++) {
            buttomZoneY[y] = (zeroY += shbuttomZone);
        }
    }

    /* Returns the index of the 4x4 screen zone containing (x, y), or "false" if none. */
    public String getScreenAction(int x, int y) {
        // Zones are numbered row by row as row * 4 + column; lower bounds are exclusive and upper
        // bounds inclusive, so x = 0 or y = 0 matches nothing. For example, on a 240x320 canvas
        // the point (130, 70) lies in column 2 and row 0, giving "2".
        if (x <= buttomZoneX[0] && x > 0 && y <= buttomZoneY[0] && y > 0) {
            return "0";
        }
        if (x <= buttomZoneX[1] && x > buttomZoneX[0] && y <= buttomZoneY[0] && y > 0) {
            return "1";
        }
        if (x <= buttomZoneX[2] && x > buttomZoneX[1] && y <= buttomZoneY[0] && y > 0) {
            return "2";
        }
        if (x <= buttomZoneX[3] && x > buttomZoneX[2] && y <= buttomZoneY[0] && y > 0) {
            return "3";
        }

        if (x <= buttomZoneX[0] && x > 0 && y <= buttomZoneY[1] && y > buttomZoneY[0]) {
            return "4";
        }
        if (x <= buttomZoneX[1] && x > buttomZoneX[0] && y <= buttomZoneY[1] && y > buttomZoneY[0]) {
            return "5";
        }
        if (x <= buttomZoneX[2] && x > buttomZoneX[1] && y <= buttomZoneY[1] && y > buttomZoneY[0]) {
            return "6";
        }
        if (x <= buttomZoneX[3] && x > buttomZoneX[2] && y <= buttomZoneY[1] && y > buttomZoneY[0]) {
            return "7";
        }

        if (x <= buttomZoneX[0] && x > 0 && y <= buttomZoneY[2] && y > buttomZoneY[1]) {
            return "8";
        }
        if (x <= buttomZoneX[1] && x > buttomZoneX[0] && y <= buttomZoneY[2] && y > buttomZoneY[1]) {
            return "9";
        }
        if (x <= buttomZoneX[2] && x > buttomZoneX[1] && y <= buttomZoneY[2] && y > buttomZoneY[1]) {
            return "10";
        }
        if (x <= buttomZoneX[3] && x > buttomZoneX[2] && y <= buttomZoneY[2] && y > buttomZoneY[1]) {
            return "11";
        }

        if (x <= buttomZoneX[0] && x > 0 && y <= buttomZoneY[3] && y > buttomZoneY[2]) {
            return "12";
        }
        if (x <= buttomZoneX[1] && x > buttomZoneX[0] && y <= buttomZoneY[3] && y > buttomZoneY[2]) {
            return "13";
        }
        if (x <= buttomZoneX[2] && x > buttomZoneX[1] && y <= buttomZoneY[3] && y > buttomZoneY[2]) {
            return "14";
        }
        if (x <= buttomZoneX[3] && x > buttomZoneX[2] && y <= buttomZoneY[3] && y > buttomZoneY[2]) {
            return "15";
        }


        // Reached for points with x or y at or below zero, or beyond the last column or row edge.
        return "false";
    }
}
