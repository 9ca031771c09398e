/*
 * Mutable integer 2D vector; amount returns a new vector holding the component-wise sum of two
 * vectors.
 */
package GameEngine;

public class Vector2D {

    public int sx;
    public int sy;

    public Vector2D(int x, int y) {
        this.sx = x;
        this.sy = y;
    }

    public static Vector2D amount(Vector2D a, Vector2D b) {
        return new Vector2D(a.sx + b.sx, a.sy + b.sy);
    }
}
