/*
 * Runs one of two lookups over an item semantics node's current provider, chosen by kind. Kind 0
 * finds an item index by key; any other kind checks an index and launches a scroll to it. The
 * provider is fetched from the node's lambda on every call, so each call sees the current items.
 */
package unnamed;

public final class IndexLookupAction implements OneArgFunction {
    public final int kind;
    public final ItemSemanticsNode owner;

    public IndexLookupAction(ItemSemanticsNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        ItemSemanticsNode owner = this.owner;
        switch (this.kind) {
            case 0: {
                // index of the item whose key equals the argument, or -1
                ItemProvider provider = (ItemProvider) owner.itemProviderLambda.invoke();
                int size = provider.itemCount();
                // A linear scan comparing keys with equals; when keys repeat, the first match
                // wins.
                for (int i = 0; i < size; i++) {
                    if (provider.keyAt(i).equals(argument)) {
                        return i;
                    }
                }
                return -1;
            }
            default: {
                int index = (Integer) argument;
                ItemProvider provider = (ItemProvider) owner.itemProviderLambda.invoke();
                // Indexes outside [0, itemCount) are rejected; with 5 items, index 5 yields a
                // message ending in [0, 5).
                if (index < 0 || index >= provider.itemCount()) {
                    Requirements.throwIllegalArgument("Can't scroll to index " + index + ", it is out of bounds [0, " + provider.itemCount() + ")");
                }
                // The scroll runs in the node's coroutine scope, and TRUE is returned as soon as
                // the scroll is launched, before it finishes.
                ObjectsUtil.launch(owner.coroutineScope(), null, null, new ScrollToIndexTask(owner, index, null, 0), 3);
                return Boolean.TRUE;
            }
        }
    }
}
