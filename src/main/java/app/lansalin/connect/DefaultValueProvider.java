/*
 * Supplies an initial value chosen by kind, for use as a zero-argument factory. Most kinds create
 * a new MutableState with the default policy, holding false, null, an empty string or a
 * Timestamped value. Because a new object comes back on each call, two callers never share state.
 * Kind 8 returns the device's current time zone, kind 10 builds an empty AgendaState, and several
 * kinds delegate to factory classes in the ui package. Kinds 0 to 6 are forwarded to
 * MailProviderLambda.
 */
package app.lansalin.connect;

import app.contacts.sync.ItemComparator;
import app.lansalin.ui.CalendarScreensKt;
import app.lansalin.ui.ContactEditorScreen;
import app.lansalin.ui.Defaults;
import app.lansalin.ui.LoaderAnimation;
import app.lansalin.ui.MenuConfig;
import app.lansalin.ui.SampleMailbox;
import app.lansalin.ui.SignatureStyle;
import app.lansalin.ui.MessageDraft;
import app.lansalin.ui.EventFormKt;
import app.lansalin.ui.LansalinMessage;
import app.lansalin.ui.MessageTextUtils;
import app.lansalin.ui.AgendaState;
import app.lansalin.ui.SyncController;
import app.lansalin.ui.SyncStatus;
import app.input.Timestamped;
import app.layout.Gutter;
import app.nav.util.CollectionUtils;
import app.nav.util.EmptyCollections;
import app.nav.util.IterablesKt;
import app.nav.util.NoSelection;
import app.nav.util.Absent;
import app.sync.ItemCache;
import app.sync.ListBuilders;
import app.sync.Preconditions;
import app.sync.StateDefaults;
import app.sync.StringBuilders;
import app.theme.ThemeMode;
import app.lansalin.AppOutlines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed when the object is built. It selects one branch of invoke, and the same value yields
     * the same kind of result on every call.
     */
    public final int kind;
    
    public DefaultValueProvider(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Any kind without a case below, including negatives and values above 28, falls into the
        // default branch.
        switch (this.kind) {
            default: {
                // Returns a Timestamped state built with 7, zero and null. This is also what an
                // out-of-range kind gets.
                return Preconditions.mutableStateOf(new Timestamped(7, 0L, null), StateDefaults.DEFAULT_POLICY);
            }
            case 28: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 27: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 26: {
                // Kinds 22 to 26 and 7 all start as a null state, so readers must handle null
                // until something assigns a value.
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 25: {
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 24: {
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 23: {
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 22: {
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 21: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 20: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 19: {
                // Kind 19 is the only case that starts with an empty string, which suits a text
                // field that begins blank.
                return Preconditions.mutableStateOf("", StateDefaults.DEFAULT_POLICY);
            }
            case 18: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 17: {
                return new app.lansalin.ui.LoaderShapeDefault().invoke();
            }
            case 16: {
                final ItemCache cache = Defaults.cache;
                return new app.lansalin.ui.CardsHolderDefault().invoke();
            }
            case 15:
                // Moved to ui.FormNoAction (builds without this group's other cases).
                return new app.lansalin.ui.FormNoAction(15).invoke();
            case 14: {
                final Gutter gutter2 = ContactEditorScreen.gutter;
                // Returns Unit, so a caller using kind 14 gets no usable value.
                return Unit.INSTANCE;
            }
            case 13: {
                return new app.lansalin.ui.SampleReplyDraft().invoke();
            }
            case 12: {
                return Preconditions.mutableStateOf(Boolean.FALSE, StateDefaults.DEFAULT_POLICY);
            }
            case 11: {
                final DateTimeFormatter monthTitleFormat = CalendarScreensKt.monthTitleFormat;
                return Unit.INSTANCE;
            }
            case 10: {
                final Absent instance = Absent.INSTANCE;
                final EmptyCollections instance2 = EmptyCollections.INSTANCE;
                final NoSelection instance3 = NoSelection.INSTANCE;
                // The same EmptyCollections instance fills both collection slots and NoSelection
                // fills both selection slots. Both values in between are null.
                return new AgendaState(instance2, instance3, instance2, instance3, null, null, "mailapp.example", instance);
            }
            case 9: {
                return new app.lansalin.ui.LansalinHostDefault().invoke();
            }
            case 8: {
                // Read on each call, so a change to the device zone is picked up the next time
                // this kind is invoked.
                final ZoneId systemDefault = ZoneId.systemDefault();
                // Throws a NullPointerException naming systemDefault if the platform ever returns
                // null, instead of passing null on.
                Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
                return systemDefault;
            }
            case 7: {
                return Preconditions.mutableStateOf((Object)null, StateDefaults.DEFAULT_POLICY);
            }
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0: {
                // The kind is forwarded unchanged, so MailProviderLambda makes its own choice
                // within 0 to 6.
                return new MailProviderLambda(this.kind).invoke();
            }
        }
    }
}
