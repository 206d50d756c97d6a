/*
 * Wraps a Sequence as an Iterable so it can feed for-each loops; each iterator call delegates to
 * the sequence.
 */
package sequence;

import markers.ReadOnlyMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object>, ReadOnlyMarker {
   public final Sequence sequence;

   public SequenceIterable(Sequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public Iterator<Object> iterator() {
      return sequence.iterator();
   }
}
