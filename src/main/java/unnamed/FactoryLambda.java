package unnamed;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.jvm.functions.Function0;

/**
 * The app's merged no-capture factories, chosen by kind: 14 is the initial password-visibility
 * state of RentavelTextField (hidden).
 */
public final class FactoryLambda implements Function0<Object> {
    private final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                // Other kinds throw, so a wrong kind fails on the first call instead of yielding a
                // wrong state.
                return DesignSystemKt.createPasswordVisibleState();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
