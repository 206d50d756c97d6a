// Stand-in for Glide's ResourceDecoder: handles() says whether it takes a source, decode() makes a resource of it.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options);

    Resource<Z> decode(T source, int width, int height, Options options);
}
