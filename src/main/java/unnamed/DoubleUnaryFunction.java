/*
 * A single-method function that maps one double value to another double.
 */
package unnamed;

public interface DoubleUnaryFunction {
    double apply(double value);
}
