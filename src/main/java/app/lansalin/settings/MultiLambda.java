/*
 * Packs several Function1 bodies into one class. The kind picks the body, and each body works on
 * the two objects captured at construction plus the single argument. Kinds 0 to 4 build and run a
 * dedicated action object, and kind 5 stores a handler into shared state for a disposable effect.
 * Kind 6 moves stored push keys out of SharedPreferences, kind 7 hands a key and map on with a
 * DispatchLambda, and kind 8 writes contact card properties into a JSON object. The default
 * handles a throwable by removing a posted runnable. The second constructor fixes kind 4, with the
 * view model first and the items second, to match that case's casts.
 */
package app.lansalin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.lansalin.connect.IntentLauncher;
import app.lansalin.ui.LazyItemLambda;
import account.DispatchLambda;
import contacts.CardJson;
import handler.ActiveHandler;
import models.CardProperty;
import models.ContactCardWrite;
import options.ToggleOption;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class MultiLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 to 8 have cases; every other value runs the default branch.
     */
    public final int kind;
    /**
     * The meaning of first and second depends on kind. A wrong type only fails with
     * ClassCastException when invoked, not at construction.
     */
    public final Object first;
    public final Object second;

    public MultiLambda(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 create a new action per call and forward the argument; nothing is
                // cached between calls.
                return new ThreadActionToggle(this.first, this.second).invoke(obj);
            case 1:
                return new OpenAccountAction(this.first, this.second).invoke(obj);
            case 2:
                // Moved to settings/SignatureFileImport (the account page's signature file pick).
                return new SignatureFileImport(this.first, this.second).invoke(obj);
            case 3:
                return new LinkOpenCallback(this.first, this.second).invoke(obj);
            case 4:
                // The items come from second and the view model from first, the reverse of the
                // constructor's parameter order.
                return new ImageAllowlistList((androidx.compose.runtime.State) this.second, (SettingsViewModel) this.first).invoke(obj);
            case 5:
                androidx.compose.runtime.MutableState settingsItemsRef = (androidx.compose.runtime.MutableState) this.first;
                ActiveHandler handler = (ActiveHandler) this.second;
                androidx.compose.runtime.DisposableEffectScope disposableEffect = (androidx.compose.runtime.DisposableEffectScope) obj;
                kotlin.jvm.internal.Intrinsics.f(disposableEffect, "$this$DisposableEffect");
                // Sets the shared state as soon as the effect runs, before its result object is
                // built.
                settingsItemsRef.setValue(handler);
                return new c.c_2(11, settingsItemsRef);
            case 6:
                nb.f_2 pushSettings = (nb.f_2) this.first;
                h6.e7_2 preferenceStore = (h6.e7_2) this.second;
                ob.b_2 co = (ob.b_2) obj;
                kotlin.jvm.internal.Intrinsics.f(co, "co");
                pushSettings.h.j(co.c.a, co.c.b, co.c.c, null, r7.d0_2.B(new ob.c_2(co.a, co.b)));
                String instance = co.c.a;
                kotlin.jvm.internal.Intrinsics.f(instance, "instance");
                SharedPreferences sharedPreferences = preferenceStore.a;
                // Moves webpush keys kept in preferences into the key store, then drops them from preferences
                String auth = sharedPreferences.getString(String.format("%s/symevik.webpush.auth", Arrays.copyOf(new Object[]{instance}, 1)), null);
                String pubKey = sharedPreferences.getString(String.format("%s/symevik.webpush.pubkey", Arrays.copyOf(new Object[]{instance}, 1)), null);
                String privKey = sharedPreferences.getString(String.format("%s/symevik.webpush.privkey", Arrays.copyOf(new Object[]{instance}, 1)), null);
                String iv = sharedPreferences.getString(String.format("%s/symevik.webpush.iv", Arrays.copyOf(new Object[]{instance}, 1)), null);
                // The IV is not required: it may be null, while the key-store entry needs auth,
                // public key and private key all present.
                if (auth != null && pubKey != null && privKey != null) {
                    pushSettings.i.k(new ob.f_2(instance, auth, pubKey, privKey, iv));
                }
                // Removal runs in every case, so a set with any required key missing is deleted
                // without being copied. apply writes the change asynchronously.
                sharedPreferences.edit().remove(String.format("%s/symevik.webpush.auth", Arrays.copyOf(new Object[]{instance}, 1))).remove(String.format("%s/symevik.webpush.pubkey", Arrays.copyOf(new Object[]{instance}, 1))).remove(String.format("%s/symevik.webpush.privkey", Arrays.copyOf(new Object[]{instance}, 1))).remove(String.format("%s/symevik.webpush.iv", Arrays.copyOf(new Object[]{instance}, 1))).apply();
                // Always reports true, whether or not keys were found or moved.
                return Boolean.TRUE;
            case 7:
                String key = (String) this.first;
                LinkedHashMap values = (LinkedHashMap) this.second;
                a.a_2.x0((kotlinx.serialization.json.JsonObjectBuilder) obj, key, new DispatchLambda(20, values));
                return kotlin.Unit.INSTANCE;
            case 8:
                Set set2 = (Set) this.first;
                ContactCardWrite contactCardWrite = (ContactCardWrite) this.second;
                kotlinx.serialization.json.JsonObjectBuilder jsonObject = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                // Each property in the set adds one entry, with key and value computed from the
                // property and contactCardWrite.
                Iterator it = set2.iterator();
                while (it.hasNext()) {
                    CardProperty property = (CardProperty) it.next();
                    jsonObject.b(CardJson.propertyKey(property), CardJson.propertyValue(property, contactCardWrite));
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.android.HandlerContext dispatcher = (kotlinx.coroutines.android.HandlerContext) this.first;
                b.o_2 runnable = (b.o_2) this.second;
                // The throwable itself is ignored; removeCallbacks runs for any cause, including
                // null.
                Throwable throwable = (Throwable) obj;
                dispatcher.i.removeCallbacks(runnable);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 4 and stores the view model as first and the items as second, the layout case 4
     * expects.
     */
    public MultiLambda(androidx.compose.runtime.State items, SettingsViewModel settingsViewModel) {
        this.kind = 4;
        this.second = items;
        this.first = settingsViewModel;
    }
}
