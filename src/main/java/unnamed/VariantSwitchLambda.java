/*
 * Two-argument composable wrapper that captures one item's enabled flag, modifier, shape, style
 * and text. By kind, it renders the item through ShadowContent either as a text item with a click
 * action or as an item with composable content.
 */
package unnamed;

public final class VariantSwitchLambda extends LambdaBase implements TwoArgFunction {

    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;
    public final ShapeSpec shape;
    public final TextStyleSpec style;
    public final String text;
    /**
     * For kind 0 this is used as a ClickAction; every other kind casts it to ComposableFn, so it
     * must implement that type there.
     */
    public final ClickAction onClick;

    public VariantSwitchLambda(boolean enabled, Modifier modifier, ShapeSpec shapeSpec, TextStyleSpec textStyleSpec, String text, ClickAction trackedCallback, int unusedTag, int kind) {
        // The 2 matches the two arguments that invoke takes.
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shapeSpec;
        this.style = textStyleSpec;
        this.text = text;
        this.onClick = trackedCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ShadowContent.renderTextItem(this.enabled, this.modifier, this.shape, this.style, this.text, this.onClick, composer, ComposeIntUtils.hashOf(1600519));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableFn content = (ComposableFn) this.onClick;
                ShadowContent.renderContentItem(this.enabled, this.modifier, this.shape, this.style, this.text, content, composer2, ComposeIntUtils.hashOf(1572871));
                return Unit.INSTANCE;
        }
    }
}
