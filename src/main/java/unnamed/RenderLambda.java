/*
 * Composable callback that renders value and items through ComposeRenderer with the Composer
 * passed as p1; both cases render the same way.
 */
package unnamed;

public final class RenderLambda implements TwoArgFunction {
   public final int caseIndex;
   public final int renderFlags;
   public final int value;
   public final long items;

   public RenderLambda(int value, int renderFlags, int caseIndex, long items) {
      super();
      this.caseIndex = caseIndex;
      this.value = value;
      this.items = items;
      this.renderFlags = renderFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.caseIndex) {
         case 0:
            // Bit 0 is set before updateChangedFlags; example: flags 6 become 7.
            ComposeRenderer.render(this.value, this.items, (Composer)p1, ComposeIntUtils.updateChangedFlags(this.renderFlags | 1));
            return Unit.INSTANCE;
         default:
            ComposeRenderer.render(this.value, this.items, (Composer)p1, ComposeIntUtils.updateChangedFlags(this.renderFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
