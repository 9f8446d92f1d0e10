/*
 * Six shared instances, ZERO to FIVE, each tied to one branch of invoke by its index. FIVE reaches
 * the default branch, which turns false or an Integer into a ColorValue.
 */
package unnamed;

public final class SwitchLambda implements Callback1 {
    public static final SwitchLambda ZERO = new SwitchLambda(0);
    public static final SwitchLambda ONE = new SwitchLambda(1);
    public static final SwitchLambda TWO = new SwitchLambda(2);
    public static final SwitchLambda THREE = new SwitchLambda(3);
    public static final SwitchLambda FOUR = new SwitchLambda(4);
    public static final SwitchLambda FIVE = new SwitchLambda(5);

    /**
     * Any index above 4 selects the default branch, not only 5.
     */
    public final int index;

    public SwitchLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.index;
        switch(i) {
            case 0:
                DrawScope drawScope = (DrawScope)p0;
                return Unit.INSTANCE;
            case 1:
                Vec4Holder holder3 = (Vec4Holder)p0;
                float[] m3 = holder3.values;
                return Unit.INSTANCE;
            case 2:
                Vec4Holder holder2 = (Vec4Holder)p0;
                float[] colorFilterValues = holder2.values;
                return Unit.INSTANCE;
            case 3:
                Number pos3 = (Number)p0;
                int i3 = pos3.intValue();
                return null;
            case 4:
                Number pos2 = (Number)p0;
                int pos = pos2.intValue();
                return null;
            default:
                // false maps to the unspecified value, an int to its packed color
                ColorValue color;
                // An argument that fails this check must be an Integer, or the cast below throws
                // ClassCastException.
                if (EqualityHelper.isEqual(p0, false)) {
                    long unspecified = ColorValue.UNSPECIFIED;
                    color = new ColorValue(unspecified);
                } else {
                    Integer argb = (Integer)p0;
                    // The ARGB int is converted to the packed long form that ColorValue stores.
                    long packed = ColorConversions.fromArgb(argb);
                    color = new ColorValue(packed);
                }
                return color;
        }
    }
}
