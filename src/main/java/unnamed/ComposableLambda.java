/*
 * Packs up to four captured arguments, a changed-bits int and a switchId into one two-argument
 * function; invoke picks the target by switchId and forwards the captures with the composer and
 * changed value it receives. Three constructors fix switchId at 7, 2 or 1, ordering their
 * parameters to match that target's call; the other two take it from the caller.
 */
package unnamed;

import com.rentavel.mobile.activity.ActivityScreenKt;
import com.rentavel.mobile.grid.SectionPrefsKt;
import com.rentavel.mobile.network.LiveItem;
import com.rentavel.mobile.settings.SettingsScreenKt;
import com.rentavel.mobile.ui.components.DesignSystemKt;

import java.util.List;

public final class ComposableLambda implements im0 {
    public final int changedBits;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int switchId;

    public ComposableLambda(Object arg0, Object arg1, Object arg2, Object arg3, int changedBits, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    /**
     * Parameters arrive in the order the default branch passes them: arg1, arg2, arg0, arg3.
     */
    public ComposableLambda(sl0 arg1, sl0 arg2, sl0 arg0, sl0 arg3, int changedBits) {
        this.switchId = 7;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    /**
     * Fits cases 4 and 6, which cast arg2 to String and arg1 to sl0.
     */
    public ComposableLambda(Object arg0, String arg2, Object arg3, sl0 arg1, int changedBits, int switchId) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    public ComposableLambda(yu1 arg0, uu arg1, hr2 arg2, uu arg3, int changedBits) {
        this.switchId = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    /**
     * Parameter order arg1, arg0, arg2, arg3 matches the k5.d call in case 1.
     */
    public ComposableLambda(sl0 arg1, me1 arg0, j60 arg2, uu arg3, int changedBits) {
        this.switchId = 1;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any switchId outside 0 to 6 reaches the default branch, the same as 7.
        switch (switchId) {
            case 0:
                // Cases 0, 4, 6 and the default return the target's result; the rest return ut2.a.
                return ActivityScreenKt.liveCardLambda1((LiveItem) arg0, (sl0) arg1, (sl0) arg2, (im0) arg3, changedBits, (zv) composer, (Integer) changed);
            case 1:
                k5.d((sl0) arg1, (me1) arg0, (j60) arg2, (uu) arg3, (zv) composer, e40.H(changedBits | 1));
                return ut2.a;
            // Cases 2, 3 and 5 unbox changed without using it, so a null there throws.
            case 2:
                ((Integer) changed).intValue();
                yb1.b((yu1) arg0, (uu) arg1, (hr2) arg2, (uu) arg3, (zv) composer, e40.H(changedBits | 1));
                return ut2.a;
            // Unlike cases 1, 2 and 5, which OR 1 in before e40.H, this case ORs 1 into its
            // result.
            case 3:
                ((Integer) changed).intValue();
                ((uu) arg0).g(arg1, arg2, arg3, (zv) composer, e40.H(changedBits) | 1);
                return ut2.a;
            case 4:
                return DesignSystemKt.invokeIconTitleRow((ju0) arg0, (String) arg2, (String) arg3, (sl0) arg1, changedBits, (zv) composer, (Integer) changed);
            case 5:
                ((Integer) changed).intValue();
                int updatedFlags = e40.H(changedBits | 1);
                ka2.c((Boolean) arg0, arg1, (s61) arg2, (ul0) arg3, (zv) composer, updatedFlags);
                return ut2.a;
            case 6:
                return SectionPrefsKt.recomposeSortSheet((List) arg0, (String) arg2, (ul0) arg3, (sl0) arg1, changedBits, (zv) composer, (Integer) changed);
            default:
                return SettingsScreenKt.detectionPageContent((sl0) arg1, (sl0) arg2, (sl0) arg0, (sl0) arg3, changedBits, (zv) composer, (Integer) changed);
        }
    }
}
