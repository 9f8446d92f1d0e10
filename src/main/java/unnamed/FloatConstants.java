/*
 * Holds ZERO, an int constant set to 0 on class initialization.
 */
package unnamed;

public abstract class FloatConstants {

   public static final int ZERO;


   static {
      ZERO = 0;
      Float.floatToRawIntBits(Float.NaN);
      Float.floatToRawIntBits(Float.NaN);
   }
}
