/*
 * Two-argument composable callback that renders one of three year-review views for a fixed review,
 * day and month.
 */
package unnamed;

import com.rentavel.mobile.stats.StatsScreenKt;
import com.rentavel.mobile.stats.YearReview;

public final class StatsScreenInvoker implements TwoArgFunction {
   public final int kind;
   public final YearReview review;
   public final int day;
   public final int month;

   public StatsScreenInvoker(YearReview review, int day, int month, int kind) {
      this.kind = kind;
      this.review = review;
      this.day = day;
      this.month = month;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      int month = this.month;
      int day = this.day;
      YearReview review = this.review;
      zv composerValue = (zv)composer;
      // changed has to be an Integer, or the cast fails.
      int changedFlags = (Integer)changed;
      // Kind 0 renders the panel, kind 1 the summary, and any other value the details; composer
      // and changed flags pass through as they are.
      switch (kind) {
         case 0:
            return StatsScreenKt.YearReviewPanel(review, day, month, composerValue, changedFlags);
         case 1:
            return StatsScreenKt.YearReviewSummary(review, day, month, composerValue, changedFlags);
         default:
            return StatsScreenKt.YearReviewDetails(review, day, month, composerValue, changedFlags);
      }
   }
}
