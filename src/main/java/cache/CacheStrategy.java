package cache;

/**
 * How a loaded image may be cached.
 */
public enum CacheStrategy {
    PRESET
}
