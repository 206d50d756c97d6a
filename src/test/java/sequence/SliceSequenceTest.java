/*
 * Tests SliceSequence, which skips a number of leading items of a Sequence. Calling drop on a
 * slice either folds the two counts into one slice of the same source or, when their sum would
 * pass Integer.MAX_VALUE, wraps the slice in a new one. The constructor rejects a negative count
 * and a null source. Results are collected through SequenceIterable.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SliceSequenceTest {
    /**
     * Each iterator() call returns a fresh iterator, so the same source can be sliced and read
     * more than once.
     */
    private final Sequence<Integer> oneToFive = () -> List.of(1, 2, 3, 4, 5).iterator();

    /**
     * Collects a sequence by iterating it through SequenceIterable.
     */
    private static List<Object> items(Sequence<?> sequence) {
        List<Object> items = new ArrayList<>();
        for (Object item : new SequenceIterable(sequence)) {
            items.add(item);
        }
        return items;
    }

    @Test
    public void consecutiveDropsFoldIntoOneSliceOfTheSource() {
        // Dropping 1 and then 2 folds into a single slice of the source with count 1+2=3, which
        // leaves 4 and 5.
        SliceSequence<Integer> folded = (SliceSequence<Integer>) new SliceSequence<>(oneToFive, 1).drop(2);
        assertSame(oneToFive, folded.sequence);
        assertEquals(3, folded.count);
        assertEquals(List.of(4, 5), items(folded));
    }

    @Test
    public void aCountPastIntegerMaxWrapsTheSliceInstead() {
        // Integer.MAX_VALUE plus 1 would overflow an int, so drop(1) wraps the first slice with
        // count 1 instead of folding. Iterating skips everything, because the inner slice already
        // consumes all five items.
        SliceSequence<Integer> first = new SliceSequence<>(oneToFive, Integer.MAX_VALUE);
        SliceSequence<Integer> wrapped = (SliceSequence<Integer>) first.drop(1);
        assertSame(first, wrapped.sequence);
        assertEquals(1, wrapped.count);
        assertTrue(items(wrapped).isEmpty());
    }

    @Test
    public void droppingPastTheEndLeavesNothing() {
        // Asking to skip 9 of 5 items gives an empty iterator rather than an error.
        assertFalse(new SliceSequence<>(oneToFive, 9).iterator().hasNext());
    }

    @Test
    public void aNegativeCountOrMissingSequenceIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new SliceSequence<>(oneToFive, -1));
        NullPointerException e = assertThrows(NullPointerException.class, () -> new SliceSequence<>(null, 1));
        // The NullPointerException message names the sequence argument.
        assertTrue(e.getMessage().contains("sequence"));
    }
}
