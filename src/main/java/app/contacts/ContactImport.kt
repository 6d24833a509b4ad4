package app.contacts

import android.content.Context
import android.net.Uri
import app.lansalin.R
import app.lansalin.ui.Contact
import app.contact.ParsedContact
import java.io.IOException

/*
 * importList's helpers (ImportListCoroutine; no body in either build, written from its calls):
 * the file's text, its cards as contacts to create, and the closing status line.
 */

internal fun readUriText(context: Context, uri: Uri): String =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw IOException(context.getString(R.string.gl_list_import_read_failed))

/** The cards of one file, in file order. */
internal class VCardBatch(@JvmField val entries: List<Contact>)

/**
 * The file's cards (the app's vCard reader) as contacts. [lists] is what the screen hands over
 * with the file; this build's contact has no field it could fill, so it is not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun parseVCards(text: String, lists: List<String>): VCardBatch =
    VCardBatch(VCardParser.parseCards(text).map { card ->
        val p = card as ParsedContact
        @Suppress("UNCHECKED_CAST")
        val emails = p.emails as List<String>
        Contact(
            "", p.given ?: "", p.family ?: "", "", emails.firstOrNull() ?: "", emails, p.phones, p.addresses,
            p.organization ?: "", p.title ?: "", p.note ?: "", p.photo, p.customFields, null,
        )
    })

internal object ImportSummary {
    /** "Imported n of m contacts", and when some were not, the first failure. */
    fun format(context: Context, imported: Int, result: VCardBatch, notImported: Int, firstFailure: String?): String {
        val done = "Imported $imported of ${result.entries.size} contacts"
        return if (notImported == 0 || firstFailure == null) done else "$done. $firstFailure"
    }
}
