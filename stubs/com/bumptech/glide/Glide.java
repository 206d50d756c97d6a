// Stand-in for the Glide image loader: entry point of a load request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class Glide {
    public static RequestBuilder<Drawable> with(Context context) {
        return new RequestBuilder<>(context, false);
    }

    public static RequestBuilder<Drawable> with(View view) {
        return with(view.getContext());
    }
}
