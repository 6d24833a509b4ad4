package app.lansalin.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.mail.db.RecentContactEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The compose sheet's recipient suggestions merge the addresses written to with the device's contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class RecipientSuggestionsTest {
    /** The device's address book, as the contacts provider answers an address query. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf("data1", "display_name", "photo_thumb_uri")).apply {
                addRow(arrayOf("carol@example.org", "Carol", "content://photos/1"))
                addRow(arrayOf("not an address", "Ed", null))
                addRow(arrayOf(" CAROL@example.org ", "Carol again", null))
                addRow(arrayOf("dan@example.org", " ", null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // A recent address without a name takes the device contact's name and photo and comes first; an entry that is no
    // address, or the same address again, is left out; the device is read only with the setting on and the permission held
    @Test
    fun recentAddressesComeFirstWithTheDeviceContactsNames() {
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val repository = app.container.mailService
        runBlocking { repository.recentContacts.upsert(RecentContactEntity(1L, "carol@example.org", null)) }

        assertEquals(listOf(RecipientSuggestion("carol@example.org", null, null)), runBlocking { suggestRecipients(repository, "ca", app, true) })
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertEquals(listOf(RecipientSuggestion("carol@example.org", null, null)), runBlocking { suggestRecipients(repository, "ca", app, false) })
        assertEquals(listOf(RecipientSuggestion("carol@example.org", "Carol", "content://photos/1"), RecipientSuggestion("dan@example.org", null, null)),
            runBlocking { suggestRecipients(repository, "ca", app, true) })
    }
}
