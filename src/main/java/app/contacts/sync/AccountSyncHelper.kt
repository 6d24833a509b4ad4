package app.contacts.sync

import account.AccountStore
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.ContextCompat
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import kotlinx.coroutines.flow.first
import app.lansalin.sync.SessionState

/** Keeps the system accounts of the mirrors in line with the user's sync selection. */
object AccountSyncHelper {

  /** Returns [id] unless it is null or blank, else the hash of [raw]. */
  fun resolveIdOrHash(id: String?, raw: String): String =
    id?.takeUnless { it.isBlank() } ?: raw.hashCode().toString()

  /** Key made of the account name and [href]. */
  fun buildHrefKey(accountName: String, href: String): String =
    "$accountName|$href"

  /**
   * Registers a system account for every stored account with contacts or calendars selected, enables
   * sync for both authorities on it and removes every other account of the app's type. While sync is
   * disabled or the permissions are missing, all of them are removed.
   */
  suspend fun reconcileAccounts(
    context: Context,
    store: AccountStore,
    session: SessionState,
  ) {
    // An empty set here removes every registered account of the app's type below.
    val desired =
      if (session.syncEnabled.first() && hasRequiredPermissions(context)) {
        // Only accounts with contacts or calendars selected get a system account.
        val selected =
          store.loadAccounts().filterIsInstance<StoredAccount>()
            .filter { it.syncSelection.contacts || it.syncSelection.calendar }
            .map { it.name }
        // Blank names are never registered, and toSet merges stored accounts that share a name
        // into one system account.
        selected.filter { it.isNotBlank() }.toSet()
      } else {
        emptySet()
      }

    val accountType = context.getString(R.string.lansalin_account_type)
    // Snapshot taken before any removal or addition; it later tells which desired names are new.
    val registered =
      AccountManager.get(context).getAccountsByType(accountType).toList()

    // Removing the account lets the platform delete its provider rows.
    registered.filter { it.name !in desired }.forEach { orphan ->
      Log.i(
        "LansalinSync",
        "unregistering ${orphan.name}; its mirrored rows go with it",
      )
      // A failed removal is logged and the loop goes on with the other orphans.
      runCatching { AccountManager.get(context).removeAccountExplicitly(orphan) }
        .onFailure { Log.w("LansalinSync", "could not remove ${orphan.name}", it) }
    }

    desired.forEach { name ->
      val account = Account(name, context.getString(R.string.lansalin_account_type))
      // Yields false when the account already exists or the call throws, so only a fresh
      // registration is logged.
      val added =
        runCatching { AccountManager.get(context).addAccountExplicitly(account, null, null) }
          .onFailure { Log.w("LansalinSync", "could not register $name", it) }
          .getOrDefault(false)
      if (added) Log.i("LansalinSync", "registered system account for $name")

      // Both authorities are set syncable and automatic on every run, including for accounts that
      // already existed.
      listOf(ContactsContract.AUTHORITY, CalendarContract.AUTHORITY).forEach { authority ->
        ContentResolver.setIsSyncable(account, authority, 1)
        ContentResolver.setSyncAutomatically(account, authority, true)
      }

      // Accounts that were not registered before get an immediate sync.
      if (registered.none { it.name == name }) {
        // Manual and expedited extras make the first sync skip backoff and run ahead of queued
        // syncs.
        ContentResolver.requestSync(
          account,
          ContactsContract.AUTHORITY,
          Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
          },
        )
        ContentResolver.requestSync(
          account,
          CalendarContract.AUTHORITY,
          Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
          },
        )
      }
    }
  }

  /** Packages of other contact and calendar sync apps. */
  @JvmField
  val conflictingPackages: List<String> =
    listOf(
      "at.bitfire.davdroid",
      "com.messageconcept.peoplesyncclient",
    )

  // Contact and calendar permissions every sync needs.
  @JvmField
  val requiredPermissions: Array<String> =
    arrayOf(
      Manifest.permission.READ_CONTACTS,
      Manifest.permission.WRITE_CONTACTS,
      Manifest.permission.READ_CALENDAR,
      Manifest.permission.WRITE_CALENDAR,
    )

  /**
   * True only if all four are granted; one missing permission stops both the sync and account
   * registration.
   */
  @JvmStatic
  fun hasRequiredPermissions(context: Context): Boolean =
    requiredPermissions.all { perm ->
      ContextCompat.checkSelfPermission(context, perm) ==
        PackageManager.PERMISSION_GRANTED
    }
}
