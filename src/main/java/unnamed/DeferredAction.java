/*
 * Zero-argument callback that does one of two things to a LayeredNode, chosen by kind, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements ZeroArgFunction {
   public final int kind;
   public final LayeredNode owner;

   public DeferredAction(LayeredNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LayeredNode owner = this.owner;
      // Kind 0 draws the owner onto its own canvas and layer; any other kind invalidates the
      // wrapped node's layer, and does nothing when there is no wrapped node.
      switch (kind) {
         case 0:
            DrawCanvas canvas = owner.canvas;
            owner.draw(canvas, owner.layer);
            break;
         default:
            LayeredNode wrapped = owner.wrapped;
            if (wrapped != null) {
               wrapped.invalidateLayer();
            }
            break;
      }

      return unit;
   }
}
