/*
 * Bundles many small no-argument callbacks into one Function0. Each instance keeps a case index
 * and two captured objects, and invoke() switches on the index, casts the captures to the types
 * that branch expects, and either runs inline logic or forwards to a dedicated action class. Most
 * branches return Unit after calling a callback, writing Compose state, copying text to the
 * clipboard or launching a coroutine. A few return a computed value such as a serial descriptor, a
 * name-to-index map, a date or a ratio. Each index must be paired with captures of the matching
 * types, because a mismatch only fails at invoke time with a ClassCastException.
 */
package app.lansalin.ui;

import androidx.compose.foundation.lazy.LazyListState;

import android.content.Context;

import androidx.lifecycle.z0_2;

import app.lansalin.connect.AccountType;
import app.lansalin.connect.ConnectViewModel;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.mail.MailboxItem;
import app.lansalin.mail.SwipeActionType;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.QuotaRefresher;
import app.lansalin.settings.QuotaViewModel;
import app.lansalin.settings.ResourceQuota;

import app.intent.SettingsIntentTask;

import app.theme.ThemeMode;

import app.symevik.SymeVikManager;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;

import androidx.compose.ui.platform.ClipboardManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import app.nav.util.v_2;

import t8.u0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.layout.WindowInsets;

/* No-argument lambdas; caseIndex selects the body, the two captured values are its inputs. */
public final class ActionLambda implements Function0 {
    /**
     * Selects which switch branch invoke() runs. Any value outside 0 to 28 falls through to the
     * default branch, which builds IdentityRefreshAction.
     */
    public final int caseIndex;
    /**
     * The type depends on caseIndex. For example, it is a Function1 callback in cases 2, 8, 9, 10,
     * 18, 19 and 24, and a ClipboardManager in cases 11 and 12.
     */
    public final Object firstCaptured;
    /**
     * The type also depends on caseIndex. It is usually the value handed to the first capture,
     * such as the account type, date or destination.
     */
    public final Object secondCaptured;

