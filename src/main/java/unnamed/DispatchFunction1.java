/*
 * One-argument function carrying a long; invoke casts its argument by switchId and hands the long
 * to a drawing, a pending callback, a color fill, an a82 entry or a header background.
 */
package unnamed;

import com.rentavel.mobile.ui.components.CommonComponentsKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;

public final class DispatchFunction1 implements ul0 {
    public final long argument;
    public final int switchId;

    public DispatchFunction1(long argument, int switchId) {
        this.switchId = switchId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (switchId) {
            case 0:
                bo cacheScope = (bo) p1;
                // The high 32 bits of f.d() hold a float's bits; example: the bits of 200.0 there
                // give halfWidth 100.0.
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.f.d() >> 32)) / 2.0F;
                m9 shape = us2.l(cacheScope, halfWidth);
                xk drawAction = new xk(argument, 5);
                return cacheScope.a(new m8(halfWidth, shape, drawAction));
            case 1:
                tm request = (tm) p1;
                ul0 callback = request.b;
                // Does nothing unless both request.b and request.a are set.
                if (callback != null) {
                    fp continuation = request.a;
                    if (continuation != null) {
                        Object result;
                        // A throw from the callback is wrapped in m12 and passed to resumeWith
                        // instead of escaping, so the continuation is resumed in both outcomes.
                        try {
                            result = callback.invoke(argument);
                        } catch (Throwable e) {
                            result = new m12(e);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return ut2.a;
            case 2:
                return CommonComponentsKt.invokeColorFill(argument, (fa0) p1);
            case 3:
                m92 receiver = (m92) p1;
                l92 key = b82.a;
                z72 anchor = z72.Middle;
                xp0 handle = xp0.Cursor;
                long position = argument;
                receiver.a(key, new a82(handle, position, anchor, true));
                return ut2.a;
            // Every switchId other than 0 to 3 reaches the header background.
            default:
                return SettingsKitKt.invokeHeaderBackground(argument, (fa0) p1);
        }
    }
}
