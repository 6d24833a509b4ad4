/*
 * Persists mail accounts, their encrypted passwords and per-account calendar preferences in one
 * SharedPreferences file, and mirrors the account list and the calendar map into two state
 * holders. Every read goes through getAccounts, which first migrates a legacy single account kept
 * in flat keys and then decodes the JSON list, falling back to an empty list on any decode
 * failure. Most mutators hold the instance lock and follow one pattern: re-read the list, rebuild
 * it with StoredAccount.copy for the matching id, and pass it to saveAccounts, which writes the
 * JSON and publishes the new list. storePassword encrypts passwords with AES-GCM using "pw:<id>"
 * as associated data, and getAccountSettings decrypts them, resolves shared credentials and builds
 * connection settings. The creation, removal and folder-merge paths rewrite the "current" key, and
 * getCurrentAccountId falls back to the first account when that key names no stored account.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.lansalin.core.data.account.CalendarPrefs;
import app.lansalin.core.data.account.StoredAccount;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

import kotlinx.serialization.KSerializer;

/**
 * Keeps accounts in the "lansalin_account" preferences: the JSON list under "accounts", the
 * current id under "current", each encrypted password under "pw_<id>" and calendar preferences
 * under "calendar_prefs". Changes that read and then write the list are synchronized on this
 * instance.
 */
public final class AccountStore {
    /**
     * Opened in private mode (0) from the application context, so the store keeps no reference to
     * the Context it was built from.
     */
    public final SharedPreferences prefs;
    /**
     * Codec for every encode and decode of the account list and the calendar map; the constructor
     * assigns it before accountsFlow because getAccounts needs it.
     */
    public final JsCalendarSerializer json;
    /**
     * Holds the latest account list; seeded from getAccounts at construction and replaced only in
     * saveAccounts, so writes that bypass saveAccounts are not reflected here.
     */
    public final InputViewHolder accountsFlow;
    /**
     * Holds the calendar preference map; applyCalendarPrefs reads its value rather than the stored
     * JSON, so this value and the stored JSON only stay in step if every calendar change goes
     * through that method.
     */
    public final AuthState calendarPrefsFlow;
    private static final AccountStoreCompanion Companion = new AccountStoreCompanion();

