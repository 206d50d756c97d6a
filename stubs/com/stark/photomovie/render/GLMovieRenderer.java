// Stand-in for the maker's photo movie renderer: renders frames through the chosen filter (the image-editing
// filter of the same position) and shows the current one on the movie view.
package com.stark.photomovie.render;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.pmu.bean.FilterType;

public class GLMovieRenderer {
    private final GLTextureView mView;
    private FilterType mFilter = FilterType.NONE;
    private Bitmap mShown;

    public GLMovieRenderer(GLTextureView view) {
        mView = view;
    }

    public void setMovieFilter(FilterType filter) {
        mFilter = filter;
        if (mShown != null) {
            show(mShown);
        }
    }

    public void show(Bitmap photo) {
        mShown = photo;
        mView.setImageBitmap(render(photo));
    }

    public Bitmap render(Bitmap photo) {
        Bitmap frame = photo.copy(Bitmap.Config.ARGB_8888, true);
        PhotoProcessing.filterPhoto(frame, mFilter.ordinal());
        return frame;
    }
}
