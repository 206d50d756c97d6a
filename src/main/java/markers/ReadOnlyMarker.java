package markers;

/**
 * Marks a collection or iterator that cannot change what it holds.
 */
public interface ReadOnlyMarker {
}