    public AccountStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("lansalin_account", 0);
        this.json = FlowCollectKt.createJson(new JsonSetup((byte) 3));
        // Calling getAccounts here runs the legacy migration, if one is pending, before any other
        // method can read the list.
        this.accountsFlow = new InputViewHolder(getAccounts());
        String stringX = this.prefs.getString("calendar_prefs", null);
        Object objA = EmptyMapValue.INSTANCE;
        // A missing key and a value that fails to decode both leave the empty map, so an
        // unreadable calendar_prefs string is ignored here and overwritten by the next calendar
        // change that gets written.
        if (stringX != null) {
            Object objA2;
            try {
                objA2 = (Map) this.json.decode(stringX, new Logger(BaseSerializers.INSTANCE, CalendarPrefs.Companion.serializer(), (byte) 1));
            } catch (Throwable th2) {
                objA2 = new ResultFailure(th2);
            }
            if (objA2 instanceof ResultFailure) {
                objA2 = objA;
            }
            objA = (Map) objA2;
        }
        this.calendarPrefsFlow = HandlerInvoker.createStateFlow(objA);
    }

    /**
     * Returns the decoded account list. Only the migration step holds the lock, so two threads
     * cannot each mint an id and both write a migrated account; the decode after it runs unlocked.
     */
    public final List getAccounts() {
        synchronized (this) {
            // Moves the single legacy account stored in flat keys into the account list
            if (!this.prefs.contains("accounts")) {
                String stringX = this.prefs.getString("server", null);
                // All three legacy keys (server, username, password_enc) must be present; with any
                // one missing nothing is migrated and, since "accounts" is also absent, the method
                // returns the empty list.
                if (stringX != null) {
                    String stringX2 = this.prefs.getString("username", null);
                    if (stringX2 != null) {
                        String stringX3 = this.prefs.getString("password_enc", null);
                        if (stringX3 != null) {
                            String string = UUID.randomUUID().toString();
                            // A missing account_name becomes "" and a missing inbox_name becomes
                            // "Inbox"; unread defaults to 0 and inbox_id may stay null.
                            String stringX4 = this.prefs.getString("account_name", "");
                            String str = stringX4 == null ? "" : stringX4;
                            String stringX5 = this.prefs.getString("inbox_id", null);
                            String stringX6 = this.prefs.getString("inbox_name", "Inbox");
                            StoredAccount storedAccount = new StoredAccount(string, stringX, stringX2, null, null, null, str, stringX5, stringX6 == null ? "Inbox" : stringX6, this.prefs.getInt("unread", 0), null, null, null, null, 0L, null, null, null, 0, null, null, 0, null, -1928, 63);
                            SharedPreferences.Editor editorPutString = this.prefs.edit();
                            RefCounting jsCalendarSerializer = this.json;
                            List listU = ListFactory.of(storedAccount);
                            Config3 config3 = jsCalendarSerializer.config;
                            KSerializer kSerializer = StoredAccount.Companion.serializer();
                            // The legacy encrypted password moves unchanged to pw_<new id>; if it
                            // fails to decrypt with the "pw:<id>" associated data,
                            // getAccountSettings retries without it and re-stores it. One editor
                            // carries the new keys and all removals, and apply updates the
                            // in-memory preferences at once, so the read below already sees
                            // "accounts".
                            editorPutString.putString("accounts", jsCalendarSerializer.encode(new ListCodec(kSerializer, (byte) 0), listU)).putString("current", string).putString(passwordKey(string), stringX3).remove("server").remove("username").remove("password_enc").remove("account_name").remove("inbox_id").remove("inbox_name").remove("unread").apply();
                        }
                    }
                }
            }
        }
        // From here the list is read without the lock; callers that need a consistent
        // read-modify-write must hold the instance monitor themselves.
        String stringX7 = this.prefs.getString("accounts", null);
        if (stringX7 == null) {
            return EmptyListValue.INSTANCE;
        }
        Object objA;
        try {
            RefCounting companion = this.json;
            Config3 config3B = companion.config;
            KSerializer kSerializer2 = StoredAccount.Companion.serializer();
            objA = (List) companion.decode(stringX7, new ListCodec(kSerializer2, (byte) 0));
        } catch (Throwable th2) {
            objA = new ResultFailure(th2);
        }
        // Any decode failure yields the empty list instead of an exception; a mutator that then
        // saves would write back only what it built from that empty list.
        return (List) (objA instanceof ResultFailure ? EmptyListValue.INSTANCE : objA);
    }

    /**
     * Returns the stored "current" id if it names an account, otherwise the first account's id,
     * and null when there are no accounts. Example: accounts [a, b] with current "c" gives "a";
     * with current "b" gives "b".
     */
    public final String getCurrentAccountId() {
        List accounts = getAccounts();
        String stringX = this.prefs.getString("current", null);
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                if (Equality.equal(((StoredAccount) it.next()).id, stringX)) {
                    return stringX;
                }
            }
        }
        StoredAccount storedAccount = (StoredAccount) ListUtils.firstOrNull(accounts);
        if (storedAccount != null) {
            return storedAccount.id;
        }
        return null;
    }

    /**
     * Returns null when the list is empty or nothing matches; getCurrentAccountId is called again
     * for every element, and each call reads and decodes the list again.
     */
    public final StoredAccount getCurrentAccount() {
        Object next;
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Equality.equal(((StoredAccount) next).id, getCurrentAccountId())) {
                break;
            }
        }
        return (StoredAccount) next;
    }

    /**
     * Keeps accounts with BASIC auth that are not linked, then returns copies made with
     * StoredAccount.copy, passing "Inbox" and "" for two of its arguments; the stored list is not
     * changed.
     */
    public final ArrayList getBasicAccounts() {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : accounts) {
            StoredAccount storedAccount = (StoredAccount) obj;
            if (storedAccount.authType == AuthType.BASIC && !storedAccount.isLinked()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.capacityFor(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(StoredAccount.copy((StoredAccount) it.next(), null, null, null, false, null, null, null, "Inbox", 0, null, null, false, null, null, null, null, null, null, false, null, "", 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -25167617, 63));
        }
        return arrayList2;
    }

    /**
     * Yields "" rather than null both when there is no current account and when that account
     * reports no email.
     */
    public final String getCurrentAccountEmail() {
        StoredAccount currentAccount = getCurrentAccount();
        String strD = currentAccount != null ? currentAccount.email() : null;
        return strD == null ? "" : strD;
    }

    /**
     * Collects the accounts whose parentId equals the given id, which is how applyFolderChanges
     * attaches child accounts to a parent.
     */
    public final ArrayList getLinkedAccounts(String str) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : accounts) {
            if (Equality.equal(((StoredAccount) obj).parentId, str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Not synchronized itself: callers that read, modify and write hold the instance lock so a
     * concurrent change cannot slip in between their getAccounts and this write. The state holder
     * is updated after the preferences edit, so observers get the list the preferences already
     * hold.
     */
    public final void saveAccounts(ArrayList arrayList) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        RefCounting jsCalendarSerializer = this.json;
        Config3 config3 = jsCalendarSerializer.config;
        editorEdit.putString("accounts", jsCalendarSerializer.encode(new ListCodec(StoredAccount.Companion.serializer(), (byte) 0), arrayList)).apply();
        InputViewHolder inputViewHolder = this.accountsFlow;
        inputViewHolder.getClass();
        ((AuthState) inputViewHolder.state).update(null, arrayList);
    }

    // Set bits in defaults replace the matching arguments with their default values
    public static String createAccount(AccountStore store, String server, String username, String password, String name, String imapHost, int imapPort, SecurityMode imapSecurity, String smtpHost, int smtpPort, SecurityMode smtpSecurity, String jmapUrl, int defaults) {
        DistributorType imap = DistributorType.IMAP;
        AuthType apiToken = AuthType.API_TOKEN;
        // Worked case: defaults 0x10 | 0x80 gives protocol JMAP and incoming port 993 while host,
        // security and the outgoing values come from the arguments; with 0x10 and 0x20 clear the
        // account is IMAP with API_TOKEN auth.
        DistributorType distributorType = (defaults & 0x10) != 0 ? DistributorType.JMAP : imap;
        AuthType authType = (defaults & 0x20) != 0 ? AuthType.BASIC : apiToken;
        String incomingHost = (defaults & 0x40) != 0 ? "" : imapHost;
        int incomingPort = (defaults & 0x80) != 0 ? 993 : imapPort;
        SecurityMode incomingSecurity = (defaults & 0x100) != 0 ? SecurityMode.TLS : imapSecurity;
        String outgoingHost = (defaults & 0x200) != 0 ? "" : smtpHost;
        int outgoingPort = (defaults & 0x400) != 0 ? 465 : smtpPort;
        SecurityMode outgoingSecurity = (defaults & 0x800) != 0 ? SecurityMode.TLS : smtpSecurity;
        String url = (defaults & 0x1000) != 0 ? "" : jmapUrl;
        String strCombine;
        // Locks the same monitor as the synchronized instance methods, so creation cannot
        // interleave with other list changes.
        synchronized (store) {
            strCombine = UUID.randomUUID().toString();
            // The password is written under pw_<new id> before the account entry; if encryption
            // throws, the exception leaves this method and no account is added.
            store.storePassword(strCombine, password);
            String trimmedServer = StringUtils.trim(server).toString();
            String trimmedUsername = StringUtils.trim(username).toString();
            String trimmedUrl = StringUtils.trim(url).toString();
            // A JMAP URL that is blank after trimming is stored as null.
            String urlOrNull = trimmedUrl.length() <= 0 ? null : trimmedUrl;
            String trimmedImapHost = StringUtils.trim(incomingHost).toString();
            String trimmedSmtpHost = StringUtils.trim(outgoingHost).toString();
            StoredAccount storedAccount = new StoredAccount(strCombine, trimmedServer, trimmedUsername, urlOrNull, null, null, name, null, null, 0, null, distributorType, authType, null, 0L, null, null, trimmedImapHost, incomingPort, incomingSecurity, trimmedSmtpHost, outgoingPort, outgoingSecurity, 127926128, 62);
            // The new account is appended to the end of the list and then made current.
            store.saveAccounts(ListUtils.plus(store.getAccounts(), storedAccount));
            store.prefs.edit().putString("current", strCombine).apply();
        }
        return strCombine;
    }

    /**
     * Same sequence as createAccount for OAuth: the secret is stored encrypted under pw_<id>,
     * while the access token, expiry, issuer and scope go into the account entry. Server and
     * username are trimmed here, but the IMAP and SMTP hosts are stored as given.
     */
    public final synchronized String addOAuthAccount(String server, String username, String name, String accessToken, String secret, long tokenExpiry, String tokenIssuer, String tokenScope, DistributorType distributorType, String imapHost, int imapPort, SecurityMode imapSecurity, String smtpHost, int smtpPort, SecurityMode smtpSecurity) {
        String accountId = UUID.randomUUID().toString();
        storePassword(accountId, secret);
        StoredAccount storedAccount = new StoredAccount(accountId, StringUtils.trim(server).toString(), StringUtils.trim(username).toString(), null, null, null, name, null, null, 0, null, distributorType, AuthType.OAUTH, accessToken, tokenExpiry, tokenIssuer, tokenScope, imapHost, imapPort, imapSecurity, smtpHost, smtpPort, smtpSecurity, 2097016, 62);
        saveAccounts(ListUtils.plus(getAccounts(), storedAccount));
        this.prefs.edit().putString("current", accountId).apply();
        return accountId;
    }

    /**
     * Identity used by addMissingAccounts to spot duplicates: protocol plus trimmed, lower-cased
     * host and username, with Locale.ROOT so case folding does not depend on the device locale.
     * For IMAP the host is imapHost, otherwise server. Example: IMAP, imapHost " Mail.Host.Test ",
     * username "Ann" gives (IMAP, "mail.host.test", "ann").
     */
    public static final ThreadEntry accountKey(StoredAccount storedAccount) {
        DistributorType distributorType = storedAccount.protocol;
        String host = StringUtils.trim(distributorType == DistributorType.IMAP ? storedAccount.imapHost : storedAccount.server).toString().toLowerCase(Locale.ROOT);
        String user = StringUtils.trim(storedAccount.username).toString().toLowerCase(Locale.ROOT);
        return new ThreadEntry(distributorType, host, user);
    }

    /**
     * Preference key for an account's encrypted password, e.g. id "abc" gives "pw_abc"; removal
     * paths delete the same key.
     */
    public static String passwordKey(String str) {
        return StringConcat.concat("pw_", str);
    }

    /**
     * Writes "current" only when the id names a stored account; an unknown id or an empty list
     * leaves it untouched.
     */
    public final synchronized void setCurrentAccount(String str) {
        List accounts = getAccounts();
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!Equality.equal(((StoredAccount) it.next()).id, str));
            SharedPreferences.Editor editorEdit = this.prefs.edit();
            editorEdit.putString("current", str).apply();
        }
    }

    /**
     * Returns false and writes nothing when the found account's authError already equals z;
     * otherwise saves the list with the matching account copied with z and returns true. When no
     * account has the id, the unchanged list is saved and true is returned.
     */
    public final synchronized boolean setAccountEnabled(String str, boolean z) {
        Object next;
        List accounts = getAccounts();
        Iterator it = accounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Equality.equal(((StoredAccount) next).id, str)) {
                break;
            }
        }
        StoredAccount storedAccount = (StoredAccount) next;
        if (storedAccount != null && storedAccount.authError == z) {
            return false;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it2 = accounts.iterator();
        while (it2.hasNext()) {
            StoredAccount storedAccount2 = (StoredAccount) it2.next();
            if (Equality.equal(storedAccount2.id, str)) {
                storedAccount2 = StoredAccount.copy(storedAccount2, null, null, null, z, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -17, 63);
            }
            arrayList.add(storedAccount2);
        }
        saveAccounts(arrayList);
        return true;
    }

    /**
     * With z true str2 is added to the account's folderNames set, with z false it is removed;
     * other accounts pass through unchanged, and an unknown id saves the list unchanged.
     */
    public final synchronized void setAccountTag(String str, String str2, boolean z) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Equality.equal(storedAccount.id, str)) {
                Set set = storedAccount.folderNames;
                storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, z ? ParamUtils.plus(set, str2) : ParamUtils.minus(set, str2), null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -16385, 63);
            }
            arrayList.add(storedAccount);
        }
        saveAccounts(arrayList);
    }

    /**
     * Does nothing for an unknown id; otherwise re-reads the list and saves it with the matching
     * account passed through copy with the bit argument this method uses.
     */
    public final synchronized void resetAccountError(String str) {
        List accounts = getAccounts();
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                if (Equality.equal(((StoredAccount) it.next()).id, str)) {
                    List accounts2 = getAccounts();
                    ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts2, 10));
                    Iterator it2 = accounts2.iterator();
                    while (it2.hasNext()) {
                        StoredAccount storedAccount = (StoredAccount) it2.next();
                        if (Equality.equal(storedAccount.id, str)) {
                            storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -1048577, 63);
                        }
                        arrayList.add(storedAccount);
                    }
                    saveAccounts(arrayList);
                    return;
                }
            }
        }
    }

    /**
     * Places z, j and z2 into the matching account through copy; every other account is kept as it
     * is and the list is saved even when no id matches.
     */
    public final synchronized void setAccountSyncState(String str, boolean z, long j, boolean z2) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Equality.equal(storedAccount.id, str)) {
                storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, z, j, z2, -1, 35);
            }
            arrayList.add(storedAccount);
        }
        saveAccounts(arrayList);
    }

    /**
     * Returns without writing for an unknown account, and skips both the write and the state
     * update when the new folder list equals the stored one.
     */
    public final synchronized void setFolders(String str, ArrayList arrayList) {
        StoredAccount storedAccountFindAccount = findAccount(str);
        if (storedAccountFindAccount == null) {
            return;
        }
        if (!Equality.equal(storedAccountFindAccount.folders, arrayList)) {
            List accounts = getAccounts();
            ArrayList arrayList2 = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                StoredAccount storedAccount = (StoredAccount) it.next();
                if (Equality.equal(storedAccount.id, str)) {
                    storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, arrayList, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -262145, 63);
                }
                arrayList2.add(storedAccount);
            }
            saveAccounts(arrayList2);
        }
    }

    /**
     * Rewrites the account whose id is str, passing str2, str3 and i to copy; all other accounts
     * pass through unchanged.
     */
    public final synchronized void setOutgoingServer(int i, String str, String str2, String str3, String str4) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Equality.equal(storedAccount.id, str)) {
                storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, str2, str3, i, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -1793, 63);
            }
            arrayList.add(storedAccount);
        }
        saveAccounts(arrayList);
    }

    /**
     * The new password is stored under the account's credentialAccountId, and every account
     * sharing that credential id with authError set is copied with false in the same argument
     * setAccountEnabled uses. Unknown accounts and a null credential id return without writing.
     */
    public final synchronized void changePassword(String str, String str2) {
        StoredAccount storedAccountFindAccount = findAccount(str);
        if (storedAccountFindAccount != null) {
            String strE = storedAccountFindAccount.credentialAccountId();
            if (strE == null) {
                return;
            }
            storePassword(strE, str2);
            List accounts = getAccounts();
            ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                StoredAccount storedAccount = (StoredAccount) it.next();
                if (Equality.equal(storedAccount.credentialAccountId(), strE) && storedAccount.authError) {
                    storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -17, 63);
                }
                arrayList.add(storedAccount);
            }
            saveAccounts(arrayList);
        }
    }

    /**
     * Targets the current account rather than a passed id and does nothing when there are no
     * accounts; it passes the same copy arguments and bits as setOutgoingServer.
     */
    public final synchronized void setIncomingServer(int i, String str, String str2, String str3) {
        String currentAccountId = getCurrentAccountId();
        if (currentAccountId == null) {
            return;
        }
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Equality.equal(storedAccount.id, currentAccountId)) {
                storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, str, str2, i, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -1793, 63);
            }
            arrayList.add(storedAccount);
        }
        saveAccounts(arrayList);
    }

    /**
     * For a known id, deletes the stored password, then saves the account copied with
     * AuthType.BASIC and "" in two further arguments; an unknown id removes nothing.
     */
    public final synchronized void clearAccountCredentials(String str) {
        List accounts = getAccounts();
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                if (Equality.equal(((StoredAccount) it.next()).id, str)) {
                    this.prefs.edit().remove(passwordKey(str)).apply();
                    List accounts2 = getAccounts();
                    ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts2, 10));
                    Iterator it2 = accounts2.iterator();
                    while (it2.hasNext()) {
                        StoredAccount storedAccount = (StoredAccount) it2.next();
                        if (Equality.equal(storedAccount.id, str)) {
                            storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, AuthType.BASIC, "", 0L, "", "", null, 0, null, null, 0, null, null, false, 0L, false, -130023425, 63);
                        }
                        arrayList.add(storedAccount);
                    }
                    saveAccounts(arrayList);
                    return;
                }
            }
        }
    }

    /**
     * Unknown ids count as enabled.
     */
    public final boolean isAccountEnabled(String str) {
        StoredAccount storedAccountFindAccount = findAccount(str);
        if (storedAccountFindAccount != null) {
            return storedAccountFindAccount.enabled;
        }
        return true;
    }

    /**
     * A zero delta returns at once, and only an account matching both the id and inboxId changes;
     * with no such account nothing is written.
     */
    public final synchronized void adjustUnreadCount(int i, String str, String str2) {
        if (i == 0) {
            return;
        }
        List accounts = getAccounts();
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                StoredAccount storedAccount = (StoredAccount) it.next();
                if (Equality.equal(storedAccount.id, str) && Equality.equal(storedAccount.inboxId, str2)) {
                    ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
                    Iterator it2 = accounts.iterator();
                    while (it2.hasNext()) {
                        StoredAccount storedAccount2 = (StoredAccount) it2.next();
                        if (Equality.equal(storedAccount2.id, str) && Equality.equal(storedAccount2.inboxId, str2)) {
                            // Clamped at zero: unread 2 with i = -5 stores 0, while unread 2 with
                            // i = 3 stores 5.
                            int unread = storedAccount2.unreadCount + i;
                            if (unread < 0) {
                                unread = 0;
                            }
                            storedAccount2 = StoredAccount.copy(storedAccount2, null, null, null, false, null, null, null, null, unread, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -1025, 63);
                        }
                        arrayList.add(storedAccount2);
                    }
                    saveAccounts(arrayList);
                    return;
                }
            }
        }
    }

    /**
     * Unknown accounts are ignored; the new name is wrapped in a transformer and applied by
     * applyCalendarPrefs while this lock is held.
     */
    public final synchronized void setCalendarDisplayName(String str, String str2) {
        StoredAccount storedAccountFindAccount = findAccount(str);
        if (storedAccountFindAccount == null) {
            return;
        }
        applyCalendarPrefs(storedAccountFindAccount, new DatabaseAction(str2, (byte) 0));
    }

    /**
     * Unknown accounts are ignored; the selection change for calendar str2 is wrapped in a
     * transformer and applied under this lock.
     */
    public final synchronized void setCalendarSelected(String str, String str2, boolean z) {
        StoredAccount storedAccountFindAccount = findAccount(str);
        if (storedAccountFindAccount == null) {
            return;
        }
        applyCalendarPrefs(storedAccountFindAccount, new CalendarSelectionAction(str2, z, (byte) 0));
    }

    /**
     * Not synchronized itself; both callers hold the lock. The base is the in-memory map from
     * calendarPrefsFlow, keyed by ComposeUtils.accountKey of the account. The write is skipped
     * only when the transformed prefs equal the current ones and the key already exists; if the
     * key is absent the write proceeds even for an unchanged value.
     */
    public final void applyCalendarPrefs(StoredAccount storedAccount, Transformer transformer) {
        Map calendarPrefs;
        AuthState authState = this.calendarPrefsFlow;
        Map map = (Map) authState.getValue();
        String strB = ComposeUtils.accountKey(storedAccount);
        CalendarPrefs calendarPrefs2 = ComposeUtils.getCalendarPrefs(storedAccount, map);
        CalendarPrefs calendarPrefsInvoke = (CalendarPrefs) transformer.invoke(calendarPrefs2);
        if (Equality.equal(calendarPrefsInvoke, calendarPrefs2) && map.containsKey(strB)) {
            return;
        }
        // Empty preferences are dropped instead of being stored
        if (calendarPrefsInvoke.selectedIds.isEmpty() && calendarPrefsInvoke.hiddenIds.isEmpty() && calendarPrefsInvoke.colors.isEmpty() && calendarPrefsInvoke.displayNames.isEmpty()) {
            calendarPrefs = Capacity.minusKey(strB, map);
        } else if (map.isEmpty()) {
            calendarPrefs = Collections.singletonMap(strB, calendarPrefsInvoke);
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            calendarPrefs = linkedHashMap;
            linkedHashMap.put(strB, calendarPrefsInvoke);
        }
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        RefCounting jsCalendarSerializer = this.json;
        Config3 config3 = jsCalendarSerializer.config;
        // Persisted first and then published, the same order saveAccounts uses.
        editorEdit.putString("calendar_prefs", jsCalendarSerializer.encode(new Logger(BaseSerializers.INSTANCE, CalendarPrefs.Companion.serializer(), (byte) 1), calendarPrefs)).apply();
        authState.update(null, calendarPrefs);
    }

    /**
     * Merges folder changes for parent account str into its child accounts and returns merge's
     * removedIds, or the empty list when the parent is unknown or the merge reports no remote id,
     * no additions and no removals.
     */
    public final synchronized List applyFolderChanges(String str, ArrayList arrayList) {
        List accounts = getAccounts();
        Iterator it = accounts.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (Equality.equal(((StoredAccount) next2).id, str)) {
                next = next2;
                break;
            }
        }
        StoredAccount storedAccount = (StoredAccount) next;
        if (storedAccount == null) {
            return EmptyListValue.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : accounts) {
            if (Equality.equal(((StoredAccount) obj).parentId, str)) {
                arrayList2.add(obj);
            }
        }
        // The merge sees the parent, its current children and the incoming folder list; only its
        // remoteId, added and removedIds results are used below.
        ChangesResponse changesResponseMerge = AccountMerger.merge(storedAccount, arrayList2, arrayList);
        List list = changesResponseMerge.added;
        List list2 = changesResponseMerge.removedIds;
        if (changesResponseMerge.remoteId == null && list.isEmpty() && list2.isEmpty()) {
            return EmptyListValue.INSTANCE;
        }
        ArrayList arrayList3 = new ArrayList(accounts);
        String str2 = changesResponseMerge.remoteId;
        // The parent was taken from the same list, so the index search always finds it; its slot
        // is replaced by a copy carrying the new remote id.
        if (str2 != null) {
            Iterator it2 = arrayList3.iterator();
            int i = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                }
                if (Equality.equal(((StoredAccount) it2.next()).id, str)) {
                    break;
                }
                i++;
            }
            arrayList3.set(i, StoredAccount.copy(storedAccount, null, null, null, false, str2, null, null, null, 0, null, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -33, 63));
        }
        // Each added folder becomes a child account with a fresh UUID, parentId str, the folder's
        // remoteId and name, and the parent's server, username, jmapUrl, protocol and authType.
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            FolderChange folderChange = (FolderChange) it3.next();
            arrayList3.add(new StoredAccount(UUID.randomUUID().toString(), storedAccount.server, storedAccount.username, storedAccount.jmapUrl, folderChange.remoteId, str, folderChange.name, null, null, 0, null, storedAccount.protocol, storedAccount.authType, null, 0L, null, null, null, 0, null, null, 0, null, -6291696, 63));
        }
        // With removals, the list is reordered with a ChangeComparator built from the merge
        // result, and "current" moves to the parent if the resolved current id is among
        // removedIds; that id is resolved against the list before this save.
        if (!list2.isEmpty()) {
            CollectionsExt.sortWith(arrayList3, new ChangeComparator(changesResponseMerge, (byte) 3));
            if (ListUtils.containsItem(list2, getCurrentAccountId())) {
                SharedPreferences.Editor editorEdit = this.prefs.edit();
                editorEdit.putString("current", str).apply();
            }
        }
        saveAccounts(arrayList3);
        return list2;
    }

    /**
     * Null when there are no accounts, since getCurrentAccountId then returns null.
     */
    public final Account2 getCurrentAccountSettings() {
        String currentAccountId = getCurrentAccountId();
        if (currentAccountId != null) {
            return getAccountSettings(currentAccountId);
        }
        return null;
    }

    /**
     * Linear scan of a freshly decoded list; returns null when no id matches.
     */
    public final StoredAccount findAccount(String str) {
        Object next;
        Iterator it = getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Equality.equal(((StoredAccount) next).id, str)) {
                break;
            }
        }
        return (StoredAccount) next;
    }

    /**
     * Accounts flagged needsSetup for which getAccountSettings returns null; as each account
     * exists, that means no password under its credential account decrypts.
     */
    public final ArrayList getUnresolvedAccounts() {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : accounts) {
            StoredAccount storedAccount = (StoredAccount) obj;
            if (storedAccount.needsSetup && getAccountSettings(storedAccount.id) == null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Builds connection settings in three steps: find the account, find the account holding its
     * credentials, decrypt that account's password. Returns null when the id is unknown or no
     * password decrypts.
     */
    public final Account2 getAccountSettings(String str) {
        ServerConfig serverConfig;
        ServerConfig serverConfig2;
        List accounts = getAccounts();
        Iterator it = accounts.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!Equality.equal(((StoredAccount) next).id, str));
        StoredAccount storedAccount = (StoredAccount) next;
        if (storedAccount == null) {
            return null;
        }
        // Credentials may be shared with another account
        Iterator it2 = accounts.iterator();
        Object next2;
        do {
            if (!it2.hasNext()) {
                next2 = null;
                break;
            }
            next2 = it2.next();
        } while (!Equality.equal(((StoredAccount) next2).id, storedAccount.credentialAccountId()));
        // When credentialAccountId names no stored account, the account's own entry supplies
        // credentials.
        StoredAccount storedAccount2 = (StoredAccount) next2;
        if (storedAccount2 == null) {
            storedAccount2 = storedAccount;
        }
        String str2 = storedAccount2.id;
        // A missing pw_ key gives null settings; flag 2 is Base64.NO_WRAP, matching the encoding
        // in storePassword.
        String stringX = this.prefs.getString(passwordKey(str2), null);
        String strDecodePassword;
        if (stringX == null) {
            strDecodePassword = null;
        } else {
            byte[] encrypted = Base64.decode(stringX, 2);
            Object decrypted;
            try {
                // The associated data must equal what storePassword used for the same id, so a
                // value copied under another id's key fails GCM authentication and lands in the
                // legacy path.
                String aadText = "pw:" + str2;
                Charset charset = TextCharsets.DEFAULT;
                byte[] aad = aadText.getBytes(charset);
                byte[] plain = app.mail.sync.Errors.decrypt(encrypted, aad);
                decrypted = new String(plain, charset);
            } catch (Throwable th) {
                decrypted = new ResultFailure(th);
            }
            strDecodePassword = (String) (decrypted instanceof ResultFailure ? null : decrypted);
            if (strDecodePassword == null) {
                // Older values were encrypted without associated data; they are re-encrypted once read
                Object legacy;
                try {
                    byte[] plain = app.mail.sync.Errors.decrypt(encrypted, null);
                    Charset charset = TextCharsets.DEFAULT;
                    legacy = new String(plain, charset);
                } catch (Throwable th) {
                    legacy = new ResultFailure(th);
                }
                strDecodePassword = (String) (legacy instanceof ResultFailure ? null : legacy);
                if (strDecodePassword != null) {
                    // A value that only decrypts without associated data is re-encrypted under the
                    // current scheme, so the next read takes the first path.
                    storePassword(str2, strDecodePassword);
                }
            }
        }
        // This null is what getUnresolvedAccounts and getAllAccountSettings rely on to filter
        // accounts.
        if (strDecodePassword == null) {
            return null;
        }
        // For OAuth the decrypted value becomes the secret inside OAuthTokens, alongside expiry,
        // access token, issuer and scope from the credential account, and the plain password field
        // is then set to "".
        OAuthTokens oAuthTokensI = storedAccount2.authType == AuthType.OAUTH ? new OAuthTokens(storedAccount2.tokenExpiry, storedAccount2.accessToken, strDecodePassword, storedAccount2.tokenIssuer, storedAccount2.tokenScope) : null;
        String str3 = storedAccount.server;
        String str4 = storedAccount.displayName;
        String str5 = storedAccount.username;
        // Server, username, display name, protocol and remote id come from the account itself; the
        // JMAP URL and auth type come from the credential account.
        String str6 = storedAccount2.jmapUrl;
        if (oAuthTokensI != null) {
            strDecodePassword = "";
        }
        DistributorType distributorType = storedAccount.protocol;
        String str7 = storedAccount.remoteId;
        AuthType authType = storedAccount2.authType;
        // Incoming and outgoing server configs are built only for IMAP; every other protocol gets
        // null for both.
        if (distributorType == DistributorType.IMAP) {
            serverConfig = new ServerConfig(storedAccount.imapHost, storedAccount.imapPort, storedAccount.imapSecurity);
        } else {
            serverConfig = null;
        }
        if (storedAccount.protocol == DistributorType.IMAP) {
            serverConfig2 = new ServerConfig(storedAccount.smtpHost, storedAccount.smtpPort, storedAccount.smtpSecurity);
        } else {
            serverConfig2 = null;
        }
        return new Account2(str3, str5, strDecodePassword, str, distributorType, str7, serverConfig, serverConfig2, oAuthTokensI, authType, str4, str6);
    }

    /**
     * Accounts whose settings come back null are left out, so the result can be shorter than the
     * account list.
     */
    public final ArrayList getAllAccountSettings() {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : accounts) {
            Account2 accountSettings = getAccountSettings(((StoredAccount) obj).id);
            if (accountSettings != null) {
                arrayList.add(accountSettings);
            }
        }
        return arrayList;
    }

    /**
     * Fallback chain: the given account, or the current account when the id is null or unknown;
     * then its own folder list if non-empty, else the parent's list, else the empty list.
     */
    public final List getAccountFolders(String str) {
        StoredAccount storedAccount;
        if (str == null || (storedAccount = findAccount(str)) == null) {
            storedAccount = getCurrentAccount();
        }
        if (storedAccount != null) {
            List listF = storedAccount.folderList();
            if (!listF.isEmpty()) {
                return listF;
            }
            String str2 = storedAccount.parentId;
            List listF2 = null;
            if (str2 != null) {
                StoredAccount storedAccountFindAccount = findAccount(str2);
                if (storedAccountFindAccount != null) {
                    listF2 = storedAccountFindAccount.folderList();
                }
            }
            if (listF2 != null) {
                return listF2;
            }
        }
        return EmptyListValue.INSTANCE;
    }

    /**
     * Defaults to false when the key has never been written.
     */
    public final boolean isPushForAllAccounts() {
        return this.prefs.getBoolean("push_all_accounts", false);
    }

    /**
     * Deduplicates by id only; a new account is appended as a copy with true and the bit argument
     * passed to copy, and "current" is not changed.
     */
    public final synchronized void addAccountIfMissing(StoredAccount storedAccount) {
        List accounts = getAccounts();
        if (accounts == null || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                if (Equality.equal(((StoredAccount) it.next()).id, storedAccount.id)) {
                    return;
                }
            }
        }
        saveAccounts(ListUtils.plus(getAccounts(), StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, true, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -1048577, 63)));
    }

    /**
     * The password key is removed before the list is filtered and saved. After the save,
     * getCurrentAccountId resolves against the remaining accounts: a stored "current" naming one
     * of them is kept, otherwise the first remaining account becomes current, and with none left
     * "current" is set to null, which SharedPreferences.Editor treats as removing the key.
     */
    public final synchronized void removeAccount(String str) {
        this.prefs.edit().remove(passwordKey(str)).apply();
        List accounts = getAccounts();
        ArrayList iterA1 = new ArrayList();
        for (Object obj : accounts) {
            if (!Equality.equal(((StoredAccount) obj).id, str)) {
                iterA1.add(obj);
            }
        }
        saveAccounts(iterA1);
        if (!Equality.equal(getCurrentAccountId(), str) && !iterA1.isEmpty()) {
            Iterator it = iterA1.iterator();
            while (true) {
                if (!it.hasNext()) {
                    SharedPreferences.Editor editorEdit = this.prefs.edit();
                    StoredAccount first = (StoredAccount) ListUtils.firstOrNull(iterA1);
                    editorEdit.putString("current", first != null ? first.id : null).apply();
                    break;
                } else if (Equality.equal(((StoredAccount) it.next()).id, this.prefs.getString("current", null))) {
                    break;
                }
            }
        } else {
            SharedPreferences.Editor editorEdit2 = this.prefs.edit();
            StoredAccount first2 = (StoredAccount) ListUtils.firstOrNull(iterA1);
            editorEdit2.putString("current", first2 != null ? first2.id : null).apply();
        }
    }

    /**
     * Imports accounts, skipping those with a blank host or username and those whose accountKey
     * already exists or appeared earlier in the same batch. Each accepted account gets a fresh
     * UUID and "Inbox" and "" in two copy arguments; the return value is the number added, and
     * "current" is set only if the store was empty before.
     */
    public final synchronized int addMissingAccounts(List list) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            arrayList.add(accountKey((StoredAccount) it.next()));
        }
        Set setR1 = ListUtils.toMutableSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it2.next();
            ThreadEntry threadEntryAccountKey = accountKey(storedAccount);
            String str = storedAccount.protocol == DistributorType.IMAP ? storedAccount.imapHost : storedAccount.server;
            // The key is added to the set on acceptance, so duplicates within one batch are also
            // dropped: existing (IMAP, "host.test", "ann") rejects an incoming imapHost "
            // HOST.test " with username "Ann".
            if (!StringUtils.isBlank(str) && !StringUtils.isBlank(storedAccount.username) && !setR1.contains(threadEntryAccountKey)) {
                setR1.add(threadEntryAccountKey);
                arrayList2.add(StoredAccount.copy(storedAccount, UUID.randomUUID().toString(), null, null, false, null, null, null, "Inbox", 0, null, null, false, null, null, null, null, null, null, true, null, "", 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -26216194, 63));
            }
        }
        if (arrayList2.isEmpty()) {
            return 0;
        }
        saveAccounts(ListUtils.plusAll(accounts, arrayList2));
        // accounts is the list read before this save, so this branch runs only when there were no
        // accounts at all.
        if (accounts.isEmpty()) {
            this.prefs.edit().putString("current", ((StoredAccount) ListUtils.first(arrayList2)).id).apply();
        }
        return arrayList2.size();
    }

    /**
     * Renames folder str2 to str3 in account str's folderNames, including names nested under it
     * with separator str4; other accounts pass through unchanged.
     */
    public final synchronized void replaceFolderPrefix(String str, String str2, String str3, String str4) {
        List accounts = getAccounts();
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            StoredAccount storedAccount = (StoredAccount) it.next();
            if (Equality.equal(storedAccount.id, str)) {
                Iterable collection = (Iterable) storedAccount.folderNames;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.capacityFor(collection, 10));
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    String str5 = (String) it2.next();
                    if (Equality.equal(str5, str2)) {
                        str5 = str3;
                    } else if (StringExt.startsWith(str5, str2 + str4, false)) {
                        str5 = str3 + StringUtils.removePrefix(str2, str5);
                    }
                    arrayList2.add(str5);
                }
                storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, null, null, false, ListUtils.toSet(arrayList2), null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, null, false, 0L, false, -16385, 63);
            }
            arrayList.add(storedAccount);
        }
        saveAccounts(arrayList);
    }

    /**
     * Encrypts with AES-GCM under the key from Errors.getKey; mode 1 is ENCRYPT_MODE and, with no
     * IV passed, the cipher generates one, read back through getIV. The result is Base64 NO_WRAP
     * text under pw_<id>, and any failure propagates unchanged.
     */
    public final void storePassword(String str, String str2) {
        try {
            Charset charset = TextCharsets.DEFAULT;
            byte[] bytes = str2.getBytes(charset);
            byte[] bytes2 = ("pw:" + str).getBytes(charset);
            // A new Cipher per call, so no cipher state is shared between threads or calls.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, app.mail.sync.Errors.getKey());
            byte[] iv = cipher.getIV();
            // GCM needs associated data supplied before the plaintext; "pw:<id>" ties the
            // ciphertext to this account id.
            cipher.updateAAD(bytes2);
            byte[] bArrDoFinal = cipher.doFinal(bytes);
            // The IV is stored in front of the ciphertext
            byte[] bArrCopyOf = Arrays.copyOf(iv, iv.length + bArrDoFinal.length);
            // The stored layout is IV followed by the ciphertext with its tag: for a 12-byte IV
            // and 21 bytes from doFinal, the array is 33 bytes with the ciphertext starting at
            // offset 12.
            System.arraycopy(bArrDoFinal, 0, bArrCopyOf, iv.length, bArrDoFinal.length);
            this.prefs.edit().putString(passwordKey(str), Base64.encodeToString(bArrCopyOf, 2)).apply();
        } catch (Throwable th) {
            // Rethrows the original Throwable without wrapping, so callers can receive a checked
            // exception such as GeneralSecurityException even though the method declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the argument is thrown as is; the RuntimeException
     * return type lets callers write "throw sneakyThrow(th)" so that call ends their method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
