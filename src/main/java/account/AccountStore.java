/*
 * Keeps the app's mail accounts as a JSON list in one private SharedPreferences file and mirrors
 * that list in a state flow for observers. Each account's password or refresh token is stored
 * apart from the list, AES-GCM-encrypted under its own key. Reads go through loadAccounts, which
 * decodes the preferences afresh each time after first moving any legacy single-account keys into
 * the list. Writes build a new list and hand it to saveAccounts, which persists and publishes it;
 * mutators lock the store instance, and the static createAccount locks the same monitor. A
 * "current" key names the active account, and getAccountInfo takes secret, login and auth type
 * from the account named by credentialsId().
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.lansalin.AppOutlines;

import app.lansalin.core.data.account.StoredAccount;

import crypto.CryptoKeys;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;

import state.BusHolder;

import app.lansalin.task.AccountLinksKt;

public final class AccountStore {

    public final SharedPreferences prefs;
    public final kotlinx.serialization.json.Json json;
    /**
     * Holds the MutableStateFlow in bus and its read-only view in flow; only saveAccounts pushes
     * new values into bus.
     */
    public final BusHolder accountsState;

    public AccountStore(Context context) {
        // The application context keeps the store from holding on to a shorter-lived context, and
        // mode 0 is Context.MODE_PRIVATE.
        prefs = context.getApplicationContext().getSharedPreferences("lansalin_account", 0);
        // ignoreUnknownKeys lets stored JSON that carries fields StoredAccount lacks still decode;
        // otherwise loadAccounts would catch the failure and report no accounts at all.
        json = JsonKt.Json(kotlinx.serialization.json.Json.Default, (Function1<JsonBuilder, Unit>) builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        // Runs before accountsState is assigned, so loadAccounts must not call saveAccounts; its
        // migration path writes the preferences directly for that reason-compatible order.
        List loaded = loadAccounts();
        BusHolder flowHolder = new BusHolder();
        MutableStateFlow bus = StateFlowKt.MutableStateFlow(loaded);
        flowHolder.bus = bus;
        flowHolder.flow = FlowKt.asStateFlow(bus);
        accountsState = flowHolder;
    }

    /**
     * Creates and activates a new mail account; returns its id. The password is stored separately,
     * encrypted, keyed by the new account id.
     */
    public static String createAccount(AccountStore accountStore, String server, String username, String password, String accountName, String imapServer, int imapPort, ConnectionSecurity imapSecurity, String smtpServer, int smtpPort, ConnectionSecurity smtpSecurity, String login, int i) {
        // Bits of i pick defaults instead of the passed values: 16 picks JMAP, 32 picks BASIC
        // auth, 64 an empty IMAP host, 128 port 993, 256 TLS, 512 an empty SMTP host, 1024 port
        // 465, 2048 TLS, 4096 an empty login. With i = 16 | 32, for example, the account is JMAP
        // with BASIC auth and every other value is taken from the arguments.
        MailProtocol mailProtocol = MailProtocol.IMAP;
        AuthType authType = AuthType.API_TOKEN;
        MailProtocol mailProtocol2 = (i & 16) != 0 ? MailProtocol.JMAP : mailProtocol;
        AuthType authType2 = (i & 32) != 0 ? AuthType.BASIC : authType;
        String imapServer2 = (i & 64) != 0 ? "" : imapServer;
        int imapPort2 = (i & 128) != 0 ? 993 : imapPort;
        ConnectionSecurity imapSecurity2 = (i & 256) != 0 ? ConnectionSecurity.TLS : imapSecurity;
        String smtpServer2 = (i & 512) != 0 ? "" : smtpServer;
        int smtpPort2 = (i & 1024) != 0 ? 465 : smtpPort;
        ConnectionSecurity smtpSecurity2 = (i & 2048) != 0 ? ConnectionSecurity.TLS : smtpSecurity;
        String login2 = (i & 4096) != 0 ? "" : login;
        String str;
        // Locks the same monitor as the synchronized instance methods, so this load-append-save
        // can't interleave with another mutator on the same store.
        synchronized (accountStore) {
            String uuid = UUID.randomUUID().toString();
            // The secret is written under the new id before the account itself exists, so a crash
            // between the two steps leaves an orphan secret rather than an account without one.
            accountStore.storePassword(uuid, password);
            String j = StringsKt.trim((CharSequence) server).toString();
            String j2 = StringsKt.trim((CharSequence) username).toString();
            String login3 = StringsKt.trim((CharSequence) login2).toString();
            // A login that trims to empty is stored as null rather than "", so an absent and a
            // blank login are treated alike.
            String str3 = login3.length() <= 0 ? null : login3;
            String imapHost = StringsKt.trim((CharSequence) imapServer2).toString();
            String smtpHost = StringsKt.trim((CharSequence) smtpServer2).toString();
            StoredAccount stored = new StoredAccount(uuid, j, j2, str3, null, null, accountName, null, null, 0, null, mailProtocol2, authType2, null, 0L, null, null, imapHost, imapPort2, imapSecurity2, smtpHost, smtpPort2, smtpSecurity2, 127926128, 14);
            ArrayList updated = new ArrayList(accountStore.loadAccounts());
            updated.add(stored);
            accountStore.saveAccounts(updated);
            // Makes the new account the active one; like the list write, this is applied
            // asynchronously to disk but is visible in memory at once.
            accountStore.prefs.edit().putString("current", uuid).apply();
            str = uuid;
        }
        return str;
    }

    /** Identity of an account for dedupe: protocol, host and username, trimmed and lowercased. */
    public static final Triple<MailProtocol, String, String> identityKey(StoredAccount a) {
        // IMAP accounts are identified by their IMAP host, others by server. For example, IMAP
        // with imapHost " Mail.Example.COM " and username "Bob " gives (IMAP, "mail.example.com",
        // "bob"). Locale.ROOT keeps the lowercasing from depending on the device language, which
        // for example would otherwise turn "I" into a dotless i under a Turkish locale.
        MailProtocol mailProtocol = a.protocol;
        String j = StringsKt.trim((CharSequence) (mailProtocol == MailProtocol.IMAP ? a.imapHost : a.server)).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = j.toLowerCase(locale);
        String lowerCase2 = StringsKt.trim((CharSequence) a.username).toString().toLowerCase(locale);
        return new Triple<>(mailProtocol, lowerCase, lowerCase2);
    }

    public static String passwordKey(String str) {
        // Builds the preferences key for an account's encrypted secret; storePassword writes it
        // and getAccountInfo, clearCredentials and removeAccount read or delete it.
        return AppOutlines.concat("pw_", str);
    }

    public final synchronized void setCurrentMailbox(int unreadCount, String id, String displayName, String accountName) {
        // Targets whichever account getCurrentId resolves, including its fallback to the first
        // account; with no accounts at all nothing is written.
        String currentId = getCurrentId();
        if (currentId == null) {
            return;
        }
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, currentId)) {
                // Replaces the matching account with a copy carrying the new mailbox id, display
                // name and unread count; every other account passes through unchanged.
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, id, displayName, unreadCount, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -1793, 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    public final synchronized void setMailbox(int unreadCount, String accountId, String id, String displayName, String accountName) {
        // Unlike setCurrentMailbox, the account is named explicitly. If no account matches
        // accountId, the unchanged list is still saved and republished.
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, accountId)) {
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, id, displayName, unreadCount, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -1793, 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    public final synchronized boolean setEnabled(String id, boolean enabled) {
        List list = loadAccounts();
        Object next = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((StoredAccount) next).id, id)) {
                break;
            }
        }
        StoredAccount storedAccount = (StoredAccount) next;
        // A false result means the account's authFailed already equals the requested value, so
        // nothing is written. When no account has the id, the loop falls through, the unchanged
        // list is re-saved and true is returned.
        if (storedAccount != null && storedAccount.authFailed == enabled) {
            return false;
        }
        List list2 = list;
        ArrayList list3 = new ArrayList(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            StoredAccount next2 = (StoredAccount) it2.next();
            if (Intrinsics.areEqual(next2.id, id)) {
                // The new value goes into the same copy slot that updatePassword and saveTokens
                // reset to false for authFailed.
                next2 = StoredAccount.copy$default(next2, null, null, null, enabled, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -17, 15);
            }
            list3.add(next2);
        }
        saveAccounts(list3);
        return true;
    }

    /** No-op if [id] isn't an existing account. */
    public final synchronized void setCurrentAccount(String id) {
        // Each id is compared until one matches; only then is "current" written, so an unknown id
        // leaves the active account as it was.
        List list = loadAccounts();
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        do {
            if (!it.hasNext()) {
                return;
            }
        } while (!Intrinsics.areEqual(((StoredAccount) it.next()).id, id));
        prefs.edit().putString("current", id).apply();
    }

    public final synchronized void setFolderSelected(String id, String folderId, boolean selected) {
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, id)) {
                // Set plus and minus make repeated selects or deselects of the same folder
                // harmless, since the set can hold each id only once.
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, selected ? SetsKt.plus(next.selectedFolderIds, folderId) : SetsKt.minus(next.selectedFolderIds, folderId), null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -16385, 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    public final synchronized void resetSyncState(String id) {
        // A first pass checks that the id exists so an unknown id writes nothing; the list is then
        // reloaded and rebuilt, which is safe because the method holds the store lock throughout.
        List list = loadAccounts();
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            if (Intrinsics.areEqual(((StoredAccount) it.next()).id, id)) {
                List list2 = loadAccounts();
                ArrayList list3 = new ArrayList(list2.size());
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    StoredAccount storedAccount = (StoredAccount) it2.next();
                    if (Intrinsics.areEqual(storedAccount.id, id)) {
                        // Passes no new values, only a mask, so the matching account gets the
                        // default for the masked slot; addAccount uses the same mask with true in
                        // that position.
                        storedAccount = StoredAccount.copy$default(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -1048577, 15);
                    }
                    list3.add(storedAccount);
                }
                saveAccounts(list3);
                return;
            }
        }
    }

    /** Stores the push flag, last sync time and initial-sync flag of an account. */
    public final synchronized void setSyncState(String accountId, boolean pushActive, long lastSyncedAtMillis, boolean initialSyncDone) {
        // Overwrites all three sync values together on the matching account; the second mask
        // argument here is 1 rather than the 15 the other copies use, since the last three slots
        // are set.
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, accountId)) {
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, pushActive, lastSyncedAtMillis, initialSyncDone, -1, 1);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    /** Stores the labels of an account unless they are unchanged. */
    public final synchronized void setLabels(String accountId, ArrayList labels) {
        // findAccount decodes the list once for the equality check and loadAccounts decodes it
        // again for the rewrite; the lock keeps the two reads consistent with other mutators of
        // this store.
        StoredAccount account = findAccount(accountId);
        // Comparing lists by content avoids a save and a flow update when the labels are the same.
        if (account == null || Intrinsics.areEqual(account.labels, labels)) {
            return;
        }
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, accountId)) {
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, labels, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -262145, 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    public final synchronized void updatePassword(String id, String password) {
        StoredAccount account = findAccount(id);
        if (account == null) {
            return;
        }
        // The secret belongs to the account returned by credentialsId(), which can differ from the
        // one passed in; with no credential id nothing is stored.
        String d = account.credentialsId();
        if (d == null) {
            return;
        }
        // Overwrites the shared secret, so every account whose credentialsId() is the same picks
        // up the new password through getAccountInfo.
        storePassword(d, password);
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            // Clears authFailed on all accounts sharing this credential id, not just the one
            // passed in. For example, with a parent P and two children whose credentialsId() is P,
            // all three are cleared.
            if (Intrinsics.areEqual(next.credentialsId(), d) && next.authFailed) {
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -17, 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }

    /** Encrypts the password with AES-GCM (the account id as associated data) and stores IV + ciphertext. */
    public final void storePassword(String id, String password) {
        // Mode 1 is Cipher.ENCRYPT_MODE; without an explicit IV the provider makes a fresh random
        // one on each call, which GCM needs for every encryption with the same key.
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = password.getBytes(charset);
            // Binding "pw:" + id as associated data means a ciphertext copied under another
            // account's key fails to decrypt in getAccountInfo.
            byte[] bytes2 = ("pw:" + id).getBytes(charset);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, CryptoKeys.getSecretKey());
            byte[] iv = cipher.getIV();
            cipher.updateAAD(bytes2);
            byte[] doFinal = cipher.doFinal(bytes);
            // The stored layout is IV followed by ciphertext and tag; the decrypt side has to
            // split it the same way.
            byte[] copyOf = Arrays.copyOf(iv, iv.length + doFinal.length);
            System.arraycopy(doFinal, 0, copyOf, iv.length, doFinal.length);
            // Flag 2 is Base64.NO_WRAP, which keeps the value on one line without line breaks.
            String encodeToString = Base64.encodeToString(copyOf, 2);
            this.prefs.edit().putString(passwordKey(id), encodeToString).apply();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any checked cryptography exception unwrapped, without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    public final StoredAccount findAccount(String id) {
        // Each call decodes the stored list again, so the result reflects the latest save.
        Iterator it = loadAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((StoredAccount) next).id, id)) {
                return (StoredAccount) next;
            }
        }
    }

    public final String getCurrentEmail() {
        StoredAccount currentAccount = getCurrentAccount();
        // Returns "" both when there is no current account and when its email() is null.
        String email = currentAccount != null ? currentAccount.email() : null;
        return email == null ? "" : email;
    }

    public final List loadAccounts() {
        // The migration runs under the store lock so two callers can't both create an account from
        // the same legacy keys.
        synchronized (this) {
            // Moves the legacy single-account keys into the account list.
            if (!prefs.contains("accounts")) {
                String string = prefs.getString("server", null);
                // All three of server, username and password_enc must exist for migration; with
                // any one missing, no account is built and the legacy keys are left in place.
                if (string != null) {
                    String string2 = prefs.getString("username", null);
                    if (string2 != null) {
                        String string3 = prefs.getString("password_enc", null);
                        if (string3 != null) {
                            String uuid = UUID.randomUUID().toString();
                            String storedName = prefs.getString("account_name", "");
                            String accountName = storedName == null ? "" : storedName;
                            String inboxId = prefs.getString("inbox_id", null);
                            String storedInboxName = prefs.getString("inbox_name", "Inbox");
                            String inboxName = storedInboxName == null ? "Inbox" : storedInboxName;
                            int unread = prefs.getInt("unread", 0);
                            // Legacy account name and inbox fields default to "" for the name,
                            // "Inbox" for the inbox name and 0 for unread.
                            StoredAccount storedAccount = new StoredAccount(uuid, string, string2, null, null, null, accountName, inboxId, inboxName, unread, null, null, null, null, 0L, null, null, null, 0, null, null, 0, null, -1928, 15);
                            SharedPreferences.Editor editor = prefs.edit();
                            kotlinx.serialization.json.Json codec = json;
                            List single = Collections.singletonList(storedAccount);
                            KSerializer kSerializer = StoredAccount.Companion.serializer();
                            // One editor writes the new list, the current id and the secret and
                            // removes every legacy key, so a single apply commits the whole move.
                            // The legacy encrypted password is moved as it is, under
                            // passwordKey(uuid).
                            editor.putString("accounts", codec.encodeToString(BuiltinSerializersKt.ListSerializer(kSerializer), single)).putString("current", uuid)
                                    .putString(passwordKey(uuid), string3).remove("server").remove("username").remove("password_enc")
                                    .remove("account_name").remove("inbox_id").remove("inbox_name").remove("unread")
                                    .apply();
                        }
                    }
                }
            }
        }
        // Decoding happens outside the lock; the returned list is a new object on every call.
        String stored = prefs.getString("accounts", null);
        if (stored == null) {
            return CollectionsKt.emptyList();
        }
        try {
            kotlinx.serialization.json.Json codec = this.json;
            KSerializer kSerializer = StoredAccount.Companion.serializer();
            return (List) codec.decodeFromString(BuiltinSerializersKt.ListSerializer(kSerializer), stored);
        } catch (Throwable th) {
            // Unparseable JSON is treated as having no accounts; the next saveAccounts then
            // overwrites the stored text.
            return CollectionsKt.emptyList();
        }
    }

    public final ArrayList getBasicAccounts() {
        List accounts = loadAccounts();
        ArrayList arrayList = new ArrayList();
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            StoredAccount storedAccount = (StoredAccount) next;
            // Keeps only BASIC-auth accounts that aren't sub-accounts.
            if (storedAccount.authType == AuthType.BASIC && !storedAccount.isSubAccount()) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // Returns copies with the mailbox name reset to "Inbox" and the access-token slot used
            // by saveTokens blanked; nothing is saved.
            arrayList2.add(StoredAccount.copy$default((StoredAccount) it2.next(), null, null, null, false, null, null, null, "Inbox", 0, null, null, false, null, null, null, null, null, null, false, null, "", 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -25167617, 15));
        }
        return arrayList2;
    }

    /** Stores a freshly-authenticated account and activates it; returns its id. */
    public final synchronized String createOAuthAccount(String server, String username, String accountName, String accessToken, String refreshToken, long expiresAt, String tokenEndpoint, String clientId, MailProtocol mailProtocol, String imapServer, int imapPort, ConnectionSecurity imapSecurity, String smtpServer, int smtpPort, ConnectionSecurity smtpSecurity) {
        String uuid = UUID.randomUUID().toString();
        // For OAuth the encrypted secret is the refresh token, while the access token and its
        // expiry live in the account record itself.
        storePassword(uuid, refreshToken);
        // Server and username are trimmed, but the IMAP and SMTP hosts are stored exactly as
        // passed, unlike in createAccount.
        StoredAccount u = new StoredAccount(uuid, StringsKt.trim((CharSequence) server).toString(), StringsKt.trim((CharSequence) username).toString(), null, null, null, accountName, null, null, 0, null, mailProtocol, AuthType.OAUTH, accessToken, expiresAt, tokenEndpoint, clientId, imapServer, imapPort, imapSecurity, smtpServer, smtpPort, smtpSecurity, 2097016, 14);
        ArrayList updated = new ArrayList(loadAccounts());
        updated.add(u);
        saveAccounts(updated);
        prefs.edit().putString("current", uuid).apply();
        return uuid;
    }

    /** Adjusts the unread counter of an account's mailbox; never goes below zero. */
    public final synchronized void addUnreadCount(int delta, String accountId, String id) {
        if (delta == 0) {
            return;
        }
        List list = loadAccounts();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (StoredAccount account : (List<StoredAccount>) list) {
            // Both the account id and the mailbox id must match; an update for a mailbox that
            // isn't the account's current one is dropped.
            if (Intrinsics.areEqual(account.id, accountId) && Intrinsics.areEqual(account.mailboxId, id)) {
                ArrayList list2 = new ArrayList(list.size());
                for (StoredAccount storedAccount : (List<StoredAccount>) list) {
                    if (Intrinsics.areEqual(storedAccount.id, accountId) && Intrinsics.areEqual(storedAccount.mailboxId, id)) {
                        // Clamps at zero. For example, 3 unread and a delta of -5 store 0, while 3
                        // and +2 store 5.
                        int unread = storedAccount.unreadCount + delta;
                        if (unread < 0) {
                            unread = 0;
                        }
                        storedAccount = StoredAccount.copy$default(storedAccount, null, null, null, false, null, null, null, null, unread, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -1025, 15);
                    }
                    list2.add(storedAccount);
                }
                saveAccounts(list2);
                return;
            }
        }
    }

    public final ArrayList getAllAccountInfos() {
        List accounts = loadAccounts();
        ArrayList arrayList = new ArrayList();
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            // Accounts whose secret is missing or can't be decrypted are left out. Each
            // getAccountInfo call decodes the list again.
            AccountCredentials accountCredentials = getAccountInfo(((StoredAccount) it.next()).id);
            if (accountCredentials != null) {
                arrayList.add(accountCredentials);
            }
        }
        return arrayList;
    }

    public final synchronized void clearCredentials(String id) {
        List list = loadAccounts();
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            if (Intrinsics.areEqual(((StoredAccount) it.next()).id, id)) {
                // The secret is removed before the record is rewritten, and only after confirming
                // the account exists.
                prefs.edit().remove(passwordKey(id)).apply();
                List list2 = loadAccounts();
                ArrayList list3 = new ArrayList(list2.size());
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    StoredAccount storedAccount = (StoredAccount) it2.next();
                    if (Intrinsics.areEqual(storedAccount.id, id)) {
                        // Switches the account to BASIC auth and blanks its token fields, so later
                        // lookups through getAccountInfo find no secret and return null.
                        storedAccount = StoredAccount.copy$default(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, AuthType.BASIC, "", 0L, "", "", null, 0, null, null, 0, null, false, 0L, false, -130023425, 15);
                    }
                    list3.add(storedAccount);
                }
                saveAccounts(list3);
                return;
            }
        }
    }

    public final AccountCredentials getAccountInfo(String id) {
        List list = loadAccounts();
        StoredAccount account = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            if (Intrinsics.areEqual(next.id, id)) {
                account = next;
                break;
            }
        }
        if (account == null) {
            return null;
        }
        StoredAccount sourceAccount = null;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            StoredAccount next = (StoredAccount) it2.next();
            // Resolves where the credentials live: the account whose id equals credentialsId(), or
            // the account itself when there is no such account.
            if (Intrinsics.areEqual(next.id, account.credentialsId())) {
                sourceAccount = next;
                break;
            }
        }
        if (sourceAccount == null) {
            sourceAccount = account;
        }
        String str = sourceAccount.id;
        String str2 = prefs.getString(passwordKey(str), null);
        String str3;
        if (str2 == null) {
            str3 = null;
        } else {
            byte[] bArrDecode = Base64.decode(str2, 2);
            try {
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = ("pw:" + str).getBytes(charset);
                // First tries with the associated data storePassword writes, bound to the source
                // account's id.
                str3 = new String(CryptoKeys.decrypt(bArrDecode, bytes), charset);
            } catch (Throwable th) {
                str3 = null;
            }
            if (str3 == null) {
                // Entries stored without associated data are re-encrypted with it.
                try {
                    str3 = new String(CryptoKeys.decrypt(bArrDecode, null), StandardCharsets.UTF_8);
                } catch (Throwable th2) {
                    str3 = null;
                }
                if (str3 != null) {
                    // A successful no-associated-data decrypt is re-stored with associated data,
                    // so the next read takes the first path.
                    storePassword(str, str3);
                }
            }
        }
        // Returns null when there is no stored secret or neither decryption works.
        if (str3 == null) {
            return null;
        }
        // For OAuth sources the decrypted secret is the refresh token and goes into
        // OAuthCredentials, and the plain password field is "". For others the secret is the
        // password.
        OAuthCredentials oAuthCredentials = sourceAccount.authType == AuthType.OAUTH ? new OAuthCredentials(sourceAccount.tokenExpiresAt, sourceAccount.accessToken, str3, sourceAccount.tokenEndpoint, sourceAccount.clientId) : null;
        String str4 = account.server;
        String username = account.username;
        String login = sourceAccount.login;
        String str5 = oAuthCredentials != null ? "" : str3;
        MailProtocol mailProtocol = account.protocol;
        String remoteId = account.jmapAccountId;
        AuthType authType = sourceAccount.authType;
        MailProtocol mailProtocol2 = MailProtocol.IMAP;
        // Server, username, protocol, JMAP account id and endpoints come from the requested
        // account, while login and auth type come from the credential source. Endpoints are built
        // only for IMAP.
        MailEndpoint imapEndpoint = mailProtocol == mailProtocol2 ? new MailEndpoint(account.imapHost, account.imapPort, account.imapSecurity) : null;
        MailEndpoint smtpEndpoint = account.protocol == mailProtocol2 ? new MailEndpoint(account.smtpHost, account.smtpPort, account.smtpSecurity) : null;
        // The requested id is reported, not the source id, so callers see the sub-account they
        // asked for.
        return new AccountCredentials(str4, username, str5, id, mailProtocol, remoteId, imapEndpoint, smtpEndpoint, oAuthCredentials, authType, login);
    }

    public final StoredAccount getCurrentAccount() {
        Iterator it = loadAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            // getCurrentId is evaluated on every iteration, each time decoding the list again.
            if (Intrinsics.areEqual(((StoredAccount) next).id, getCurrentId())) {
                return (StoredAccount) next;
            }
        }
    }

    /** The stored current account id if it still exists, otherwise the first account's id. */
    public final String getCurrentId() {
        List list = loadAccounts();
        String string = prefs.getString("current", null);
        // When "current" is missing or names a removed account, the stored value is left as it is
        // and the first account's id is returned; with an empty list the result is null.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((StoredAccount) it.next()).id, string)) {
                    return string;
                }
            }
        }
        StoredAccount first = list.isEmpty() ? null : (StoredAccount) list.get(0);
        if (first != null) {
            return first.id;
        }
        return null;
    }

    public final List getAccountFolders(String str) {
        StoredAccount storedAccountFindAccount;
        // Falls back to the current account both when str is null and when no account has that id.
        // For example, a stale id yields the current account's folders.
        if (str != null && (storedAccountFindAccount = findAccount(str)) != null || (storedAccountFindAccount = getCurrentAccount()) != null) {
            List listE = storedAccountFindAccount.folders();
            if (!listE.isEmpty()) {
                return listE;
            }
            // A sub-account without folders of its own borrows its parent's; if the parent is
            // missing too, the result is an empty list.
            String str2 = storedAccountFindAccount.parentId;
            listE = null;
            if (str2 != null) {
                StoredAccount parent = findAccount(str2);
                if (parent != null) {
                    listE = parent.folders();
                }
            }
            if (listE != null) {
                return listE;
            }
        }
        return CollectionsKt.emptyList();
    }

    public final synchronized int addIncomingAccounts(List incoming) {
        List list = loadAccounts();
        List list2 = list;
        ArrayList list3 = new ArrayList(list2.size());
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            list3.add(identityKey((StoredAccount) it.next()));
        }
        // Seeds a set with the identities already stored, so matches against existing accounts and
        // duplicates within the incoming batch are both skipped.
        Set setE0 = new LinkedHashSet(list3);
        Iterable<StoredAccount> iterable = incoming;
        ArrayList arrayList = new ArrayList();
        for (StoredAccount storedAccount : iterable) {
            Triple<MailProtocol, String, String> identity = identityKey(storedAccount);
            // Entries with a blank host (the IMAP host for IMAP, otherwise server) or a blank
            // username are dropped. For example, three incoming entries with one already stored
            // and one blank username add one account and return 1.
            if (!StringsKt.isBlank(storedAccount.protocol == MailProtocol.IMAP ? storedAccount.imapHost : storedAccount.server) && !StringsKt.isBlank(storedAccount.username) && !setE0.contains(identity)) {
                setE0.add(identity);
                String uuid = UUID.randomUUID().toString();
                // Each kept entry gets a fresh id regardless of the id it came with, a mailbox
                // name of "Inbox", a blank access token, and true in the slot addAccount also
                // sets.
                arrayList.add(StoredAccount.copy$default(storedAccount, uuid, null, null, false, null, null, null, "Inbox", 0, null, null, false, null, null, null, null, null, null, true, null, "", 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -26216194, 15));
            }
        }
        if (arrayList.isEmpty()) {
            return 0;
        }
        ArrayList combined = new ArrayList(list.size() + arrayList.size());
        combined.addAll(list);
        combined.addAll(arrayList);
        saveAccounts(combined);
        // Only when the store was empty does the first added account become current; otherwise the
        // active account stays.
        if (list.isEmpty()) {
            prefs.edit().putString("current", ((StoredAccount) arrayList.get(0)).id).apply();
        }
        return arrayList.size();
    }

    public final ArrayList getAccountsByLogin(String str) {
        Iterable iterableLoadAccounts = loadAccounts();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableLoadAccounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            // Matches on parentId; a null argument returns every account without a parent.
            if (Intrinsics.areEqual(storedAccount.parentId, str)) {
                arrayList.add(storedAccount);
            }
        }
        return arrayList;
    }

    public final AccountCredentials getCurrentAccountInfo() {
        String currentId = getCurrentId();
        if (currentId != null) {
            return getAccountInfo(currentId);
        }
        return null;
    }

    public final boolean isNotificationsEnabled(String id) {
        StoredAccount account = findAccount(id);
        if (account != null) {
            return account.notificationsEnabled;
        }
        // Unknown ids count as enabled.
        return true;
    }

    public final ArrayList getUnlinkedAccounts() {
        Iterable iterableLoadAccounts = loadAccounts();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableLoadAccounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            // Lists imported accounts for which getAccountInfo can't produce credentials, calling
            // it once per imported account.
            if (storedAccount.imported && getAccountInfo(storedAccount.id) == null) {
                arrayList.add(storedAccount);
            }
        }
        return arrayList;
    }

    public final boolean isPushForAllAccounts() {
        return prefs.getBoolean("push_all_accounts", false);
    }

    /** Adds [account] unless one with the same id already exists. */
    public final synchronized void addAccount(StoredAccount account) {
        List list = loadAccounts();
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((StoredAccount) it.next()).id, account.id)) {
                    return;
                }
            }
        }
        ArrayList updated = new ArrayList(loadAccounts());
        // The stored copy gets true in the same slot resetSyncState sets to false.
        updated.add(StoredAccount.copy$default(account, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, true, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -1048577, 15));
        saveAccounts(updated);
    }

    public final synchronized List syncLoginAccounts(String str, ArrayList arrayList) {
        List list = loadAccounts();
        StoredAccount storedAccount2 = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount next = (StoredAccount) it.next();
            // Locates the parent login account; an unknown id returns an empty list and writes
            // nothing.
            if (Intrinsics.areEqual(next.id, str)) {
                storedAccount2 = next;
                break;
            }
        }
        if (storedAccount2 == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList list2 = new ArrayList();
        Iterator itChildren = list.iterator();
        while (itChildren.hasNext()) {
            StoredAccount storedAccount3 = (StoredAccount) itChildren.next();
            if (Intrinsics.areEqual(storedAccount3.parentId, str)) {
                list2.add(storedAccount3);
            }
        }
        // AccountLinksKt.mergeAccountContacts compares the parent and its current children with
        // the incoming list and yields a primary id to pin, accounts to add and child ids to
        // prune.
        LinkedAccountsDiff result = AccountLinksKt.mergeAccountContacts(storedAccount2, list2, arrayList);
        if (result.pinPrimaryId == null && result.toAdd.isEmpty() && result.prunedIds.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Edits a copy of the full list so that one save covers the pin, the additions and the
        // removals.
        ArrayList listC0 = new ArrayList(list);
        String str2 = result.pinPrimaryId;
        if (str2 != null) {
            int size = listC0.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual(((StoredAccount) listC0.get(i)).id, str)) {
                    break;
                }
                i++;
            }
            // The parent is known to be in the list, so the index search can't end at -1 here.
            listC0.set(i, StoredAccount.copy$default(storedAccount2, null, null, null, false, str2, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -33, 15));
        }
        Iterator it2 = result.toAdd.iterator();
        while (it2.hasNext()) {
            DiscoveredMailAccount discoveredMailAccount = (DiscoveredMailAccount) it2.next();
            String uuid = UUID.randomUUID().toString();
            String str3 = storedAccount2.server;
            String str4 = storedAccount2.username;
            String str5 = storedAccount2.login;
            String str6 = discoveredMailAccount.name;
            String str7 = discoveredMailAccount.jmapAccountId;
            MailProtocol mailProtocol = storedAccount2.protocol;
            AuthType authType = storedAccount2.authType;
            // New children inherit server, username, login, protocol and auth type from the
            // parent, take name and JMAP account id from the discovery, and get the parent's id as
            // parentId.
            listC0.add(new StoredAccount(uuid, str3, str4, str5, str7, str, str6, null, null, 0, null, mailProtocol, authType, null, 0L, null, null, null, 0, null, null, 0, null, -6291696, 15));
        }
        if (!result.prunedIds.isEmpty()) {
            CollectionsKt.removeAll(listC0, (Function1<StoredAccount, Boolean>) a -> result.prunedIds.contains(a.id));
            // If the active account was pruned, the parent becomes current; getCurrentId still
            // reads the old stored list, because the save comes afterwards.
            if (result.prunedIds.contains(getCurrentId())) {
                prefs.edit().putString("current", str).apply();
            }
        }
        saveAccounts(listC0);
        // Returns the pruned ids, which is empty when changes were only additions or a pin.
        return result.prunedIds;
    }

    public final synchronized void removeAccount(String id) {
        // The secret is deleted even if no account has this id.
        prefs.edit().remove(passwordKey(id)).apply();
        List list = loadAccounts();
        ArrayList list2 = new ArrayList();
        for (Object obj : list) {
            if (!Intrinsics.areEqual(((StoredAccount) obj).id, id)) {
                list2.add(obj);
            }
        }
        saveAccounts(list2);
        // When the active account was removed or nothing is left, "current" goes to the first
        // remaining account or, with a null value, is removed from the preferences.
        if (Intrinsics.areEqual(getCurrentId(), id) || list2.isEmpty()) {
            SharedPreferences.Editor editorEdit = prefs.edit();
            StoredAccount storedAccount = list2.isEmpty() ? null : (StoredAccount) list2.get(0);
            editorEdit.putString("current", storedAccount != null ? storedAccount.id : null).apply();
            return;
        }
        // Otherwise the stored "current" is checked; if it is stale or missing, getCurrentId's
        // fallback is made explicit by storing the first account's id.
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                SharedPreferences.Editor editorEdit2 = prefs.edit();
                StoredAccount storedAccount2 = list2.isEmpty() ? null : (StoredAccount) list2.get(0);
                editorEdit2.putString("current", storedAccount2 != null ? storedAccount2.id : null).apply();
                return;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((StoredAccount) next).id, prefs.getString("current", null))) {
                return;
            }
        }
    }

    /** Replaces [oldId] and every folder id below it with [newId] in the account's selected folders. */
    public final synchronized void renameFolderPrefix(String id, String oldId, String newId, String delimiter) {
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Intrinsics.areEqual(storedAccount.id, id)) {
                Iterable iterable = (Iterable) storedAccount.selectedFolderIds;
                ArrayList list3 = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    if (Intrinsics.areEqual(str2, oldId)) {
                        str2 = newId;
                    } else if (str2.startsWith(oldId + delimiter)) {
                        str2 = newId + StringsKt.removePrefix(str2, oldId);
                    }
                    list3.add(str2);
                }
                // toSet collapses any duplicates that the rename creates, for example when newId
                // was already selected.
                storedAccount = StoredAccount.copy$default(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, CollectionsKt.toSet(list3), null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -16385, 15);
            }
            list2.add(storedAccount);
        }
        saveAccounts(list2);
    }

    /** Persists the account list and publishes it to observers. */
    public final void saveAccounts(ArrayList accounts) {
        SharedPreferences.Editor editorEdit = prefs.edit();
        kotlinx.serialization.json.Json jsonCodec = this.json;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadAccounts sees the new list.
        editorEdit.putString("accounts", jsonCodec.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(StoredAccount.Companion.serializer()), accounts)).apply();
        BusHolder busHolder = this.accountsState;
        MutableStateFlow accountsFlow = (MutableStateFlow) busHolder.bus;
        // Publishes the same list object that was passed in, so callers must not mutate it
        // afterwards. MutableStateFlow skips a value equal to the current one, so a rewrite that
        // changes nothing may not reach collectors.
        accountsFlow.setValue(accounts);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so checked exceptions escape without a throws
        // clause; the method never returns, and the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
    public final synchronized void saveTokens(String id, String accessToken, String refreshToken, long expiresAt) {
        StoredAccount account = findAccount(id);
        if (account == null) return;
        // An empty refresh token keeps the existing secret; otherwise it replaces the secret
        // stored under credentialsId().
        if (!refreshToken.isEmpty() && account.credentialsId() != null) storePassword(account.credentialsId(), refreshToken);
        List list = loadAccounts();
        ArrayList list2 = new ArrayList(list.size());
        for (Object o : list) {
            StoredAccount next = (StoredAccount) o;
            // The access token and expiry are written to both the account and its credential
            // source, so either one passed to getAccountInfo yields the new token.
            if (Intrinsics.areEqual(next.id, id) || Intrinsics.areEqual(next.id, account.credentialsId())) {
                next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, accessToken, expiresAt, null, null, null, 0, null, null, 0, null, false, 0L, false, -1 & ~(1 << 23) & ~(1 << 24), 15);
            }
            list2.add(next);
        }
        saveAccounts(list2);
    }
}
