/*
 * Single-method contract returning an int from scope, constraints, a value and direction.
 */
package unnamed;

public interface Measurer {
    int measure(MeasureScope measureScope, long constraints, int value, LayoutDirectionEnum layoutDirectionEnum);
}
