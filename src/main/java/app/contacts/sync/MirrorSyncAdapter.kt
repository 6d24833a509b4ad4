/*
 * Abstract base for the mirror sync adapters: the framework calls onPerformSync on its sync
 * thread, which checks the permissions listed by AccountSyncHelper and then runs the subclass's
 * suspend syncAccount to completion. Subclasses supply the sync itself and a log prefix, and only
 * IOException failures are recorded in the SyncResult.
 */
package app.contacts.sync

import android.accounts.Account
import android.app.Application
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import android.util.Log
import container.appContainer
import java.io.IOException
import kotlinx.coroutines.runBlocking

/** Base class for the mirror sync adapters. */
abstract class MirrorSyncAdapter(context: Context, autoInitialize: Boolean) :
  AbstractThreadedSyncAdapter(context, autoInitialize) {

  private companion object {}

  /** Prefix for this adapter's log lines. */
  abstract fun getLogPrefix(): String

  /** Syncs [account]. */
  @Throws(IOException::class)
  abstract suspend fun syncAccount(account: Account, accountName: String)

  final override fun onPerformSync(
    account: Account,
    extras: Bundle,
    authority: String,
    provider: ContentProviderClient,
    syncResult: SyncResult,
  ) {
    // Without the contact and calendar permissions there is nothing the sync could write.
    if (!AccountSyncHelper.hasRequiredPermissions(context)) {
      Log.i(
        "LansalinSync",
        "${getLogPrefix()} sync skipped: the mirror's permissions are not granted",
      )
      return
    }
    val container = (context.applicationContext as Application).appContainer()
    // runBlocking keeps onPerformSync from returning until syncAccount finishes, because the
    // framework treats the sync as done once this method returns.
    runBlocking {
      try {
        syncAccount(account, account.name)
      } catch (e: IOException) {
        Log.w("LansalinSync", "${getLogPrefix()} sync failed for ${account.name}", e)
        // The sync manager counts an I/O exception as a soft error and may retry the sync later;
        // any other exception leaves this method uncaught.
        syncResult.stats.numIoExceptions++
      }
    }
  }
}