    /**
     * Stores the captures without checks. Agreement with caseIndex is only tested by the casts
     * inside invoke().
     */
    public ActionLambda(int caseIndex, Object firstCaptured, Object secondCaptured) {
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        // Shared return value for every branch that performs a side effect instead of computing a
        // result.
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCaptured;
        Object first = firstCaptured;
        switch (index) {
            case 0:
                // Delegates to DistributorPickAction with both captures unchanged and returns
                // whatever it returns.
                return new DistributorPickAction(first, second).invoke();
            case 1:
                {
                    EnumSerializer enumSerializer = (EnumSerializer) first;
                    String serialName = (String) second;
                    Enum[] values;
                    // Sizes the descriptor to the Enum array read from the serializer and names it
                    // with the second capture. The loop then passes each constant's name, with
                    // false, in array order.
                    PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, (values = enumSerializer.a).length);
                    for (Enum value : values) {
                        descriptor.l(value.name(), false);
                    }
                    return descriptor;
                }
            case 2:
                {
                    ((Function1) first).invoke((AccountType) second);
                    return unit;
                }
            case 3:
                ((ConnectViewModel) first).renameAccount((String) second);
                return unit;
            case 4:
                return ((WindowInsets) first).d((androidx.compose.ui.unit.Density) second);
            case 5:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) second;
                    // Maps each alternative JSON name to the index of the element that declares
                    // it. LinkedHashMap keeps the order in which names were first seen.
                    Map map = new LinkedHashMap<>();
                    kotlinx.serialization.json.JsonConfiguration configuration = json.a;
                    kotlinx.serialization.json.internal.JsonExceptionsKt.m(json, descriptor);
                    // Every element is scanned in index order, so a later element that claims an
                    // earlier element's name triggers the error below.
                    int count = descriptor.getElementsCount();
                    for (int element = 0; element < count; element++) {
                        Iterable annotations = descriptor.getElementAnnotations(element);
                        // Keeps only the JsonNames annotations among this element's annotations
                        // before one is taken from the list.
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                                list.add(annotation);
                            }
                        }
                        kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) kotlin.collections.CollectionsKt.u0(list);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kind;
                                    if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.g)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // Rejects duplicate alternative names. For example, if element
                                    // 0 lists "id" and element 2 also lists "id", the map already
                                    // holds id→0 when element 2 is processed, so a
                                    // JsonDecodingException naming both elements is thrown. The
                                    // same element listing a name twice also throws, naming itself
                                    // twice.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(element)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number) MapsKt.X(name, map)).intValue()) + " in "
                                                + descriptor;
                                        Intrinsics.checkNotNullParameter(message, "shortMessage");
                                        throw new kotlinx.serialization.json.internal.JsonDecodingException(kotlinx.serialization.json.internal.JsonExceptionsKt.g(-1, message, null, null, null), message);
                                    }
                                    map.put(name, element);
                                }
                            }
                        }
                    }
                    // When no element declares an alternative name, v_2.g is returned instead of
                    // the freshly built empty map.
                    return map.isEmpty() ? v_2.g : map;
                }
            case 6:
                // Reuses EffectLambda's case 6 with the same two captures.
                return new app.lansalin.state.EffectLambda(6, first, second).invoke();
            case 7:
                {
                    List dates = (List) first;
                    // The value picked from the captured list depends on state read from the
                    // LazyListState. The cast requires the list to hold LocalDate values.
                    return (LocalDate) kotlin.collections.CollectionsKt.g0(((LazyListState) second).d.b.h(), dates);
                }
            case 8:
                {
                    ((Function1) first).invoke((MailboxItem) second);
                    return unit;
                }
            case 9:
                {
                    Function1 callback = (Function1) first;
                    LocalDate date = (LocalDate) second;
                    // A null date throws here, before the callback is reached.
                    Intrinsics.checkNotNull(date);
                    callback.invoke(date);
                    return unit;
                }
            case 10:
                {
                    ((Function1) first).invoke((Destination) second);
                    return unit;
                }
            case 11:
                {
                    ClipboardManager clipboard = (ClipboardManager) first;
                    Contact contact = (Contact) second;
                    androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(contact.email, null, 6);
                    ((androidx.compose.ui.platform.AndroidClipboardManager) clipboard).a(text);
                    return unit;
                }
            case 12:
                {
                    ClipboardManager clipboard = (ClipboardManager) first;
                    String value = (String) second;
                    // Same clipboard path as case 11, but with an arbitrary captured string
                    // instead of a contact's email.
                    androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(value, null, 6);
                    ((androidx.compose.ui.platform.AndroidClipboardManager) clipboard).a(text);
                    return unit;
                }
            case 13:
                {
                    kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) first;
                    SyncController controller = (SyncController) second;
                    // Starts the refresh without waiting for it. It differs from case 17 only in
                    // the scope type and in the last RefreshCoroutine argument: 0 here, 1 there.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(controller, null, 0));
                    return unit;
                }
            case 14:
            case 15:
                // Moved to ui.MenuSelect (the navigation menu builds without the rest of this group).
                return new app.lansalin.ui.MenuSelect(index, first, second).invoke();
            case 16:
                {
                    SlopWebView webView = (SlopWebView) first;
                    MutableIntState heightState = (MutableIntState) second;
                    // Acts only when the state's h() value is zero or negative. It then passes the
                    // larger of the web view's vertical scroll range and its height to i(). For
                    // example, a range of 1800 with height 900 gives 1800, and a range of 500 with
                    // height 900 gives 900.
                    if (heightState.h() <= 0) {
                        int scrollRange = webView.verticalScrollRange();
                        int height = webView.getHeight();
                        heightState.i(scrollRange < height ? height : scrollRange);
                    }
                    return unit;
                }
            case 17:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    SyncController controller = (SyncController) second;
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(controller, null, 1));
                    return unit;
                }
            case 18:
                {
                    ((Function1) first).invoke((String) second);
                    return unit;
                }
            case 19:
                // Delegates to MoveTargetPick with the callback and the chosen target.
                return new app.lansalin.ui.MoveTargetPick((Function1) first, (MoveTarget) second).invoke();
            case 20:
                {
                    SyncController controller = (SyncController) first;
                    List list = (List) second;
                    // Dereferences the controller so that a null controller fails here, before the
                    // list is written.
                    controller.getClass();
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    // Replaces themeState's value with the captured list. A null list was rejected
                    // just above.
                    controller.themeState.setValue(list);
                    return unit;
                }
            case 21:
                {
                    LansalinMessage message = (LansalinMessage) first;
                    MutableState state = (MutableState) second;
                    // A null message leaves the state untouched instead of clearing it.
                    if (message != null) {
                        state.setValue(message);
                    }
                    return unit;
                }
            case 22:
                {
                    SyncController controller = (SyncController) first;
                    ((MutableState) second).setValue(Boolean.FALSE);
                    // The flag is cleared before the counter moves. Then pendingCount is
                    // incremented and (null, newCount) is published. For example, pendingCount 4
                    // becomes 5 and errorState receives Pair(null, 5), a pair unequal to the one
                    // set by the previous call.
                    Integer count = ++controller.pendingCount;
                    Pair pair = new Pair(null, count);
                    controller.errorState.setValue(pair);
                    return unit;
                }
            case 23:
                // Delegates to SwipeSemanticsAction with both captures.
                return new app.lansalin.ui.SwipeSemanticsAction(first, second).invoke();
            case 24:
                {
                    ((Function1) first).invoke(second);
                    return unit;
                }
            case 25:
                {
                    Context context = (Context) first;
                    ((MutableState) second).setValue(!new androidx.core.app.NotificationManagerCompat(context).a.areNotificationsEnabled());
                    return unit;
                }
            case 26:
                {
                    ResourceQuota quota = (ResourceQuota) first;
                    Long total = (Long) second;
                    // Divides used by total as a float and passes the result with bounds 0 and 1
                    // to h8.a_2.j. For example, 250 used of 1000 gives 0.25. A zero total produces
                    // infinity or NaN before that call, and a null total throws on unboxing.
                    return h8.a_2.j((float) quota.used / total.longValue(), 0.0F, 1.0F);
                }
            case 27:
                // Delegates to ClearCacheAction with both captures.
                return new app.lansalin.settings.ClearCacheAction(first, second).invoke();
            case 28:
                // Moved to settings/IdentityExpandAction (an added identity's row toggle on the account page).
                return new app.lansalin.settings.IdentityExpandAction(((StoredIdentity) first).id, (MutableState) second, 0).invoke();
            default:
                // Any caseIndex not matched above lands here, not only 29.
                return new app.lansalin.settings.IdentityRefreshAction(first, second).invoke();
        }
    }
}
