// Stand-in for Glide's RequestListener: hears how a request ended.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    void onResourceReady(R resource);

    void onLoadFailed(Exception e);
}
