/*
 * Span that changes text in the same way for measuring and for drawing. Kind 0 moves the baseline
 * by a fraction of the ascent; any other kind adds scale to the text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
   public final int kind;
   public final float scale;

   public TextScaleSpan(float scale, int kind) {
      super();
      this.kind = kind;
      this.scale = scale;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      int kind = this.kind;
      float scale = this.scale;
      switch (kind) {
         case 0:
            // Rounds scale times ascent up: an ascent of -20 with scale 0.5 adds -10 to
            // baselineShift.
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * scale);
            break;
         default:
            paint.setTextSkewX(paint.getTextSkewX() + scale);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      int kind = this.kind;
      float scale = this.scale;
      switch (kind) {
         case 0:
            // Repeats the drawing change, so the measured size matches what is drawn.
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * scale);
            break;
         default:
            paint.setTextSkewX(paint.getTextSkewX() + scale);
      }
   }
}
