/*
 * Stateless static helpers shared by the UI code: hash mixing, string building, line paths, border
 * strokes, composer group and node-setter steps, a translated toast and exception creation. Each
 * method works only on its arguments, apart from firstValues, which copies from the fixed SEQUENCE
 * table.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.ui.theme.RentavelColors;

public abstract class LayoutHelper {
    /**
     * Source for firstValues; it holds the values 1 through 14 in order.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    public static int hashFloat(float value, int offset, int multiplier) {
        // Adds the offset to the value's hash before multiplying. For example, with a hash h,
        // offset 0 and multiplier 31 the result is h * 31, ready to be combined with the next
        // field's hash.
        return (Float.hashCode(value) + offset) * multiplier;
    }

    public static int hashInt(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    public static BorderStrokeInfo borderStroke(RentavelColors colors, float alpha, float width) {
        // Stroke of the given width in the theme's border color, with the given alpha applied.
        return BackgroundModifier.create(width, ColorValues.withAlpha(alpha, colors.getBorder_0d7_KjU()));
    }

    public static FailureException createChecked(String message) {
        // Runs the shared failure check before building the exception that callers throw.
        Checks.fail(message);
        return new FailureException();
    }

    public static PathBuilder linePath(float startX, float startY, float endX, float endY) {
        PathBuilder path = new PathBuilder(14);
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static String joinInts(int first, int second, String prefix, String separator) {
        // Example: joinInts(3, 4, "(", ", ") gives "(3, 4".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Appends to the caller's builder in place, so the builder keeps the added text after the
        // string is returned.
        return builder.toString();
    }

    public static StringBuilder floatPairBuilder(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        AsyncImageHelper.check(first);
        AsyncImageHelper.check(second);
        AsyncImageHelper.check(third);
        AsyncImageHelper.check(fourth);
        AsyncImageHelper.check(fifth);
    }

    // Remembers the hash and applies it to the current node.
    public static void emitInt(int hash, ComposerImpl composer, int value, NodeSetterKey setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /**
     * Sets the value on the first composer's node, then hands the dispatcher to the target
     * composer, in that order.
     */
    public static void setAndUpdate(int value, ComposerImpl composer, NodeSetterKey setter, ComposerImpl target, CallbackDispatcher dispatcher) {
        ComposeUpdater.set(composer, setter, value);
        ComposeUpdater.update(target, dispatcher);
    }

    public static void appendColor(long color, StringBuilder builder, String suffix) {
        builder.append((Object) ColorValues.describe(color));
        builder.append(suffix);
    }

    /**
     * Ends three nested groups, innermost first; each flag is passed to its own end call.
     */
    public static void endGroups(ComposerImpl composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void restartLinePath(PathBuilder path, float startX, float startY, float endX, float endY) {
        // Closes the current subpath before starting the new line, so the old and new segments are
        // not joined.
        path.close();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
    }

    public static void resetAndApply(SelectionParams params, long value) {
        // The session is reset before the value is applied, so the apply starts from a reset
        // session.
        params.session().reset();
        params.applyAt(value);
    }

    public static void showToast(I18n i18n, Context context, String key, Context toastContext, int duration) {
        // The context argument is used to resolve the translation, while toastContext is the one
        // the toast is shown on.
        Toast.makeText(toastContext, i18n.tx(context, key), duration).show();
    }

    public static void failIfPresent(Object value) {
        if (value == null) {
            return;
        }
        // Only a non-null value reaches the error path; null returns at once.
        InvalidStateErrors.raise();
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static FailureException createAnnotatedChecked(String message) {
        ArgumentChecks.failState(message);
        return new FailureException();
    }

    // Turns a one-based ordinal into an index; zero is not a valid ordinal.
    public static int ordinalIndex(int ordinal) {
        if (ordinal == 0) {
            throw null;
        }
        // Example: ordinal 1 gives index 0 and ordinal 14 gives 13.
        return ordinal - 1;
    }

    public static int[] firstValues(int count) {
        int[] values = new int[count];
        // count must be between 0 and 14: a negative count throws NegativeArraySizeException, and
        // a count above 14 makes System.arraycopy throw IndexOutOfBoundsException. Example:
        // firstValues(3) returns {1, 2, 3}.
        System.arraycopy(SEQUENCE, 0, values, 0, count);
        return values;
    }
}
