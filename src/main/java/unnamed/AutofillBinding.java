/*
 * Binds an n7 view to a vh callback; construction marks the view important for autofill and
 * requires a non-null AutofillId, throwing otherwise.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements qh {
    public final n7 view;

    public final vh callback;

    public final AutofillId autofillId;

    public AutofillBinding(n7 view, vh callback) {
        super();
        this.view = view;
        this.callback = callback;
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw e81.d("Required value was null.");
        }
        this.autofillId = id;
    }
}
