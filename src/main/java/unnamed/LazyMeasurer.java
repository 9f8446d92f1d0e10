/*
 * Builds measured items for a lazy layout. createItem looks up an item's key and content type,
 * measures its placeables and takes the cross-axis size from the fixed constraint. It then wraps
 * these with padding, visual offset, layout direction and the state's animator.
 */
package unnamed;

import java.util.List;

public final class LazyMeasurer extends MeasuredItemProvider {
   public final LayoutState layoutScope;
   public final GridState state;
   public final int beforeContentPadding;
   public final int afterContentPadding;
   public final long visualOffset;
   public final ItemProvider itemProvider;
   public final LayoutState measureScope;
   public final int defaultMainAxisSpacing;

   public LazyMeasurer(ItemProvider lazyListItemProvider, LayoutState layoutState, int defaultMainAxisSpacing, GridState state, int beforeContentPadding, int afterContentPadding, long visualOffset) {
      super(1);
      this.layoutScope = layoutState;
      this.state = state;
      this.beforeContentPadding = beforeContentPadding;
      this.afterContentPadding = afterContentPadding;
      this.visualOffset = visualOffset;
      this.itemProvider = lazyListItemProvider;
      // layoutScope and measureScope both hold the same layoutState.
      this.measureScope = layoutState;
      this.defaultMainAxisSpacing = defaultMainAxisSpacing;
   }

   public final MeasuredItem createItem(int index, long constraints, int lane, int span, int mainAxisSpacing) {
      ItemProvider provider = this.itemProvider;
      Object key = provider.getKey(index);
      Object contentType = provider.content.getContentType(index);
      List placeables = measurePlaceables(this.measureScope, index, constraints);
      int crossAxisSize;
      // The cross-axis size comes from whichever dimension is fixed, width checked first. Example:
      // constraints fixed at width 300 give 300 even if height is also fixed; with neither fixed,
      // an illegal-argument error is reported.
      if (ConstraintHelper.hasFixedWidth(constraints)) {
         crossAxisSize = ConstraintHelper.maxWidth(constraints);
      } else {
         if (!ConstraintHelper.hasFixedHeight(constraints)) {
            ErrorHelper.illegalArgument("does not have fixed height");
         }
         crossAxisSize = ConstraintHelper.maxHeight(constraints);
      }
      LayoutDirectionEnum layoutDirection = this.layoutScope.subcomposeScope.getLayoutDirection();
      // The state's single animator is passed along, so every created item gets the same one.
      ItemAnimator animator = this.state.itemAnimator;
      return new MeasuredItem(index, key, crossAxisSize, mainAxisSpacing, layoutDirection, this.beforeContentPadding, this.afterContentPadding, placeables, this.visualOffset, contentType, animator, constraints, lane, span);
   }
}
