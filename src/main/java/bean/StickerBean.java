/*
 * Holds the resource id of one sticker.
 */
package bean;

public class StickerBean {
    public int resId;

    public StickerBean(int resId) {
        this.resId = resId;
    }
}
