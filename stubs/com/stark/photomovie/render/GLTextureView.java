// Stand-in for the maker's photo movie library's GL surface: here an image view showing the current frame.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GLTextureView extends ImageView {
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
