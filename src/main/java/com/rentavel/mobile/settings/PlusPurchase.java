package com.rentavel.mobile.settings;

import android.content.Context;
import android.widget.Toast;

import com.rentavel.mobile.i18n.I18n;

/**
 * Purchase start. For now only shows a notice; the message differs in preview mode.
 */
public final class PlusPurchase {

    public static final PlusPurchase INSTANCE = new PlusPurchase();

    private PlusPurchase() {
    }

    public static void start(Context context, PlusPlan plan, boolean preview) {
        context.getClass();
        plan.getClass();
        // The plan is only null-checked; the message depends solely on preview.
        String message = preview ? "Önizleme: satış açılınca burada Google Play ödeme ekranı açılır." : "Ödeme ekranı Google Play ile çok yakında açılıyor.";
        // Duration 1 is a long toast; the Turkish text goes through I18n for translation.
        Toast.makeText(context, I18n.INSTANCE.tx(message), 1).show();
    }
}
