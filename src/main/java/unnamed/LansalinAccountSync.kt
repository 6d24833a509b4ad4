package unnamed

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.util.Log
import app.lansalin.R
import java.net.URI
import kotlinx.coroutines.flow.first

/**
 * Keeps the Android system accounts of type [R.string.lansalin_account_type] in line with the stored accounts
 * that sync contacts or calendars.
 *
 * Each registered system account carries the id of its stored account in its user data:
 * - an id that is no longer enabled, or that a previous system account already claimed -> unregistered;
 * - no id at all -> adopted by the one stored account whose email equals the system account's name, else unregistered;
 * - enabled stored accounts without a system account get a new one under a name no other account uses.
 */
object LansalinAccountSync {

    /**
     * Held for the whole of reconcileAccounts by runSyncLocked, so two reconciliations never
     * compute or apply their plans at the same time.
     */
    val syncMutex = CompletionLatch()

    val SYNC_PACKAGES = listOf("at.bitfire.davdroid", "com.messageconcept.peoplesyncclient")

    /** Contacts and calendar permissions. */
    val PERMISSIONS = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )

    /**
     * All four permissions must be granted (a check result of 0); one missing permission makes
     * this false.
     */
    fun hasContactsAndCalendarPermissions(context: Context): Boolean =
        PERMISSIONS.all { PermissionChecks.checkSelfPermission(context, it) == 0 }

    fun combineKey(
            email: String,
            host: String,
    ): String = "$email|$host"

    /**
     * Runs [reconcileAccounts] while holding [syncMutex], so that runs started at the same time do not interleave.
     */
    suspend fun runSyncLocked(
            context: Context,
            accountStore: AccountStore,
            settings: SettingsRepository,
    ) {
        syncMutex.lock()
        try {
            reconcileAccounts(context, accountStore, settings)
        } finally {
            // Released in finally, so a run that throws still lets the next waiting run take the
            // lock.
            syncMutex.unlock(null)
        }
    }

    suspend fun reconcileAccounts(
            context: Context,
            accountStore: AccountStore,
            settings: SettingsRepository,
    ) {
        val grantedThisSession = settings.syncPermissionGranted.first()
        // If the stored grant flag or any runtime permission is missing, no row is enabled, so
        // every existing system account ends up removed and none is created.
        val globalReady = grantedThisSession && hasContactsAndCalendarPermissions(context)
        val accounts = accountStore.getAccounts()
        val desired = accounts.map { a ->
            AccountRow(
                id = a.id,
                name = a.displayName(),
                email = a.email,
                // IMAP accounts keep their own host; everything else takes it from the server URL.
                host = a.host.takeIf { a.protocol == DistributorType.IMAP && !it.isBlank() }
                        ?: runCatching { URI(a.serverUrl.trim()).host }.getOrNull()
                        ?: a.serverUrl.trim().substringAfter("://").substringBefore('/'),
                contactsAndCalendarEnabled = globalReady && (a.syncSelection.contacts || a.syncSelection.calendar),
            )
        }
        val manager = AccountManager.get(context)
        // Ids are read per account; a failed read or a blank value counts as having no id and goes
        // to the adoption pass.
        val existing = manager.getAccountsByType(context.getString(R.string.lansalin_account_type))
            .map {
                SystemAccount(
                    name = it.name,
                    lansalinId = runCatching { AccountManager.get(context).getUserData(it, "lansalin_account_id") }
                        .getOrNull()
                        .takeUnless { v -> v.isNullOrBlank() },
                )
            }
        val enabledIds = desired.filter { it.contactsAndCalendarEnabled }.map { it.id }.toSet()

        val toKeep = mutableMapOf<String, String>() // system name -> lansalin id (registered, still valid)
        val toAdopt = mutableMapOf<String, String>() // system name -> lansalin id (adopting an account without id)
        val toRemove = mutableListOf<String>()
        val claimed = mutableSetOf<String>()
        for (account in existing) {
            val id = account.lansalinId
            when {
                id == null          -> Unit // decided by the adoption pass below
                // Ids enter claimed in the order getAccountsByType returns them, so the first
                // system account with an id keeps it.
                id !in enabledIds   -> toRemove += account.name
                // A second system account carrying the same id is unregistered.
                !claimed.add(id)    -> toRemove += account.name
                else                -> toKeep[account.name] = id
            }
        }

        // A system account without an id is adopted by the single stored account whose email equals its name,
        // as long as that one is enabled and not claimed yet; otherwise it is unregistered.
        for (system in existing.filter { it.lansalinId == null }) {
            // Two stored accounts sharing this email give no single match, so the system account
            // is removed, not adopted.
            val match = desired.filter { it.email == system.name }
                .singleOrNull()
                ?.takeIf { it.contactsAndCalendarEnabled && it.id !in claimed }
            if (match != null) {
                claimed += match.id
                toAdopt[system.name] = match.id
            } else {
                toRemove += system.name
            }
        }

        // Every system name we keep, adopt or remove already exists, so no new account may take it.
        val taken = buildSet {
            addAll(toKeep.keys)
            addAll(toAdopt.keys)
            addAll(toRemove)
        }.mapTo(HashSet()) { SyncFactory.normalizeName(it) }

        // Enabled accounts that no system account stands for yet.
        val toCreate = mutableMapOf<String, String>()
        for (row in desired) {
            if (row.contactsAndCalendarEnabled && row.id !in claimed) {
                // Display name first, then email, then id, so a created account never gets a blank
                // name.
                var name = row.name.ifBlank { row.email }.ifBlank { row.id }
                if (SyncFactory.normalizeName(name) in taken) {
                    // A taken name gets the host appended, or else the first free counter from 2 on.
                    name = "$name (${row.host})"
                        .takeIf { !row.host.isBlank() && SyncFactory.normalizeName(it) !in taken }
                        ?: sequence { var i = 2; while (true) yield("$name ($i)").also { i++ } }
                            .first { SyncFactory.normalizeName(it) !in taken }
                }
                // Added at once so later rows in this loop cannot pick the same name.
                taken += SyncFactory.normalizeName(name)
                toCreate[name] = row.id
            }
        }

        // A removed name stays in taken even if the removal fails, so a created account never
        // reuses it.
        for (name in toRemove) {
            Log.i("LansalinSync", "unregistering a system account; its mirrored rows go with it")
            val account = Account(name, context.getString(R.string.lansalin_account_type))
            runCatching { AccountManager.get(context).removeAccountExplicitly(account) }
                .onFailure { Log.w("LansalinSync", "could not remove ${account.name}", it) }
        }
        for ((name, id) in toKeep) {
            // Kept accounts are only ensured and get no sync request.
            SystemAccounts.ensureAccount(context, name, id)
        }
        // Adopted entries come first. The keys never overlap, because created names avoid every
        // adopted name.
        val toRegister = LinkedHashMap(toAdopt)
        toRegister.putAll(toCreate)
        // Adopted and created accounts get an immediate contacts and calendar sync.
        for ((name, id) in toRegister) {
            val account = SystemAccounts.ensureAccount(context, name, id)
            val extras = Bundle().apply {
                putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            }
            ContentResolver.requestSync(account, ContactsContract.AUTHORITY, extras)
            ContentResolver.requestSync(account, CalendarContract.AUTHORITY, extras)
        }
        Log.i("LansalinSync", "system accounts: keep ${toKeep.size}, adopt ${toAdopt.size}, create ${toCreate.size}, remove ${toRemove.size}")
    }
}
