/*
 * Holds a shared InstancePool that is created once, when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final InstancePool sharedPool;

   static {
      sharedPool = new InstancePool(7);
      new ListItemModel();
   }
}
