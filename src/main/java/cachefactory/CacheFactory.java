package cachefactory;

import cache.CacheManager;

public final class CacheFactory {
    /** The cache the players create; DefaultCacheManager when unset. */
    public static Class<? extends CacheManager> cacheManagerClass;
}
