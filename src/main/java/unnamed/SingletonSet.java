/*
 * Immutable set of exactly one element: membership, hash and text all come from that element, and
 * every iterator call returns a new single-use iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
   public final transient Object element;

   public SingletonSet(Object value) {
      super();
      this.element = value;
   }

   @Override
   public final boolean contains(Object value) {
      boolean result;
      // The stored element's own equals decides membership.
      if(this.element.equals(value)) {
         result = true;
      }
      else {
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      // Matches the set hash rule, the sum of element hashes, for a single element.
      return this.element.hashCode();
   }

   @Override
   public final ImmutableListBase createList() {
      Object[] elements = new Object[]{this.element};
      int index;
      for(index = 0; index < 1; ++index) {
         EmptyListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
         // A null element is rejected here with a NullPointerException naming index 0.
         if(elements[index] == null) {
            throw new NullPointerException(HashCombiner.format(index, "at index "));
         }
      }
      return ImmutableListBase.fromArray(1, elements);
   }

   @Override
   public final int copyInto(Object[] object) {
      // The caller must supply an array with at least one slot; the return value is the number of
      // elements written.
      object[0] = this.element;
      return 1;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return TextUtil.concat("[", this.element.toString(), "]");
   }

   @Override
   public final UnmodifiableIteratorBase unmodifiableIterator() {
      return new SingleUseIterator(this.element);
   }

   @Override
   public final Iterator iterator() {
      return new SingleUseIterator(this.element);
   }
}
