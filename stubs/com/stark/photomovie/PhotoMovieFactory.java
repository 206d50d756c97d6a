// Stand-in for the maker's photo movie library: the transitions between photos.
package com.stark.photomovie;

public final class PhotoMovieFactory {
    public enum PhotoMovieType {
        SCALE_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }
}
