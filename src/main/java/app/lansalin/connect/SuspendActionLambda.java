/*
 * Bundles many small coroutine bodies into one SuspendLambda whose label picks the body, with up
 * to three captured values held in p0, p1 and p2. A caller builds an instance with a label and its
 * values. invoke then calls create, which copies that instance with the new continuation (and, for
 * some labels, stores the receiver in p1), and runs invokeSuspend on the copy with Unit. Labels 0,
 * 1, 7, 9 and 14 hand their slots to other coroutine classes. The rest run inline: calendar date
 * selection, focus handling, attachment staging and cache trimming, event time lines, leave
 * decisions for settings screens, DAV and OAuth discovery requests, a boot-time push restart and
 * an app launch. Labels 5 and 16 share the cache outgoing directory: label 5 adds files there and
 * label 16 deletes old ones.
 */
package app.lansalin.connect;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.net.Uri;
import android.util.Log;

import account.ConnectionSecurity;
import account.DispatchLambda;

import app.agenda.EventFormatter;
import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import app.calendar.attachments.DavClient;
import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavException;

import app.calendar.parse.ParsedEvent;

import app.contacts.sync.ItemComparator;

import app.core.BusPair;
import app.core.KeyAndViewHelper;

import app.lansalin.core.data.settings.MailTag;
import app.lansalin.core.data.settings.MailTagJson;
import app.lansalin.core.jmap.OAuthMetadata;

import app.lansalin.push.BootReceiver;

import app.lansalin.settings.AccountUiState;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.FiltersUiState;
import app.lansalin.settings.IdleState;
import app.lansalin.settings.NeedsInteractionState;
import app.lansalin.settings.RemovalChoice;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.settings.SyncUiState;
import app.lansalin.settings.SyncedUiState;
import app.lansalin.settings.VacationUiState;

import app.lansalin.sync.SessionState;

import app.lansalin.ui.AttachmentStager;
import app.lansalin.ui.CalendarScreensKt;
import app.lansalin.ui.SearchUi;

import app.jmap.calls.OAuthErrorParser;

import app.mail.db.CalendarEventFunction;

import app.mail.sync.FilterState;

import discovery.ServerEndpoints;

import launcher.LaunchActions;

import storage.MailRepository;

import java.io.File;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

