package sequence;

import java.util.Iterator;

/**
 * Values produced one by one, each time it is iterated.
 */
public interface Sequence<T> {
    Iterator<T> iterator();
}
