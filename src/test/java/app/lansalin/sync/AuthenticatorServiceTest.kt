/*
 * Checks the account authenticator and its service. Binding the service with the
 * AccountAuthenticator action must return a binder. addAccount answers with an intent that opens
 * MainActivity in a new task, and getAuthToken answers with an error code bundle instead of a
 * token.
 */
package app.lansalin.sync

import android.accounts.AccountManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.contacts.sync.LansalinAccountAuthenticator
import app.lansalin.MainActivity
import app.lansalin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticatorServiceTest {
  @Test
  fun addingTheAppsAccountOpensTheAppAndNoTokensAreIssued() {
    assertNotNull(Robolectric.buildService(LansalinAuthenticatorService::class.java).create().get().onBind(Intent("android.accounts.AccountAuthenticator")))
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val authenticator = LansalinAccountAuthenticator(context)

    val added = authenticator.addAccount(null, context.getString(R.string.lansalin_account_type), null, null, null)
    val intent = added.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    // The flags are masked with FLAG_ACTIVITY_NEW_TASK, so other flags may be set as well.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

    // The bundle from getAuthToken must carry error code 6.
    assertEquals(6, authenticator.getAuthToken(null, null, null, null).getInt(AccountManager.KEY_ERROR_CODE))
  }
}
