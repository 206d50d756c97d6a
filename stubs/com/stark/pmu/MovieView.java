// Stand-in for the maker's photo movie library: the screen showing a movie and hearing how its photos load.
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface MovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int index, int total);

    void onPreparedError();
}
