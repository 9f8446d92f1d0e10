/*
 * Orders KeyedItem objects by the index their keys have in a KeyIndexMap: ascending for caseIndex
 * 0 and 1, descending for any other value.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
   public final int caseIndex;
   public final KeyIndexMap keyIndexMap;

   public KeyComparator(KeyIndexMap mappedIndices, int keyMapping) {
      super();
      this.caseIndex = keyMapping;
      this.keyIndexMap = mappedIndices;
   }

   @Override
   public final int compare(Object a, Object b) {
      switch(this.caseIndex) {
         case 0:
            // Example: keys at indices 3 and 7 give a negative result, so the index-3 item sorts
            // first.
            return ((Comparable)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)a).getKey()))).compareTo((Object)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)b).getKey())));
         case 1:
            return ((Comparable)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)a).getKey()))).compareTo((Object)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)b).getKey())));
         case 2:
            // Swapping a and b reverses the order, so the index-7 item now comes first.
            return ((Comparable)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)b).getKey()))).compareTo((Object)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)a).getKey())));
         default:
            return ((Comparable)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)b).getKey()))).compareTo((Object)Integer.valueOf(this.keyIndexMap.indexOf(((KeyedItem)a).getKey())));
      }
   }

}
