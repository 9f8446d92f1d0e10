/*
 * Builds a saved-state Bundle from a source object whose expected type depends on variant. Variant
 * 0 delegates to ActivityStateOwner.saveState, 1 flattens a SaveableRegistry's saved lists, 2
 * performs a stop step on a SignInHubActivity and returns an empty Bundle, and 3 delegates to
 * StateManager.saveAllState. Any other value treats the source as a SavedStateStore. A source of
 * the wrong type for its variant fails with ClassCastException when getBundle casts it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSupplier implements StateProvider {
    /**
     * Selects the branch of getBundle and so fixes which type source must have.
     */
    public final int variant;
    public final Object source;

    public BundleSupplier(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Bundle getBundle() {
        switch (this.variant) {
            case 0:
                return ActivityStateOwner.saveState((ActivityStateOwner) this.source);
            case 1: {
                SaveableRegistry registry = (SaveableRegistry) this.source;
                Map saved = registry.performSave();
                Bundle bundle = new Bundle();
                // Each value must be a List. putParcelableArrayList takes only an ArrayList, so an
                // ArrayList is stored as is and any other list type is copied into a new one. An
                // empty map gives an empty Bundle.
                for (Map.Entry entry : (Set<Map.Entry>) saved.entrySet()) {
                    final String key = (String) entry.getKey();
                    final List list = (List) entry.getValue();
                    ArrayList arrayList;
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    }
                    else {
                        arrayList = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(key, arrayList);
                }
                return bundle;
            }
            case 2: {
                final SignInHubActivity signInHubActivity = (SignInHubActivity) this.source;
                // Repeat until no fragment is left to move to the stopped state.
                while (SignInHubActivity.f(((FragmentHost) signInHubActivity.f.host).fragmentManager)) {
                }
                // Once the loop condition returns false, ON_STOP is passed to
                // handleLifecycleEvent, and the Bundle returned carries no data.
                signInHubActivity.g.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            }
            case 3:
                return ((StateManager) this.source).saveAllState();
            default: {
                final SavedStateStore store = (SavedStateStore) this.source;
                // Current flow values, then each nested provider's Bundle, are written back with
                // set, both before regular is read below.
                for (Map.Entry entry : (Set<Map.Entry>) MapsHelper.toMap((LinkedHashMap) store.flows).entrySet()) {
                    store.set((String) entry.getKey(), ((ObservableState) (MutableStateSource) entry.getValue()).getValue());
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsHelper.toMap((LinkedHashMap) store.providers).entrySet()) {
                    store.set((String) entry.getKey(), ((StateProvider) entry.getValue()).getBundle());
                }
                final LinkedHashMap regular = (LinkedHashMap) store.regular;
                KeyValue[] pairs;
                // An empty regular map goes straight to a zero-length array without allocating a
                // list, so bundleOf gets no pairs.
                if (regular.isEmpty()) {
                    pairs = new KeyValue[0];
                }
                else {
                    ArrayList list = new ArrayList(regular.size());
                    for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                        final String key = (String) entry.getKey();
                        final Object value = entry.getValue();
                        list.add(new KeyValue(key, value));
                    }
                    pairs = (KeyValue[]) list.toArray(new KeyValue[0]);
                }
                return CommonUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
