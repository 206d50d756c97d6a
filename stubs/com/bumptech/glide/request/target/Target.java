// Stand-in for Glide's Target: the size a request is decoded for.
package com.bumptech.glide.request.target;

public interface Target<R> {
    int getWidth();

    int getHeight();
}
