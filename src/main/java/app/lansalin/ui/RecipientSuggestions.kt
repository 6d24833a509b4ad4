/*
 * Builds up to three recipient suggestions for a typed query by merging the repository's matches
 * with the device's email contacts. The repository is asked first. Device contacts are read only
 * when the setting is on, READ_CONTACTS is granted (0 is PERMISSION_GRANTED) and the query is not
 * blank. Repository matches come first and borrow the matching device contact's photo, and its
 * name when they have none; device contacts follow, and later duplicates by lowercased address are
 * dropped.
 */
package app.lansalin.ui

import android.content.Context
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import app.mail.db.ContactRow
import app.mail.sync.MailRepository
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/** A suggested recipient: address, name, and the device contact's photo (the other build's z5.b_2). */
data class RecipientSuggestion(val email: String, val name: String?, val photo: String?)

/**
 * The compose sheet's recipient suggestions for [query] (the other build's recipient editor runs it as the typed text
 * changes; moved from androidx.lifecycle.CoroutineStepsLambda case 3): up to three, the repository's matches first,
 * then the device's contacts while [contactsEnabled] (the contact suggestions setting) and the permission is held.
 */
suspend fun suggestRecipients(repository: MailRepository, query: String, context: Context, contactsEnabled: Boolean): List<RecipientSuggestion> {
    /**
     * A failure is wrapped in a Result instead of rethrown, so a failing repository only empties
     * the repository part; cancellation is rethrown so the calling coroutine still stops.
     */
    val remote: Any? = try {
        repository.suggestRecipients(query, 3)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        kotlin.Result.failure<Any?>(e)
    }
    /**
     * A Result here can only be the wrapped failure, so it counts as no repository matches.
     */
    val remoteContacts = (if (remote is kotlin.Result<*>) emptyList<ContactRow>() else remote) as List<*>
    var localContacts: List<*> = emptyList<RecipientSuggestion>()
    if (contactsEnabled) {
        // Local contacts are read only when the toggle is on, the permission check returns 0
        // and the query is not blank.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0 && !query.isBlank()) {
            val found = ArrayList<RecipientSuggestion>()
            localContacts = found
            val projection = arrayOf("data1", "display_name", "photo_thumb_uri")
            val pattern = "%" + query + "%"
            // Any error from the provider or the cursor is swallowed here; found keeps whatever
            // rows were added before it, because localContacts already points at it.
            runCatching {
                val cursor = context.contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection,
                    "data1 LIKE ? OR display_name LIKE ?",
                    arrayOf(pattern, pattern),
                    null,
                ) ?: return@runCatching
                cursor.use {
                    val emailColumn = it.getColumnIndexOrThrow("data1")
                    val nameColumn = it.getColumnIndexOrThrow("display_name")
                    // getColumnIndex gives -1 when the provider has no photo column, so the photo
                    // is optional and checked before reading.
                    val photoColumn = it.getColumnIndex("photo_thumb_uri")
                    val seen = HashSet<String>()
                    // The cap counts accepted rows only; rows skipped for a missing @ or a
                    // repeated address do not use up one of the three.
                    while (it.moveToNext() && found.size < 3) {
                        val rawEmail = it.getString(emailColumn) ?: continue
                        val email = rawEmail.trim()
                        if (!email.contains('@')) {
                            continue
                        }
                        if (!seen.add(email.lowercase(Locale.ROOT))) {
                            continue
                        }
                        val rawName = it.getString(nameColumn)
                        var name: String? = if (rawName == null) null else rawName.trim()
                        if (name != null && name.isBlank()) {
                            name = null
                        }
                        var photo: String? = null
                        if (photoColumn >= 0) {
                            val rawPhoto = it.getString(photoColumn)
                            if (rawPhoto != null) {
                                photo = rawPhoto.trim()
                                if (photo.isBlank()) {
                                    photo = null
                                }
                            }
                        }
                        found.add(RecipientSuggestion(email, name, photo))
                    }
                }
            }
        }
    }
    /**
     * putIfAbsent keeps the first device row for each lowercased address, for the repository
     * matches to look up.
     */
    val byEmail = HashMap<String, RecipientSuggestion>(localContacts.size)
    for (contact in localContacts as List<RecipientSuggestion>) {
        byEmail.putIfAbsent(contact.email.lowercase(Locale.ROOT), contact)
    }
    val merged = ArrayList<RecipientSuggestion>(localContacts.size + remoteContacts.size)
    for (match in remoteContacts as List<ContactRow>) {
        val local = byEmail[match.email.lowercase(Locale.ROOT)]
        // The repository's name wins; the device name only fills a null, while the photo can only
        // come from the device.
        val name = match.name ?: local?.name
        merged.add(RecipientSuggestion(match.email, name, local?.photo))
    }
    /**
     * Device contacts go after the repository matches, so one that repeats a repository address is
     * dropped in the next loop.
     */
    merged.addAll(localContacts)
    val seen = HashSet<String>()
    val unique = ArrayList<RecipientSuggestion>()
    for (contact in merged) {
        if (seen.add(contact.email.lowercase(Locale.ROOT))) {
            unique.add(contact)
        }
    }
    /**
     * For example, repository a@x, b@x and device B@x, c@x, d@x merge to a, b, B, c, d; dedup
     * gives a, b, c, d and three are kept: a, b, c.
     */
    return unique.take(3)
}
