/*
 * Reads a document picked by content Uri as text, hands it to BackupUtil.importLocalBackupJson,
 * and reports success or failure with a toast.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.rentavel.mobile.i18n.I18n

    internal fun importLocalBackup(context: Context, uri: Uri) {
        try {
            // openInputStream may return null, which leaves text null, and use closes the reader
            // even when readText throws.
            val text = context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
            // A null text counts as failure without calling the importer.
            val ok = text != null && BackupUtil.importLocalBackupJson(context, text)
            Toast.makeText(
                context,
                I18n.tx(context, if (ok) "Yedek içe aktarıldı." else "İçe aktarılamadı."),
                Toast.LENGTH_SHORT,
            ).show()
        } catch (e: Exception) {
            // Any exception from opening, reading or importing shows the same toast as a false
            // result.
            Toast.makeText(context, I18n.tx(context, "İçe aktarılamadı."), Toast.LENGTH_SHORT).show()
        }
    }
