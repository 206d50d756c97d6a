package cache;

/**
 * Caches what a video player streams.
 */
public interface CacheManager {

    /** Hears that cached data became available. */
    interface CacheAvailableListener {
    }

    boolean hadCached();

    void setCacheAvailableListener(CacheAvailableListener listener);

    void release();
}
