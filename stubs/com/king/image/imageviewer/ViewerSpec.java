// Stand-in for the image viewer library's shared settings: the images, their loader, the theme, and the
// orientation, unused here.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public enum ViewerSpec {
    INSTANCE;

    public List<?> listData;
    public ImageLoader imageLoader;
    public int theme;
    public int orientation;
}
