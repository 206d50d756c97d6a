package sequence;

/**
 * A sequence that can skip its first n values.
 */
public interface DroppableSequence<T> {
    Sequence<T> drop(int n);
}
