/*
 * Keeps per-account push subscription state in Android SharedPreferences, one key per field under
 * the prefix "accountId.". getOrCreateAccountState asks loadAccountState first and, when no device
 * entry exists, writes a fresh state through saveAccountState so the next load finds it.
 * clearAccount drops every key under an account's prefix. The constructor picks the preferences
 * file once and wipes the sync_states file when its cursor_version is below 2.
 */
package app.mail.sync;

import android.content.Context;
import android.content.SharedPreferences;
import app.symevik.PushState;
import app.symevik.SubscriptionStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;

public final class AccountStateStore {

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it null.
     */
    public SharedPreferences prefs;

    /**
     * kind 2 opens symevik_state. Any other kind opens sync_states and migrates it.
     */
    public AccountStateStore(Context context, int kind) {
        switch (kind) {
            case 2:
                this.prefs = context.getSharedPreferences("symevik_state", 0);
                return;
            default: {
                SharedPreferences prefs = context.getSharedPreferences("sync_states", 0);
                this.prefs = prefs;
                // A missing cursor_version reads as 1, so a file that was never stamped is wiped
                // as well. The clear and the new stamp go through one editor, so the wipe runs
                // once: a file stored at 1 is cleared and set to 2, and the next construction
                // reads 2 and skips it.
                if (prefs.getInt("cursor_version", 1) < 2) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    editor.putInt("cursor_version", 2);
                    editor.apply();
                }
                return;
            }
        }
    }

    public void clearAccount(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // Matching keys are collected into a separate list before any removal. The prefix includes
        // the dot and the match is case-sensitive, so clearing "a1" removes "a1.device" but keeps
        // "a10.device".
        java.util.Map<String, ?> allMap = prefs.getAll();
        Set<String> keys = allMap.keySet();
        Iterable<String> iterable = keys;
        Collection dest = new ArrayList();
        for (Object element : iterable) {
            String key = (String) element;
            Intrinsics.checkNotNull(key);
            if (kotlin.text.StringsKt.startsWith(key, accountId.concat("."), false)) {
                dest.add(element);
            }
        }
        // All removals are queued on one editor, and apply() commits them together in the
        // background.
        for (Object item : (Iterable) dest) {
            String key = (String) item;
            editor.remove(key);
        }
        editor.apply();
    }

    public PushState getOrCreateAccountState(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        PushState existing = loadAccountState(accountId);
        // Only the device key decides whether a state exists, because loadAccountState returns
        // null exactly when it is absent.
        if (existing == null) {
            // A new state gets a random UUID as device id, no endpoint or subscription, NONE
            // status and both times at zero.
            PushState fresh = new PushState(
                UUID.randomUUID().toString(),
                null,
                null,
                SubscriptionStatus.NONE,
                0L,
                0L
            );
            saveAccountState(accountId, fresh);
            existing = fresh;
        }
        return existing;
    }

    public PushState loadAccountState(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences prefsLocal = this.prefs;
        String deviceToken = prefsLocal.getString(accountId + ".device", null);
        // With no device key the other keys are ignored, even when some are still stored.
        if (deviceToken == null) return null;

        String endpoint = prefsLocal.getString(accountId + ".endpoint", null);
        String subscription = prefsLocal.getString(accountId + ".sub", null);

        // The stored string is compared with each constant's name. A missing or unknown name
        // leaves status null, and the next step turns that into NONE.
        SubscriptionStatus status = null;
        java.util.Iterator<SubscriptionStatus> it = SubscriptionStatus.getEntries().iterator();
        while (it.hasNext()) {
            SubscriptionStatus s = it.next();
            if (Intrinsics.areEqual(s.name(), prefsLocal.getString(accountId + ".status", null))) {
                status = s;
                break;
            }
        }
        if (status == null) {
            status = SubscriptionStatus.NONE;
        }

        long expires = prefsLocal.getLong(accountId + ".expires", 0L);
        long since = prefsLocal.getLong(accountId + ".since", 0L);

        return new PushState(deviceToken, endpoint, subscription, status, expires, since);
    }

    /**
     * status is stored by name, so renaming a SubscriptionStatus constant makes old entries load as NONE.
     * A null endpoint or sub removes its key.
     */
    public void saveAccountState(String accountId, PushState state) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        SharedPreferences.Editor editor = this.prefs.edit();
        // These suffixes must match the ones loadAccountState reads (.device, .endpoint, .sub,
        // .status, .expires, .since); renaming one on only one side breaks round-tripping.
        editor.putString(accountId + ".device", state.deviceId);
        editor.putString(accountId + ".endpoint", state.endpoint);
        editor.putString(accountId + ".sub", state.subscription);
        editor.putString(accountId + ".status", state.status.name());
        editor.putLong(accountId + ".expires", state.expires);
        editor.putLong(accountId + ".since", state.since);
        editor.apply();
    }

    public AccountStateStore() {}
}
