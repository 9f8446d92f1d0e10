/*
 * Non-empty optional holding one WrappedValue: always present, get returns the value, and
 * equality, hash and text all derive from it.
 */
package unnamed;

public final class PresentOptional extends BaseOptional {
   public final WrappedValue value;

   public PresentOptional(WrappedValue val) {
      super();
      this.value = val;
   }

   @Override
   public final boolean equals(Object object) {
      if (object instanceof PresentOptional) {
         WrappedValue other = ((PresentOptional)object).value;
         // Another PresentOptional is equal only when the wrapped values are equal.
         return this.value.equals(other);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a value whose hash is 10 yields 1502476582.
      return this.value.hashCode() + 1502476572;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final String toString() {
      return TextUtil.concat("Optional.of(", this.value.toString(), ")");
   }
}
