// Stand-in for the maker's image-editing library: a crop ratio (width / height, -1 for free) with its label and icon.
package com.stark.imgedit.model;

public class RatioItem {
    public final String text;
    public final float ratio;
    public final int iconRes;

    public RatioItem(String text, float ratio, int iconRes) {
        this.text = text;
        this.ratio = ratio;
        this.iconRes = iconRes;
    }
}
