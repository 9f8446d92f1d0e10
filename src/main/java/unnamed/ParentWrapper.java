/*
 * A ParentReference that holds the TreeNode it belongs to.
 */
package unnamed;

public final class ParentWrapper extends ParentReference {
    public final TreeNode owner;

    public ParentWrapper(TreeNode owner) {
        this.owner = owner;
    }
}
