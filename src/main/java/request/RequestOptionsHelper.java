/*
 * Immutable holder for an image request's cache strategy; instances come only from the
 * ofCacheStrategy factory.
 */
package request;

import cache.CacheStrategy;

/**
 * Options for an image request.
 */
public final class RequestOptionsHelper {
    public final CacheStrategy cacheStrategy;

    private RequestOptionsHelper(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public static RequestOptionsHelper ofCacheStrategy(CacheStrategy cacheStrategy) {
        return new RequestOptionsHelper(cacheStrategy);
    }
}
