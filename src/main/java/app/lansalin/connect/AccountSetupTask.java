/*
 * Wraps one of several deferred actions as a Kotlin Function0: a constructor fixes the integer
 * variant and fills four untyped slots, and invoke switches on the variant to cast the slots and
 * act. Some variants build another action from the slots and run it. Others reset Compose
 * MutableState values and hand a date or a built action to j on the function in first. The
 * fallback deletes one instance's registration and key rows, then returns the set of instances
 * still registered.
 */
package app.lansalin.connect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.calendar.parse.MappingFunction;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.ui.ActionTask;
import app.lansalin.ui.CalendarMode;
import app.lansalin.ui.ComposeDraft;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.MessageRef;
import app.lansalin.ui.OpenUriAction;
import app.lansalin.ui.SectionItem;
import app.lansalin.symevik.CursorAdvancer;
import app.lansalin.symevik.RegistrationStore;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class AccountSetupTask implements kotlin.jvm.functions.Function0 {
    /**
     * Variants without a case of their own, anything outside 0 to 8, take the database branch.
     */
    public final int variant;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public AccountSetupTask(kotlin.jvm.functions.Function1 first, CalendarMode fourth, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third) {
        this.variant = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DiscoverAction(this.first, this.second, this.third, this.fourth, 0).invoke();
            case 1:
                // Month mode reads the date held in second, and any other mode the one in third;
                // either way that LocalDate is the argument to j on first.
                if (((CalendarMode) this.fourth) == CalendarMode.MONTH) {
                    ((kotlin.jvm.functions.Function1) this.first).j((LocalDate) ((androidx.compose.runtime.MutableState) this.second).getValue());
                } else {
                    ((kotlin.jvm.functions.Function1) this.first).j((LocalDate) ((androidx.compose.runtime.MutableState) this.third).getValue());
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                LansalinEvent event = (LansalinEvent) this.third;
                LansalinAttachment attachment = (LansalinAttachment) this.fourth;
                ((androidx.compose.runtime.MutableState) this.second).setValue(null);
                // second is already null by now, so the state resets even when no callback was
                // captured.
                if (callback != null) {
                    callback.g(event, attachment);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ((kotlin.jvm.functions.Function1) this.first).j(new ActionTask((Context) this.second, (LansalinEvent) this.third, (String) this.fourth, 5));
                return kotlin.Unit.INSTANCE;
            // Clears the state in second before building an OpenUriAction from the Context in
            // third and the Uri in fourth.
            case 4:
                ((androidx.compose.runtime.MutableState) this.second).setValue(null);
                ((kotlin.jvm.functions.Function1) this.first).j(new OpenUriAction((Context) this.third, (Uri) this.fourth, 0));
                return kotlin.Unit.INSTANCE;
            case 5:
                return new app.agenda.MarkerOpenAction(this.first, this.second, this.third, this.fourth).invoke();
            case 6:
            case 7:
            case 8:
                // Moved to connect/IdentityStateAction (the account page's identity actions).
                return (this.variant == 6 ? new IdentityStateAction((androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.first)
                        : new IdentityStateAction(this.first, this.second, this.third, this.fourth, this.variant)).invoke();
            default:
                // Drops the registration and its keys, then returns the remaining instances
                String instance = (String) this.first;
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                l.f_2 storeHolder = (l.f_2) this.third;
                database.delete("registrations", "instance = ?", new String[]{instance});
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instance, "instance");
                RegistrationStore store = (RegistrationStore) storeHolder.h;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                String[] keyArgs = {instance};
                store.dbHelper.getWritableDatabase().delete("keys", "instance = ?", keyArgs);
                String[] columns = {"instance"};
                // Grouping by instance gives one row per distinct name, so the result holds each
                // instance left after the delete exactly once.
                Cursor query = database.query("registrations", columns, null, null, "instance", null, null);
                Set instances;
                try {
                    int columnIndex = query.getColumnIndex("instance");
                    // A missing column, index -1, yields EmptySet without reading any rows;
                    // otherwise the set is built from the cursor via CursorAdvancer and
                    // MappingFunction on that index.
                    instances = columnIndex >= 0
                            ? kotlin.sequences.SequencesKt.J(kotlin.sequences.SequencesKt.E(kotlin.sequences.SequencesKt.B(new CursorAdvancer(query, 4)), new MappingFunction(columnIndex, 4)))
                            : kotlin.collections.EmptySet.g;
                } catch (Throwable th) {
                    // A read failure is rethrown after the finally step hands it the cursor and
                    // the error; on success the cursor is closed below.
                    try {
                        throw th;
                    } finally {
                        a.a_2.X(query, th);
                    }
                }
                query.close();
                return instances;
        }
    }

    /**
     * Variant 2 takes its slots in the order first, third, fourth, second: callback, event,
     * attachment, then the state to clear.
     */
    public AccountSetupTask(kotlin.jvm.functions.Function2 first, LansalinEvent third, LansalinAttachment fourth, androidx.compose.runtime.MutableState second) {
        this.variant = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Shared form for the remaining variants; each slot must fit the cast in its variant's case,
     * or invoke throws ClassCastException.
     */
    public AccountSetupTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 6 takes its states in slot order second, third, fourth, first, the order its case
     * passes them to IdentityStateAction.
     */
    public AccountSetupTask(androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState first) {
        this.variant = 6;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
