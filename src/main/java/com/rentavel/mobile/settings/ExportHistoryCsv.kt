/*
 * Fetches history as CSV from the server and passes it to BackupUtil.shareTextFile under a fixed
 * file name, or shows a failure toast when the fetch returns null.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.widget.Toast
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.webapp.ServerPrefs

    internal suspend fun exportHistoryCsv(context: Context) {
        // No base URL means a return with no message at all.
        val base = ServerPrefs.getBaseUrl(context) ?: return
        val csv = BackupUtil.INSTANCE.fetchHistoryCsv(base) as String?
        if (csv != null) {
            BackupUtil.shareTextFile(context, "rentavel-gecmis.csv", csv, "text/csv")
        } else {
            Toast.makeText(context, I18n.tx(context, "İndirilemedi."), Toast.LENGTH_SHORT).show()
        }
    }
