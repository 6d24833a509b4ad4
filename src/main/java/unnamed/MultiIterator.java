/*
 * Walks one of several backing sources behind a single read-only Iterator, with kind choosing how
 * source and position are read: indexed collections, object arrays, array buffers, int-keyed maps,
 * and byte, int, long or short arrays. Primitive elements come back wrapped in value objects. Kind
 * 2 counts position down from the buffer's count, while every other kind counts up from zero.
 * remove throws for every kind.
 */
package unnamed;

import java.util.Iterator;

public class MultiIterator implements Iterator, MapEntryMarker {
   /**
    * Values 0 through 6 each select one source type; any other value is treated as a short array
    * in both hasNext and next.
    */
   public final byte kind;
   public final Object source; // Backing collection or array, read according to kind.
   public int position;        // Index into arrays and index-based collections.

   /**
    * Position starts at zero here, which suits every kind that counts up; a buffer passed with
    * kind 2 through this constructor would report no elements, because only the ArrayBuffer
    * constructor sets position to the count.
    */
   public MultiIterator(Object c, byte kind) {
      this.kind = kind;
      this.source = c;
   }

   public MultiIterator(ArrayBuffer ba) {
      this.kind = 2;
      this.source = ba;

      // Counts down the elements still to return.
      this.position = ba.count;
   }

   /**
    * A null array fails here at construction rather than on the first hasNext.
    */
   public MultiIterator(Object[] a) {
      this.kind = 1;
      if (a == null) throw new NullPointerException();
      this.source = a;
   }

   public final boolean hasNext() {
      int pos = this.position;
      switch (this.kind) {
         case 0: // indexed collection
            return pos < ((IndexedCollection) this.source).getSize();
         case 1: // object array
            return pos < ((Object[]) this.source).length;
         case 2: // array buffer
            // For buffers, position holds how many elements remain, so the walk ends when it
            // reaches zero.
            return pos > 0;
         case 3: // int-keyed map
            return pos < ((IntObjectMap) this.source).size();
         case 4: // byte array
            return pos < ((byte[]) this.source).length;
         case 5: // int array
            return pos < ((int[]) this.source).length;
         case 6: // long array
            return pos < ((long[]) this.source).length;
         default: // short array
            return pos < ((short[]) this.source).length;
      }
   }

   public final Object next() {
      switch (this.kind) {
         case 0:
            // Checking hasNext first means exhaustion raises the no-next-element error instead of
            // calling get with an out-of-range index.
            if (this.hasNext()) {
               return ((IndexedCollection) this.source).get(this.position++);
            } else Errors2.noNextElement();
            return null;

         case 1:
            try {
               return ((Object[]) this.source)[this.position++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // Undoing the increment keeps position at the array length after a failed call, so
               // hasNext stays false and later calls fail the same way.
               this.position--;
               Errors2.noSuchElement(e.getMessage());
               return null;
            }

         case 2:
            // The index uses position before the decrement: with a count of 3, position goes 3, 2,
            // 1 and the reads hit indices 0, 1, 2.
            return ((ArrayBuffer) this.source).elements[((ArrayBuffer) this.source).count - this.position--];

         case 3:
            // No bounds check is made here; the index passed to valueAt is the position before the
            // increment.
            int i = this.position++;
            return ((IntObjectMap) this.source).valueAt(i);

         case 4:
            // Position advances only on success, so an exhausted call leaves it unchanged and
            // reports the index it tried.
            i = this.position;
            if (i < (((byte[]) this.source).length)) {
               this.position++;
               return new ByteValue(((byte[]) this.source)[i]);
            }
            Errors2.noSuchElement(String.valueOf(i));
            return null;

         case 5:
            i = this.position;
            if (i < (((int[]) this.source).length)) {
               this.position++;
               return new IntValue(((int[]) this.source)[i]);
            }
            Errors2.noSuchElement(String.valueOf(i));
            return null;

         case 6:
            i = this.position;
            if (i < (((long[]) this.source).length)) {
               this.position++;
               return new ColorUtils(((long[]) this.source)[i]);
            }
            Errors2.noSuchElement(String.valueOf(i));
            return null;

         default:
            i = this.position;
            if (i < (((short[]) this.source).length)) {
               this.position++;
               return new ShortValue(((short[]) this.source)[i]);
            }
            Errors2.noSuchElement(String.valueOf(i));
            return null;
      }
   }

   /**
    * Every kind throws the same UnsupportedOperationException, so no source is ever changed
    * through this iterator.
    */
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 6:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }
}
