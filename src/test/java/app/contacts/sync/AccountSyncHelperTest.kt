package app.contacts.sync

import account.AccountStore
import account.TestKeyStore
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.ContentResolver
import android.provider.CalendarContract
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.lansalin.R
import app.lansalin.sync.SessionState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A plain Application: no app container writing the same stores meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class AccountSyncHelperTest {
  private val context = ApplicationProvider.getApplicationContext<Application>()

  @After
  fun forgetTheSettingsStore() {
    // SessionState's DataStore is one per process and reads its file (in this test's files dir)
    // only once: drop it, so a later test's SessionState opens its own.
    val delegate = Class.forName("app.lansalin.sync.SessionStateKt").getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
  }

  @Test
  fun signedInAccountGetsTheAppsSystemAccountWithBothSyncsOn() = runBlocking {
    TestKeyStore.install()
    shadowOf(context).grantPermissions(*AccountSyncHelper.requiredPermissions)
    val store = AccountStore(context)
    AccountStore.createAccount(store, "https://mail.example.org", "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
    val type = context.getString(R.string.lansalin_account_type)
    val manager = AccountManager.get(context)
    // A system account whose stored account is gone.
    manager.addAccountExplicitly(Account("Old", type), null, null)

    val session = SessionState(context)
    session.setSystemAccountMirror(true)
    AccountSyncHelper.reconcileAccounts(context, store, session)

    val ann = Account("Ann", type)
    assertEquals(listOf(ann), manager.getAccountsByType(type).toList())
    assertEquals(1, ContentResolver.getIsSyncable(ann, ContactsContract.AUTHORITY))
    assertTrue(ContentResolver.getSyncAutomatically(ann, CalendarContract.AUTHORITY))
  }
}
