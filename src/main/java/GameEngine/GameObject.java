/*
 * Holds the state of one drawable game entity: a position that starts at negative coordinates,
 * current hit points with a private maximum, an index array, and either a single image or an image
 * array, depending on which constructor is used.
 */
package GameEngine;

import javax.microedition.lcdui.Image;

public class GameObject {

    public int px = -300;
    public int py = -300;
    public int Hp = 0;
    private int maxHp = 0;
    public int index[];
    public Image ImageObjectArray[];
    public Image ImageObject;
    public boolean dead=false;

    public GameObject() {
    }

    public GameObject(Image ImgObj[]) {
        this.ImageObjectArray = ImgObj;
    }

    public GameObject(Image ImgObj) {
        this.ImageObject = ImgObj;
    }

    public void setPosition(int x, int y) {
        this.px = x;
        this.py = y;
    }

    public void setHp_MaxHp(int hp, int maxhp) {
        this.Hp = hp;
        this.maxHp = maxhp;
    }
}
