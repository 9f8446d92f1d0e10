/*
 * Child-measurement contract: intrinsic widths for a height, intrinsic heights for a width,
 * measuring under packed constraints, and parent data.
 */
package unnamed;

public interface DensityConverter {
    int minIntrinsicWidth(int height);

    Object getParentData();

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    Placeable measure(long constraints);

    int maxIntrinsicHeight(int width);
}