/**
 * Each instance carries a label plus up to three captured values. The constructor overloads differ
 * only in which argument lands in which slot, and their parameter types let create pick a layout
 * by argument type. The arity passed to super is 2: a receiver plus a Continuation.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function2 {
    // selects which of the bundled lambda bodies this instance runs
    public final int label;
    /**
     * First captured value, whose type depends on label. For example, it holds a callback for
     * labels 10, 11 and 13, a file name for labels 5 and 16, and the server text for label 18.
     */
    public final Object p0;
    /**
     * The only non-final slot. Labels 6, 15 and 18 leave it unset at construction, and create
     * stores the coroutine receiver in it: a CoroutineScope for labels 6 and 18 and Preferences
     * for label 15. Every other label captures a value here.
     */
    public Object p1;
    /**
     * Third captured value, often a MutableState that the body reads or writes. Examples are the
     * dialog flag for labels 10 and 13 and the sync state for label 11.
     */
    public final Object p2;

    /**
     * Builds the label 11 instance. Once the state in p2 is a SyncedUiState, the body runs p0
     * first and p1 second. create reuses this overload, so copies keep the same layout.
     */
    public SuspendActionLambda(Function0 action, Function0 action2, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.label = 11;
        this.p0 = action;
        this.p1 = action2;
        this.p2 = mutableState;
    }

    /**
     * Each branch calls create with the receiver and continuation, then starts the new instance
     * with Unit as the resumed value, so this object serves as a template and the copy runs the
     * body. Label 15 casts the receiver to Preferences and every other label casts it to
     * CoroutineScope, so a receiver of another type fails with ClassCastException before any body
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendActionLambda) create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Returns a fresh instance with the same label and the continuation passed in. Each branch
     * picks a constructor overload that puts p0, p1 and p2 back into the same slots, so the copy
     * sees exactly what this instance captured. Labels 6, 15 and 18 also place the receiver obj in
     * the copy's p1, which is where their bodies read it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new SuspendActionLambda((ConnectViewModel) this.p1, (Function0) this.p0, (androidx.compose.runtime.MutableState) this.p2, continuation, 0);
            case 1:
                return new SuspendActionLambda((androidx.compose.runtime.MutableState) this.p2, (Object) (androidx.compose.runtime.MutableState) this.p1, (Object) (androidx.compose.runtime.MutableState) this.p0, continuation, 1);
            case 2:
                return new SuspendActionLambda((androidx.compose.runtime.MutableState) this.p2, (androidx.compose.runtime.State) this.p1, (androidx.compose.runtime.MutableState) this.p0, continuation, 2);
            case 3:
                return new SuspendActionLambda((LocalDate) this.p1, (androidx.compose.runtime.MutableState) this.p2, (androidx.compose.runtime.MutableState) this.p0, continuation, 3);
            case 4:
                return new SuspendActionLambda((androidx.compose.ui.focus.FocusRequester) this.p1, (androidx.compose.ui.platform.SoftwareKeyboardController) this.p0, (androidx.compose.runtime.MutableState) this.p2, continuation, 4);
            case 5:
                return new SuspendActionLambda((AttachmentStager) this.p1, (String) this.p0, (byte[]) this.p2, continuation, 5);
            case 6:
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((androidx.compose.ui.input.pointer.PointerInputScope) this.p0, (androidx.compose.foundation.text.TextDragObserver) this.p2, continuation, 6);
                suspendActionLambda.p1 = obj;
                return suspendActionLambda;
            case 7:
                return new SuspendActionLambda((MailViewModel) this.p1, (String) this.p0, (SyncViewModel) this.p2, continuation, 7);
            case 8:
                return new SuspendActionLambda((ParsedEvent) this.p1, (List) this.p0, (ZoneId) this.p2, continuation, 8);
            case 9:
                return new SuspendActionLambda((Application) this.p1, (Uri) this.p0, (byte[]) this.p2, continuation, 9);
            case 10:
                return new SuspendActionLambda((FiltersUiState) this.p1, (Function0) this.p0, (androidx.compose.runtime.MutableState) this.p2, continuation, 10);
            case 11:
                // Labels 11 and 13 use overloads that fix the label themselves, so no label
                // argument is passed in these two branches.
                return new SuspendActionLambda((Function0) this.p0, (Function0) this.p1, (androidx.compose.runtime.MutableState) this.p2, continuation);
            case 12:
                return new SuspendActionLambda((androidx.compose.runtime.MutableState) this.p2, (AccountsViewModel) this.p1, (Function1) this.p0, continuation, 12);
            case 13:
                return new SuspendActionLambda((Function0) this.p0, (androidx.compose.runtime.MutableState) this.p2, (androidx.compose.runtime.MutableState) this.p1, continuation);
            case 14:
                return new SuspendActionLambda((SettingsViewModel) this.p1, (Uri) this.p0, (String) this.p2, continuation, 14);
            case 15:
                SuspendActionLambda suspendActionLambda2 = new SuspendActionLambda((List) this.p0, (MailTag) this.p2, continuation, 15);
                suspendActionLambda2.p1 = obj;
                return suspendActionLambda2;
            case 16:
                return new SuspendActionLambda((MailRepository) this.p1, (String) this.p0, (byte[]) this.p2, continuation, 16);
            case 17:
                return new SuspendActionLambda((String) this.p1, (DavCredentials) this.p0, (DavClient) this.p2, continuation, 17);
            case 18:
                SuspendActionLambda suspendActionLambda3 = new SuspendActionLambda((String) this.p0, (OAuthErrorParser) this.p2, continuation, 18);
                suspendActionLambda3.p1 = obj;
                return suspendActionLambda3;
            case 19:
                return new SuspendActionLambda((androidx.compose.runtime.MutableState) this.p2, (androidx.navigation.compose.DialogNavigator) this.p1, (androidx.compose.runtime.snapshots.SnapshotStateList) this.p0, continuation, 19);
            case 20:
                return new SuspendActionLambda((BootReceiver) this.p1, (Application) this.p0, (BroadcastReceiver.PendingResult) this.p2, continuation, 20);
            default:
                // A label outside 0 to 20 produces a label 21 copy, which only the default branch
                // of invokeSuspend handles.
                return new SuspendActionLambda((androidx.appcompat.app.AppCompatActivity) this.p1, (androidx.compose.runtime.MutableState) this.p2, (Function0) this.p0, continuation, 21);
        }
    }

    /**
     * Runs the body for label. The locals set up front are shared defaults: list is label 8's
     * starting result, the three RemovalChoice values feed the leave decisions of labels 10 and
     * 13, oAuthMetadata is label 18's null result, and matched records a capability hit for label
     * 17. obj is the resumed result, and ResultKt.throwOnFailure rethrows it when it holds a
     * failure, so a body continues only after a successful resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        List list = kotlin.collections.EmptyList.g;
        RemovalChoice removalChoice3 = RemovalChoice.LEAVE;
        RemovalChoice removalChoice4 = RemovalChoice.STAY;
        RemovalChoice removalChoice5 = RemovalChoice.WAIT;
        String emptyBody = "";
        OAuthMetadata oAuthMetadata = null;
        int matched = 0;
        Unit unit = Unit.INSTANCE;
        // obj2 and obj3 are local copies of p0 and p2, read once before the branch.
        Object obj2 = this.p0;
        Object obj3 = this.p2;
        switch (this.label) {
            case 0:
            case 1:
                // Labels 0 and 1 hand their slots and label to a ConnectEffects body and return
                // whatever that call returns.
                return new ConnectEffects(this.p1, this.p0, this.p2, null, this.label).invokeSuspend(obj);
            case 2:
                try {
                    ResultKt.throwOnFailure(obj);
                    androidx.compose.runtime.State state3 = (androidx.compose.runtime.MutableState) obj3;
                    DateTimeFormatter dateTimeFormatter = CalendarScreensKt.monthTitleFormat;
                    // The date in p1 is forwarded only while the flag in p2 is false and the date
                    // is non-null. The callback is read from the MutableState in p0 at this
                    // moment, so whichever callback is stored there now is the one invoked.
                    if (!((Boolean) state3.getValue()).booleanValue()) {
                        LocalDate localDate = (LocalDate) ((androidx.compose.runtime.State) this.p1).getValue();
                        if (localDate != null) {
                            ((Function1) ((androidx.compose.runtime.MutableState) obj2).getValue()).invoke(localDate);
                        }
                    }
                    return unit;
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
            case 3:
                try {
                    androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj2;
                    androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) obj3;
                    ResultKt.throwOnFailure(obj);
                    LocalDate localDate2 = (LocalDate) this.p1;
                    // A null date, or one equal to the current selection in p2, changes nothing.
                    // Otherwise p2 takes the new date, and p0 is also set only when the year-month
                    // differs. Picking another day in the month held by p0 leaves p0 alone, while
                    // a day in the following month moves p0 as well.
                    if (localDate2 != null && !localDate2.equals((LocalDate) mutableState5.getValue())) {
                        mutableState5.setValue(localDate2);
                        if (!Intrinsics.areEqual(YearMonth.from(localDate2), YearMonth.from((LocalDate) mutableState4.getValue()))) {
                            mutableState4.setValue(localDate2);
                        }
                    }
                    return unit;
                } catch (Throwable th4) {
                    throw rethrow(th4);
                }
            case 4:
                try {
                    ResultKt.throwOnFailure(obj);
                    androidx.compose.runtime.State state4 = (androidx.compose.runtime.MutableState) obj3;
                    float barHeight = SearchUi.barHeight;
                    // Both calls happen only while the flag in p2 is true. The controller in p0
                    // may be null, in which case only the FocusRequester call runs. A non-null
                    // controller is cast to DelegatingSoftwareKeyboardController before its call.
                    if (((Boolean) state4.getValue()).booleanValue()) {
                        ((androidx.compose.ui.focus.FocusRequester) this.p1).b();
                        androidx.compose.ui.platform.SoftwareKeyboardController handle = (androidx.compose.ui.platform.SoftwareKeyboardController) obj2;
                        if (handle != null) {
                            ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) handle).b();
                        }
                    }
                    return unit;
                } catch (Throwable th5) {
                    throw rethrow(th5);
                }
            case 5:
                ResultKt.throwOnFailure(obj);
                AttachmentStager attachmentStager = (AttachmentStager) this.p1;
                // Files go into outgoing under the application cache directory, the same directory
                // label 16 scans for files older than 30 days. The return value of mkdirs is
                // ignored, so a directory that already exists does not stop the staging.
                File outgoingDir = new File(attachmentStager.application.getCacheDir(), "outgoing");
                outgoingDir.mkdirs();
                // The System.nanoTime prefix keeps files staged under the same name apart. For
                // example, two files named report.pdf each get their own numeric prefix before
                // -report.pdf.
                File file = new File(outgoingDir, System.nanoTime() + "-" + ((String) obj2));
                h8.a_2.T(file, (byte[]) obj3);
                return file;
            case 6:
                try {
                    ResultKt.throwOnFailure(obj);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.p1;
                    androidx.compose.ui.input.pointer.PointerInputScope target = (androidx.compose.ui.input.pointer.PointerInputScope) obj2;
                    androidx.compose.foundation.text.TextDragObserver holder = (androidx.compose.foundation.text.TextDragObserver) obj3;
                    // Both g0.l0 blocks share the same pointer scope and TextDragObserver and
                    // differ only in their last argument, 1 then 2. Each goes to q8.a0_2.t with
                    // the receiver scope that create stored in p1 and CoroutineStart.UNDISPATCHED.
                    // Only the second call's result is returned.
                    g0.l0 block1 = new g0.l0(target, holder, null, 1);
                    kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    q8.a0_2.t(coroutineScope, null, start, block1, 1);
                    return q8.a0_2.t(coroutineScope, null, start, new g0.l0(target, holder, null, 2), 1);
                } catch (Throwable th6) {
                    throw rethrow(th6);
                }
            case 7:
                // Label 7 runs a HomeHostCoroutine built from the same three slots and label, and
                // returns its result.
                return new HomeHostCoroutine(this.p1, this.p0, this.p2, null, this.label).invokeSuspend(obj);
            case 8:
                ResultKt.throwOnFailure(obj);
                ParsedEvent parsedEvent = (ParsedEvent) this.p1;
                List occurrenceList = (List) obj2;
                ZoneId zoneId = (ZoneId) obj3;
                Intrinsics.checkNotNull(zoneId);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                Intrinsics.checkNotNullParameter(parsedEvent, "event");
                Intrinsics.checkNotNullParameter(occurrenceList, "occurrences");
                // Per-occurrence time lines are built only for timed events that stay within one
                // day. All-day and multi-day events skip this block, so list keeps the value set
                // at the top of the method, and the size check below applies to that value.
                if (!parsedEvent.allDay && !parsedEvent.isMultiDay()) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", locale);
                    long startMillis = parsedEvent.startMillis;
                    Long endMillis = parsedEvent.endMillis;
                    // A missing end falls back to the start, and an end before the start is raised
                    // to it. A start of 1000 with an end of 500 or null both give an end of 1000,
                    // so CalendarEventFunction never receives an end earlier than its start.
                    long longValue = endMillis != null ? endMillis.longValue() : startMillis;
                    if (longValue < startMillis) {
                        longValue = startMillis;
                    }
                    kotlin.sequences.Sequence occurrences = kotlin.collections.CollectionsKt.W(occurrenceList);
                    EventFormatter eventFormatter = new EventFormatter(parsedEvent, 0);
                    // The occurrences in p0 pass two FilteringSequence stages, one with an
                    // EventFormatter bound to this event and one with a CalendarEventFunction
                    // holding the zone, start and clamped end. The true flag keeps elements for
                    // which the predicate returns true. A DispatchLambda carrying the HH:mm
                    // formatter in the default locale finishes the pipeline.
                    kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(occurrences, true, eventFormatter);
                    CalendarEventFunction calendarEventFunction = new CalendarEventFunction(zoneId, startMillis, longValue, 2);
                    list = kotlin.sequences.SequencesKt.H(kotlin.sequences.SequencesKt.E(new kotlin.sequences.FilteringSequence(filtered, true, calendarEventFunction), new DispatchLambda(13, formatter)));
                }
                // More than three entries trigger a summary entry whose count is the size minus
                // three. Four entries give exactly "and 1 more". Six entries give a count of 3,
                // which goes to StringOutlines.concatInt with "and " and " more".
                if (list.size() > 3) {
                    int size = list.size() - 3;
                    list = kotlin.collections.CollectionsKt.r0(kotlin.collections.CollectionsKt.x0(list, 3), size == 1 ? "and 1 more" : app.util.StringOutlines.concatInt(size, "and ", " more"));
                }
                return list;
            case 9:
                // Label 9 runs a UriWriteTask with the Application in p1, the Uri in p0 and the
                // bytes in p2.
                return new UriWriteTask(this.p1, this.p0, this.p2, null, this.label).invokeSuspend(obj);
            case 10:
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) obj3;
                // Nothing happens unless the flag in p2 is true. The choice follows a priority
                // order: saving beats an error, and an error beats unsaved edits. A state that is
                // both dirty and has an error gives STAY, dirty alone gives WAIT, and a clean
                // state gives LEAVE.
                if (((Boolean) state5.getValue()).booleanValue()) {
                    FiltersUiState filtersUiState = (FiltersUiState) this.p1;
                    boolean saving = filtersUiState.saving;
                    boolean dirty = filtersUiState.dirty;
                    boolean hasError = filtersUiState.errorKind != null;
                    RemovalChoice removalChoice2;
                    if (saving) {
                        removalChoice2 = removalChoice5;
                    } else if (hasError) {
                        removalChoice2 = removalChoice4;
                    } else {
                        removalChoice2 = dirty ? removalChoice5 : removalChoice3;
                    }
                    // The action is chosen by ordinal, not by constant. Ordinal 0 keeps the flag,
                    // ordinal 1 clears it and then runs the p0 callback, ordinal 2 only clears it,
                    // and any other ordinal throws g5.c_2. Which of LEAVE, STAY and WAIT reaches
                    // which branch therefore depends on their declaration order in RemovalChoice.
                    int ordinal3 = removalChoice2.ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                throw new g5.c_2(0);
                            }
                            state5.setValue(Boolean.FALSE);
                        } else {
                            state5.setValue(Boolean.FALSE);
                            ((Function0) obj2).invoke();
                        }
                    }
                }
                return unit;
            case 11:
                ResultKt.throwOnFailure(obj);
                // Only a SyncedUiState in p2 triggers the callbacks, p0 before p1. Any other
                // state, including null, does nothing.
                if (((SyncUiState) ((androidx.compose.runtime.MutableState) this.p2).getValue()) instanceof SyncedUiState) {
                    ((Function0) this.p0).invoke();
                    ((Function0) this.p1).invoke();
                }
                return unit;
            case 12:
                try {
                    ResultKt.throwOnFailure(obj);
                    AccountUiState accountUiState2 = (AccountUiState) ((androidx.compose.runtime.MutableState) obj3).getValue();
                    // Any account state other than NeedsInteractionState leaves everything
                    // untouched. For that state, IdleState is first passed to messageState.j, and
                    // only after that is the state's pendingIntent handed to the p0 callback.
                    NeedsInteractionState needsInteractionState = accountUiState2 instanceof NeedsInteractionState ? (NeedsInteractionState) accountUiState2 : null;
                    if (needsInteractionState != null) {
                        AccountsViewModel accountsViewModel = (AccountsViewModel) this.p1;
                        Function1 blockAction = (Function1) obj2;
                        t8.u0_2 messageState = accountsViewModel.messageState;
                        messageState.getClass();
                        messageState.j(null, IdleState.INSTANCE);
                        blockAction.invoke(needsInteractionState.pendingIntent);
                    }
                    return unit;
                } catch (Throwable th9) {
                    throw rethrow(th9);
                }
            case 13:
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.p2;
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    // Applies the same priority order as label 10, but the saving, dirty and error
                    // values each come from a separate getValue on the State in p1.
                    boolean vacationSaving = ((VacationUiState) ((androidx.compose.runtime.State) this.p1).getValue()).saving;
                    boolean vacationDirty = ((VacationUiState) ((androidx.compose.runtime.State) this.p1).getValue()).dirty;
                    boolean vacationHasError = ((VacationUiState) ((androidx.compose.runtime.State) this.p1).getValue()).errorKind != null;
                    RemovalChoice removalChoice;
                    if (vacationSaving) {
                        removalChoice = removalChoice5;
                    } else if (vacationHasError) {
                        removalChoice = removalChoice4;
                    } else {
                        removalChoice = vacationDirty ? removalChoice5 : removalChoice3;
                    }
                    // Uses the same ordinal dispatch as label 10. The p0 callback runs only for
                    // ordinal 1, after the flag in p2 has been cleared.
                    int ordinal4 = removalChoice.ordinal();
                    if (ordinal4 != 0) {
                        if (ordinal4 != 1) {
                            if (ordinal4 != 2) {
                                throw new g5.c_2(0);
                            }
                            mutableState6.setValue(Boolean.FALSE);
                        } else {
                            mutableState6.setValue(Boolean.FALSE);
                            ((Function0) obj2).invoke();
                        }
                    }
                }
                return unit;
            case 14:
                // Label 14 runs a BackupFileWriter over the SettingsViewModel in p1, the Uri in p0
                // and the String in p2, and returns its result.
                return new app.lansalin.settings.BackupFileWriter((SettingsViewModel) this.p1, (Uri) this.p0, (String) this.p2, null).invokeSuspend(obj);
            case 15:
                androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) this.p1;
                ResultKt.throwOnFailure(obj);
                // The stored value is built from the tag list captured in p0 at creation plus the
                // MailTag in p2, combined by CollectionsKt.r0 and encoded by
                // MailTagJson.encodeTags. It is then given to the receiver preferences under
                // SessionState.mailTags. The current preference contents are never read here.
                preferences.d(SessionState.mailTags, MailTagJson.encodeTags(kotlin.collections.CollectionsKt.r0((List) obj2, (MailTag) obj3)));
                return unit;
            case 16:
                ResultKt.throwOnFailure(obj);
                MailRepository mailRepository = (MailRepository) this.p1;
                File attachmentDir = mailRepository.attachmentDir();
                attachmentDir.mkdirs();
                String requestedName = (String) obj2;
                // A null name becomes attachment, and every character other than a letter, digit,
                // dot, underscore or hyphen turns into an underscore, so my file (1).pdf becomes
                // my_file__1_.pdf. Different names can therefore map to the same file: a b and a_b
                // both give a_b.
                String fileName = requestedName == null ? "attachment" : requestedName;
                Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
                String safeName = pattern.matcher(fileName).replaceAll("_");
                File file2 = new File(attachmentDir, safeName);
                h8.a_2.T(file2, (byte[]) obj3);
                long currentTimeMillis = System.currentTimeMillis();
                // files older than 30 days are removed
                File[] listFiles = new File(mailRepository.application.getCacheDir(), "outgoing").listFiles();
                // listFiles returns null when the directory is missing or cannot be listed, which
                // skips this pass. The limit 2592000000 ms equals 30 × 86,400,000 ms.
                if (listFiles != null) {
                    for (File file3 : listFiles) {
                        if (currentTimeMillis - file3.lastModified() > 2592000000L) {
                            file3.delete();
                        }
                    }
                }
                // The attachment directory is listed after the new file is written, so file2
                // itself takes part in the age check and the size limit below. Only regular files
                // count, so subdirectories are neither aged out nor measured.
                File[] listFiles2 = mailRepository.attachmentDir().listFiles();
                if (listFiles2 != null) {
                    ArrayList arrayList = new ArrayList();
                    for (File file4 : listFiles2) {
                        if (file4.isFile()) {
                            arrayList.add(file4);
                        }
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : arrayList) {
                        File file5 = (File) item;
                        // Age is measured against a freshly read clock. Files past 30 days are
                        // deleted and drop out, and the survivors are the only ones summed and
                        // trimmed below.
                        boolean expired = currentTimeMillis2 - file5.lastModified() > 2592000000L;
                        if (expired) {
                            file5.delete();
                        } else {
                            arrayList2.add(item);
                        }
                    }
                    long totalSize = 0L;
                    for (Object item : arrayList2) {
                        File file6 = (File) item;
                        Intrinsics.checkNotNull(file6);
                        totalSize += MailRepository.sizeOf(file6);
                    }
                    // above 200 MiB, files are deleted in comparator order until the total fits
                    if (totalSize > 209715200L) {
                        // 209715200 equals 200 × 1024 × 1024. Deletion stops as soon as the
                        // running total reaches the limit or falls below it. A file whose delete
                        // fails keeps its size in the total, so the loop moves on to the next
                        // file. Every path through this block ends by returning file2.
                        for (File file7 : (List<File>) kotlin.collections.CollectionsKt.w0(arrayList2, new ItemComparator(12))) {
                            if (totalSize <= 209715200L) {
                                return file2;
                            }
                            Intrinsics.checkNotNull(file7);
                            long fileSize = MailRepository.sizeOf(file7);
                            if (file7.delete()) {
                                totalSize -= fileSize;
                            }
                        }
                    }
                }
                return file2;
            case 17:
                try {
                    ResultKt.throwOnFailure(obj);
                    // The DAV URL in p1 has to be accepted by HttpUrl.Builder. A URL the builder
                    // rejects with IllegalArgumentException leaves url null, and that becomes a
                    // DavException carrying the original text.
                    String davUrl = (String) this.p1;
                    okhttp3.HttpUrl url = null;
                    try {
                        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
                        urlBuilder.d(null, davUrl);
                        url = urlBuilder.b();
                    } catch (IllegalArgumentException e) {
                        // an unparsable URL is reported below
                    }
                    if (url == null) {
                        throw new DavException("Bad URL: ".concat(davUrl), null);
                    }
                    // The request is built with the OPTIONS method string and an Authorization
                    // value from DavCredentials.authorizationHeader(). It runs through
                    // SharedOutlines.execute with the OkHttpClient of the DavClient in p2.
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.b = url;
                    requestBuilder.n("OPTIONS", null);
                    requestBuilder.k("Authorization", ((DavCredentials) obj2).authorizationHeader());
                    okhttp3.Request request = new okhttp3.Request(requestBuilder);
                    okhttp3.OkHttpClient httpClient = ((DavClient) obj3).httpClient;
                    okhttp3.Response response = app.util.SharedOutlines.execute(httpClient, httpClient, request);
                    Boolean supported;
                    try {
                        // The capability scan runs only when response.v is true. Otherwise matched
                        // stays 0 and the result is false, not an error. Each collected piece is
                        // trimmed and compared with calendar-managed-attachments ignoring case, so
                        // a piece such as " Calendar-Managed-Attachments" still counts. The first
                        // hit sets matched to 1 and ends the scan.
                        if (response.v) {
                            Iterable davHeaders = response.l.h("DAV");
                            ArrayList arrayList3 = new ArrayList();
                            for (String davHeader : (Iterable<String>) davHeaders) {
                                kotlin.collections.CollectionsKt.S(arrayList3, kotlin.text.StringsKt.z0(davHeader, new char[]{','}, 0, 6));
                            }
                            if (!arrayList3.isEmpty()) {
                                for (Object capability : arrayList3) {
                                    if (kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim((String) capability).toString(), "calendar-managed-attachments", true)) {
                                        matched = 1;
                                        break;
                                    }
                                }
                            }
                        }
                        supported = matched != 0;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            a.a_2.X(response, th);
                        }
                    }
                    response.close();
                    return supported;
                } catch (Throwable th11) {
                    throw rethrow(th11);
                }
            case 18:
                try {
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.p1;
                    ResultKt.throwOnFailure(obj);
                    okhttp3.Request.Builder requestBuilder2 = new okhttp3.Request.Builder();
                    String serverInput = (String) obj2;
                    Intrinsics.checkNotNullParameter(serverInput, "serverInput");
                    String serverUrl = kotlin.text.StringsKt.trim(serverInput).toString();
                    if (serverUrl.length() == 0) {
                        return oAuthMetadata;
                    }
                    if (serverUrl.length() != 0) {
                        if (!kotlin.text.StringsKt.startsWith(serverUrl, "http://", false) && !kotlin.text.StringsKt.startsWith(serverUrl, "https://", false)) {
                            serverUrl = "https://".concat(serverUrl);
                        }
                        serverUrl = kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removeSuffix(serverUrl, "/"), "/.well-known/jmap");
                        if (!kotlin.text.StringsKt.endsWith(serverUrl, "/.well-known/oauth-authorization-server", false)) {
                            serverUrl = serverUrl.concat("/.well-known/oauth-authorization-server");
                        }
                    }
                    requestBuilder2.p(serverUrl);
                    requestBuilder2.k("Accept", "application/json");
                    requestBuilder2.n("GET", null);
                    okhttp3.Request request2 = new okhttp3.Request(requestBuilder2);
                    OAuthErrorParser oAuthErrorParser = (OAuthErrorParser) obj3;
                    Object result;
                    // Any throwable from the call, the response handling or the deserialization
                    // lands in the catch and becomes a Result failure, which the cast below maps
                    // to null. A response whose response2.v is false also gives null. A missing
                    // body text is replaced by emptyBody before decoding with OAuthMetadata's
                    // serializer.
                    try {
                        okhttp3.OkHttpClient httpClient2 = oAuthErrorParser.httpClient;
                        okhttp3.Response response2 = new okhttp3.internal.connection.RealCall(httpClient2, request2).e();
                        try {
                            if (!response2.v) {
                                result = null;
                            } else {
                                kotlinx.serialization.json.Json json = oAuthErrorParser.json;
                                okhttp3.ResponseBody responseBody = response2.m;
                                String bodyText = responseBody != null ? responseBody.n() : null;
                                if (bodyText == null) {
                                    bodyText = emptyBody;
                                }
                                json.getClass();
                                result = (OAuthMetadata) json.b(bodyText, (KSerializer) OAuthMetadata.Companion.serializer());
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                a.a_2.X(response2, th);
                            }
                        }
                        response2.close();
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Metadata is returned only when decoding succeeded and tokenEndpoint is not
                    // blank. In every other case the null held in oAuthMetadata is returned.
                    OAuthMetadata oAuthMetadata2 = (OAuthMetadata) (result instanceof Result.Failure ? null : result);
                    return oAuthMetadata2 != null && !kotlin.text.StringsKt.isBlank(oAuthMetadata2.tokenEndpoint) ? oAuthMetadata2 : oAuthMetadata;
                } catch (Throwable th12) {
                    throw rethrow(th12);
                }
            case 19:
                try {
                    ResultKt.throwOnFailure(obj);
                    // Takes each back stack entry in the set held by p2, in the set's iteration
                    // order. An entry found in neither the list read through navigator.b() nor the
                    // in-progress list in p0 is passed to navigator.b().b. Entries already in
                    // either list are skipped.
                    Iterable iterable = (Iterable) (Set) ((androidx.compose.runtime.MutableState) obj3).getValue();
                    androidx.navigation.Navigator navigator = (androidx.navigation.compose.DialogNavigator) this.p1;
                    androidx.compose.runtime.snapshots.SnapshotStateList inProgress = (androidx.compose.runtime.snapshots.SnapshotStateList) obj2;
                    for (androidx.navigation.NavBackStackEntry entry : (Iterable<androidx.navigation.NavBackStackEntry>) iterable) {
                        if (!((List) navigator.b().e.g.getValue()).contains(entry) && !inProgress.contains(entry)) {
                            navigator.b().b(entry);
                        }
                    }
                    return unit;
                } catch (Throwable th13) {
                    throw rethrow(th13);
                }
            case 20:
                // Whatever startPushServiceIfNeeded throws is logged as a warning and not
                // rethrown. pendingResult.finish() runs after a success or a logged failure, and
                // if logging itself throws, it runs before that throwable is rethrown.
                BootReceiver bootReceiver = (BootReceiver) this.p1;
                Application application = (Application) obj2;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj3;
                ResultKt.throwOnFailure(obj);
                try {
                    BootReceiver.startPushServiceIfNeeded(bootReceiver, application);
                } catch (Throwable th14) {
                    try {
                        Log.w("BootReceiver", "Push restart failed at boot; fallback poll carries delivery", th14);
                    } catch (Throwable th15) {
                        pendingResult.finish();
                        throw th15;
                    }
                }
                pendingResult.finish();
                return unit;
            default:
                // Reached by label 21, which create produces, and by any other label without its
                // own case. Passes the activity in p1, the state in p2 and the callback in p0 to
                // LaunchActions.launch.
                ResultKt.throwOnFailure(obj);
                LaunchActions.launch((androidx.appcompat.app.AppCompatActivity) this.p1, (androidx.compose.runtime.MutableState) obj3, (Function0) obj2);
                return unit;
        }
    }

    /**
     * Builds the label 13 instance for the vacation leave check: p0 holds the callback, p2 the
     * dialog flag and p1 the state whose VacationUiState the body reads.
     */
    public SuspendActionLambda(Function0 action, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.label = 13;
        this.p0 = action;
        this.p2 = mutableState;
        this.p1 = mutableState2;
    }

    /**
     * General layout that takes the label explicitly: the first argument goes to p1, the second to
     * p0 and the third to p2. create relies on this order when it copies instances of labels such
     * as 0, 5, 7 and 16.
     */
    public SuspendActionLambda(Object obj, Object obj2, Object obj3, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p1 = obj;
        this.p0 = obj2;
        this.p2 = obj3;
    }

    /**
     * Two-value layout used by labels 6, 15 and 18. Only p0 and p2 are set, and p1 stays null
     * until create stores the receiver there.
     */
    public SuspendActionLambda(Object obj, Object obj2, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p0 = obj;
        this.p2 = obj2;
    }

    /**
     * Same slot order as the general overload but with a MutableState second argument. Because of
     * the argument types, create resolves to it for labels 3 and 21.
     */
    public SuspendActionLambda(Object obj, androidx.compose.runtime.MutableState mutableState, Object obj2, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p1 = obj;
        this.p2 = mutableState;
        this.p0 = obj2;
    }

    /**
     * Takes a MutableState first and writes the arguments to p2, then p1, then p0. create uses it
     * for labels 1, 2, 12 and 19 and passes p2 first, so the slots come back unchanged.
     */
    public SuspendActionLambda(androidx.compose.runtime.MutableState mutableState, Object obj, Object obj2, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p2 = mutableState;
        this.p1 = obj;
        this.p0 = obj2;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, propagates as is
     * without wrapping. The RuntimeException return type exists only so call sites can write throw
     * rethrow(th) and have that branch end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
