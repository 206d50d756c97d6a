package cache;

/**
 * The app plays local files, so nothing is cached.
 */
public class DefaultCacheManager implements CacheManager {

    @Override
    public boolean hadCached() {
        return false;
    }

    @Override
    public void setCacheAvailableListener(CacheAvailableListener listener) {
    }

    @Override
    public void release() {
    }
}
