package app.lansalin.connect

import account.ImportResult
import android.net.Uri
import app.lansalin.settings.SettingsViewModel
import app.lansalin.settings.UriContentReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Imports the accounts of another mail app's settings file at a picked Uri and reports (valid,
 * imported, skipped, needing a security check) to the listing callback: androidx.lifecycle.MergedSuspendBlocks
 * kind 20, moved here so the connect screen's import launcher builds without that group's other
 * bodies.
 */
class AccountFileImport(
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val listing = secondary as Function4<Any?, Any?, Any?, Any?, Any?>
        val importer = tertiary as SettingsViewModel
        val result = runCatching {
            withContext(
                Dispatchers.IO,
                UriContentReader(importer, quaternary as Uri, null, 0) as suspend CoroutineScope.() -> ImportResult
            )
        }.getOrNull()
        // A null result covers any read or parse failure, reported as (false, 0, 0, 0). On
        // success the imported count comes from the account store, not from the parsed
        // item count.
        if (result == null) {
            listing.invoke(false, 0, 0, 0)
        } else {
            val imported = importer.accountStore.addIncomingAccounts(result.accounts)
            listing.invoke(true, imported, result.skipped.size, result.securityUnverified.size)
        }
    }
}
