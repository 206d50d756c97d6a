// Stand-in for the image viewer library's shared settings: sources (a), loader (b), theme (c), and d, unused here.
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public enum c_2 {
    INSTANCE;

    public List<?> a;
    public ImageLoader b;
    public int c;
    public int d;
}
