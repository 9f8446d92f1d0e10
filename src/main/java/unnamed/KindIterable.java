/*
 * Sequence whose iterator kind is chosen by caseIndex: generating, filtering, mapping or taking
 * iterators wrap this object, while case 3 sorts eagerly. Every iterator() call builds a fresh
 * iterator.
 */
package unnamed;

import com.rentavel.mobile.detection.DetectionPrefs$lastDetections$$inlined$sortedByDescending$1;

import java.util.ArrayList;
import java.util.Iterator;

public final class KindIterable implements ItemSequence {

   public final int caseIndex;
    public final Object source;
    public final Object comparator;
   public KindIterable(int caseIndex, Object source, Object comparator) {
       this.caseIndex = caseIndex;
      this.source =source;
      this.comparator=comparator;
   }
   @Override
   public final Iterator iterator() {
       Iterator iterator;
       switch (this.caseIndex) {
           case 0:
               iterator = new GeneratorIterator(this);

               return iterator;
           case 1:
               iterator = new FilteringIterator(this);

               return iterator;
           case 2:
               iterator = new MappingIterator(this);

               return iterator;
           case 3:

               // Drains a filtering iterator over the source sequence into a new list and sorts it
               // with the stored comparator, so each call repeats the full pass and the sort.
               KindIterable sourceIterable = (KindIterable)this.source;
               ArrayList arrayList = new ArrayList<>();
               FilteringIterator it = new FilteringIterator(sourceIterable);
               while (it.hasNext()) arrayList.add(it.next());
               ListSorting.sortWith(arrayList,(DetectionPrefs$lastDetections$$inlined$sortedByDescending$1) comparator);
               return arrayList.iterator();
           default:
               return new TakingIterator(this);
       }


   }
}
