/*
 * Callback that takes a Long time and steps Clock with the holder's current value and a fixed
 * scale, source, target and delegate.
 */
package unnamed;

import kotlin.Unit;

public final class RangeCallback implements OneArgFunction {
   public final MutableValue holder;
   public final float scale;
   public final SourceSpec source;
   public final TargetSpec target;
   public final OneArgFunction delegate;

   public RangeCallback(MutableValue holder, float scale, SourceSpec source, TargetSpec target, OneArgFunction delegate) {
      this.holder = holder;
      this.scale = scale;
      this.source = source;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object time) {
      // holder.value is read on every call, so a change to the holder is seen by the next step; an
      // argument that is not a Long fails the cast.
      long timeValue = (Long)time;
      Object value = this.holder.value;
      Clock.step((Handle)value, timeValue, this.scale, this.source, this.target, this.delegate);
      return Unit.INSTANCE;
   }
}
