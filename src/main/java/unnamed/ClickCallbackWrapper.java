package unnamed;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remembered click wrappers of DesignSystemKt's clickable composables: each kind runs the
 * caller's callback through the composable's forwarder.
 */
public final class ClickCallbackWrapper implements Function0<Unit> {
    /**
     * The caller's own callback. Each kind passes it to one composable's forwarder and does
     * nothing else with it.
     */
    private final Function0 onClick;
    private final int kind;

    public ClickCallbackWrapper(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kinds 11 to 21 each map to one forwarder. The numbers have to match where each wrapper
        // is created, because a stale kind throws on click. Kind 21 here has nothing to do with
        // kind 21 in CallbackFactory.
        switch (kind) {
            case 11:
                return DesignSystemKt.invokeHubTileClick(onClick);
            case 12:
                return DesignSystemKt.invokeRentavelCardClick(onClick);
            case 13:
                return DesignSystemKt.invokeHubRowClick(onClick);
            case 14:
                return DesignSystemKt.invokeAccentButtonClick(onClick);
            case 15:
                return DesignSystemKt.invokeNoticeBannerClick(onClick);
            case 16:
                return DesignSystemKt.invokeNoticeBannerDismiss(onClick);
            case 17:
                return DesignSystemKt.invokeOutlineActionButtonClick(onClick);
            case 18:
                return DesignSystemKt.invokeActionChipClick(onClick);
            case 19:
                return DesignSystemKt.invokeTopBarIconClick(onClick);
            case 20:
                return DesignSystemKt.invokeHeroCardClick(onClick);
            case 21:
                return DesignSystemKt.invokeSelectDotClick(onClick);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
