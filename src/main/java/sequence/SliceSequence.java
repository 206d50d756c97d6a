/*
 * Lazily skips the first count elements of another sequence, and drop folds further skips into a
 * single count.
 */
package sequence;

import markers.ReadOnlyMarker;

import runtime.NullChecks;

import java.util.Iterator;

public final class SliceSequence<T> implements Sequence<T>, DroppableSequence<T> {
   public final Sequence<T> sequence;
   public final int count;

   public SliceSequence(Sequence<? extends T> sequence, int count) {
      NullChecks.checkNotNull(sequence, "sequence");
      this.sequence = (Sequence<T>) sequence;
      this.count = count;
      if (count < 0) {
         throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
      }
   }

   @Override
   public Sequence<T> drop(int n) {
      // Counts add up, so dropping 2 from a slice of 3 gives a slice of 5 over the same source; if
      // the sum overflows past Integer.MAX_VALUE it goes negative, and this slice is wrapped
      // instead.
      int newCount = this.count + n;
      Sequence<T> result;
      if (newCount < 0) {
         result = new SliceSequence<>(this, n);
      } else {
         result = new SliceSequence<>(this.sequence, newCount);
      }

      return result;
   }

   @Override
   public Iterator<T> iterator() {
       final class DropIterator  implements Iterator<T>, ReadOnlyMarker {

          public final Iterator<T> iterator;
          /**
           * Elements still to skip; counts down from the slice's count.
           */
          public int remaining;

          public DropIterator(SliceSequence<T> source) {
             this.iterator = source.sequence.iterator();
             this.remaining = source.count;
          }

          // Skips the elements that are still to be dropped
          public final void skipDropped() {
             // Runs on the first hasNext or next; after that remaining is 0 and the loop does
             // nothing. A source shorter than count leaves nothing to return.
             while (this.remaining > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                --this.remaining;
             }
          }

          @Override
          public boolean hasNext() {
             this.skipDropped();
             return this.iterator.hasNext();
          }

          @Override
          public T next() {
             this.skipDropped();
             return this.iterator.next();
          }

          @Override
          public void remove() {
             throw new UnsupportedOperationException("Operation is not supported for read-only collection");
          }
       }
      return new DropIterator(this);
   }
}
