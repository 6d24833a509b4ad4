/*
 * Checks that AccountSyncer.mirror writes cached vCards as raw contacts with data rows and brings
 * them in line with a later, shorter list. ContactsTables registers two SQLite tables under the
 * contacts authority, and rows flattens their join into sorted strings so a whole state fits one
 * assertion.
 */
package app.contacts.sync

import android.accounts.Account
import android.content.Context
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.mail.db.AddressBookContactEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class ContactsTables : TableProvider(
  listOf(
    "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, sourceid TEXT, sync1 TEXT)",
    "CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT)",
  ),
  listOf("raw_contacts" to ("data" to "raw_contact_id")),
)

@RunWith(RobolectricTestRunner::class)
class AccountSyncerTest {
  private val context: Context = ApplicationProvider.getApplicationContext()

  /**
   * The display name is read from the FN line, up to its carriage return.
   */
  private fun card(href: String, etag: String, vcard: String) =
    AddressBookContactEntity("a1", href, "/book/", etag, href, Regex("FN:(.*)\r").find(vcard)!!.groupValues[1], "", "", null, null, false, "", "", vcard, "vcard", null)

  private fun rows(provider: ContactsTables): List<String> =
    provider.db.rawQuery(
      "SELECT r.sourceid, d.mimetype, d.data1 FROM raw_contacts r JOIN data d ON d.raw_contact_id = r._id ORDER BY r.sourceid, d.mimetype, d.data1",
      null,
    ).use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1).substringAfterLast('/')} ${c.getString(2)}" else null }.toList() }

  @Test
  fun mirrorWritesCardsAndAppliesChangesAndDeletions() {
    val provider = Robolectric.setupContentProvider(ContactsTables::class.java, ContactsContract.AUTHORITY)
    val account = Account("Ann", "app.lansalin")
    val syncer = AccountSyncer(context)
    val ann = "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ann Lee\r\nN:Lee;Ann;;;\r\nEMAIL:ann@example.org\r\nEND:VCARD\r\n"
    val bob = "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Bob Roe\r\nN:Roe;Bob;;;\r\nTEL:+1 555 0100\r\nEND:VCARD\r\n"
    syncer.mirror(account, listOf(card("/book/ann.vcf", "e1", ann), card("/book/bob.vcf", "e1", bob)))
    // sourceid joins the account name and the card href with a bar; the name row holds FN, and the
    // email and phone rows hold their values.
    assertEquals(
      listOf(
        "Ann|/book/ann.vcf email_v2 ann@example.org",
        "Ann|/book/ann.vcf name Ann Lee",
        "Ann|/book/bob.vcf name Bob Roe",
        "Ann|/book/bob.vcf phone_v2 +1 555 0100",
      ),
      rows(provider),
    )

    // Ann's card changed on the server (new etag), Bob's is gone.
    syncer.mirror(account, listOf(card("/book/ann.vcf", "e2", ann.replace("ann@example.org", "ann@work.example"))))
    // The missing card's rows are deleted and the changed card's email row is replaced, leaving
    // one name row and one email row.
    assertEquals(listOf("Ann|/book/ann.vcf email_v2 ann@work.example", "Ann|/book/ann.vcf name Ann Lee"), rows(provider))
  }
}
