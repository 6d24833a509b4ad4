/*
 * Implements a Kotlin two-argument function that holds four untyped captured values and runs one
 * of many bodies, chosen by the int kind. Each constructor stores kind and places its arguments
 * into the arg1 to arg4 slots in its own order. invoke reads the slots back under the names first
 * to fourth and switches on kind. Some kinds forward all four values to another function class and
 * return that class's result. Most kinds treat the arguments as a Composer and an Integer and
 * re-call one composable with the captured values, while kind 14 validates and sends a
 * ComposeRequest, and kinds 19, 26 and 27 compose filter-rule, tag-list and unknown-tag settings
 * UI inline.
 */
package app.intent;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.lansalin.AppOutlines;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.data.settings.MailTag;

import app.lansalin.connect.ConnectionScreen;
import app.lansalin.connect.PrefetchLambda;
import app.lansalin.connect.ConnectScreens;
import app.lansalin.connect.ConnectViewModel;

import app.lansalin.ui.PushScreenKt;

import app.lansalin.ui.ActionTask;
import app.lansalin.ui.CalendarScreensKt;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.ComposeHelpers;
import app.lansalin.ui.ComposeRequest;
import app.lansalin.ui.ConditionRemover;
import app.lansalin.ui.Contact;
import app.lansalin.ui.DateTimePickersKt;
import app.lansalin.ui.FilterBarKt;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.LansalinSnoozedContent;
import app.lansalin.ui.InviteReplyCoroutine;
import app.lansalin.ui.MailScreens;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.MoveSheet;
import app.lansalin.ui.ReminderSheet;
import app.lansalin.ui.ReminderState;
import app.lansalin.ui.SearchUi;
import app.lansalin.ui.SummaryBlock;

import app.mail.sync.FilterState;

import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.ClearCacheButtonContent;
import app.lansalin.settings.DispatchingCallback;
import app.lansalin.settings.FilterRuleUpdateLambda;
import app.lansalin.settings.LabelFormatter;
import app.lansalin.settings.LoadTrigger;
import app.lansalin.settings.MailTaskRunnable;
import app.lansalin.settings.ResetFlagTask;
import app.lansalin.settings.SetUpdater;
import app.lansalin.settings.SettingsComposables;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsState;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.settings.SignOutTask;

import app.lansalin.editing.ConditionUpdater;
import app.lansalin.filtering.FilterMode;
import app.lansalin.main.MainActivityCompanion;
import shared.PushUtils;

import app.lansalin.sync.AnnotatedValue;
import app.lansalin.sync.SyncState;
import app.lansalin.sync.SyncStatus;
import app.lansalin.sync.TagColors;

import account.AccountStore;

import app.theme.ThemeSpacing;

import app.symevik.Connecting;
import app.symevik.Direct;
import app.symevik.Distributed;
import app.symevik.NotWatched;
import app.symevik.Periodic;
import app.symevik.PushStatus;

import androidx.compose.ui.Modifier;

import q0.i4_2;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidedValue;
import app.sync.o0_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each instance is one captured call: invoke casts the four slots to the types its kind expects,
 * so adding a kind needs a constructor that fills the slots and a case that reads them back in the
 * same positions.
 */
public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * The meaning of arg1 to arg4 depends on kind, and the constructors fill them in different
     * orders, so a case must cast each slot to match whichever constructor built that kind.
     */
    public final Object arg1;
    /**
     * Takes the first typed argument of most constructors (a List, Function0, LansalinFolder,
     * ArrayList or value1) and is read as second in invoke.
     */
    public final Object arg2;
    /**
     * Holds the callback in every typed constructor (a Function1 or kotlin.Function) and the
     * second argument in the generic ones; it is read as third.
     */
    public final Object arg3;
    /**
     * Usually the trailing Modifier or Function0, or the Context for kind 19; it is read as
     * fourth.
     */
    public final Object arg4;

    /**
     * Fixes kind to 18 so that case 18 reads the rule from arg1 and the condition list from arg2
     * for FilterRuleItem; flags is not stored.
     */
    public SettingsLambda(FilterRule filterRule, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int flags) {
        this.kind = 18;
        this.arg1 = filterRule;
        this.arg2 = list;
        this.arg3 = function1;
        this.arg4 = function0;
    }

    /**
     * The caller supplies kind; the Function0 goes to arg2 and the Modifier to arg4, which is the
     * layout cases 15 and 16 read as second and fourth; flags is not stored.
     */
    public SettingsLambda(kotlin.jvm.functions.Function0 function0, Modifier modifier, Object value, kotlin.jvm.functions.Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.arg2 = function0;
        this.arg4 = modifier;
        this.arg1 = value;
        this.arg3 = function1;
    }

    /**
     * Fixes kind to 12; the folder goes to arg2 and the set to arg1, matching case 12, which
     * passes them to MailScreens.showFolderSheet.
     */
    public SettingsLambda(LansalinFolder lansalinFolder, Set set, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int flags) {
        this.kind = 12;
        this.arg2 = lansalinFolder;
        this.arg1 = set;
        this.arg3 = function1;
        this.arg4 = function0;
    }

    /**
     * Generic layout where value1 goes to arg2, value2 to arg3, value3 to arg1 and value4 to arg4,
     * so a case that reads second, third, first, fourth gets the values back in call order; flags
     * is dropped.
     */
    public SettingsLambda(Object value1, Object value2, Object value3, Object value4, int flags, int kind) {
        this.kind = kind;
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    /**
     * Same slot layout as the constructor above, for callers that pass no flags.
     */
    public SettingsLambda(Object value1, Object value2, Object value3, Object value4, int kind) {
        this.kind = kind;
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    /**
     * value goes to arg1, function1 to arg3, modifier to arg4 and list to arg2, the layout cases 4
     * and 11 read when they pass the list as the last composable argument.
     */
    public SettingsLambda(Object value, kotlin.jvm.functions.Function1 function1, Modifier modifier, List list, int flags, int kind) {
        this.kind = kind;
        this.arg1 = value;
        this.arg3 = function1;
        this.arg4 = modifier;
        this.arg2 = list;
    }

    /**
     * Generic layout for a callable in the second position: value1 goes to arg2, the function to
     * arg3, value2 to arg4 and value3 to arg1.
     */
    public SettingsLambda(Object value1, kotlin.Function function, Object value2, Object value3, int flags, int kind) {
        this.kind = kind;
        this.arg2 = value1;
        this.arg3 = function;
        this.arg4 = value2;
        this.arg1 = value3;
    }

    /**
     * Fixes kind to 5; the list goes to arg2, callback to arg3, text to arg1 and modifier to arg4,
     * which case 5 reads back for TimelineDayColumn.
     */
    public SettingsLambda(ArrayList arrayList, kotlin.jvm.functions.Function1 function1, String text, Modifier modifier, int flags) {
        this.kind = 5;
        float spacing = ThemeSpacing.spacing;
        this.arg2 = arrayList;
        this.arg3 = function1;
        this.arg1 = text;
        this.arg4 = modifier;
    }

    /**
     * Fixes kind to 19; the Context is kept in arg4 so case 19 can rebuild its LabelFormatter
     * whenever the context instance changes.
     */
    public SettingsLambda(List list, FilterRule filterRule, Context context, kotlin.jvm.functions.Function1 function1) {
        this.kind = 19;
        this.arg2 = list;
        this.arg1 = filterRule;
        this.arg4 = context;
        this.arg3 = function1;
    }

    /**
     * Returns Unit for every inline body and the delegate's result for forwarded kinds. The
     * composable kinds expect param1 to be a Composer and param2 an Integer; kind 14 expects a
     * ComposeRequest and a Long instead, so mixed-up arguments end in a ClassCastException.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // This is Compose's sentinel for a slot with nothing remembered yet, and every remember
        // block below compares against it so its object is built on first composition.
        o0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The locals mirror the fields by position (first is arg1, second is arg2 and so on), and
        // each case reads them in its own order.
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
        // Kinds 0, 1, 13, 20, 21, 22, 24, 25 and the default forward to another function class;
        // kind 14 is not composable, and the rest compose here and then return Unit.
        switch (this.kind) {
            case 0: {
                // Passing second, third, first, fourth undoes the generic constructors' spread, so
                // the delegate receives value1 to value4 in the order the caller gave them.
                return new PendingAccountListRestart(second, third, first, fourth, 0, 0).invoke(param1, param2);
            }
            case 1: {
                // Unlike case 0, this passes the slots in field order (first, second, third,
                // fourth), not in constructor argument order.
                return new app.lansalin.connect.BackupImportReport(first, second, third, fourth, 1).invoke(param1, param2);
            }
            case 2: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) third;
                Modifier modifier = (Modifier) fourth;
                ConnectViewModel connectViewModel = (ConnectViewModel) first;
                // The Integer argument is only null-checked by getClass; the composable is
                // re-invoked with fixed changed flags run through updateChangedFlags, and the same
                // pattern repeats in the plain composable cases below.
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Re-calls the connection screen with two Function0 callbacks, the modifier and
                // the ConnectViewModel stored in arg1.
                ConnectionScreen.showConnection(action, action2, modifier, connectViewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                LocalDate localDate = (LocalDate) second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                String text = (String) fourth;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The date in arg2 comes first, and the Function1 in arg1 is passed last, after
                // the text in arg4.
                CalendarScreensKt.AgendaPage(localDate, function1, text, function12, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 4: {
                CalendarViewMode viewMode = (CalendarViewMode) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                Modifier modifier = (Modifier) fourth;
                List list = (List) second;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Reads the layout of the value/function/modifier/list constructor: mode from
                // arg1, callback from arg3, modifier from arg4 and the tab list from arg2.
                CalendarScreensKt.ViewModeTabs(viewMode, function1, modifier, list, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) second;
                float spacing = ThemeSpacing.spacing;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                String text = (String) first;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Reads the same slots the kind-5 constructor filled: list, callback, text and
                // modifier.
                CalendarScreensKt.TimelineDayColumn(arrayList, function1, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
            case 6: {
                String text = (String) second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                Modifier modifier = (Modifier) fourth;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The query text and first callback come from arg2 and arg3, and the second
                // callback from arg1 is passed last.
                SearchUi.SearchBar(text, function1, modifier, function12, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            }
            case 7: {
                String text = (String) second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                Modifier modifier = (Modifier) fourth;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The trailing slot content in arg1 must be a ComposableLambdaImpl, not just any
                // function, or the cast fails.
                ComposeHelpers.TitleWithCloseButton(text, action, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            case 8: {
                Contact contact = (Contact) second;
                String text = (String) third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The Function0 comes from arg1 and the Modifier from arg4, so a caller must use a
                // constructor that puts the action third.
                ComposeHelpers.ContactSuggestionItem(contact, text, action, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            }
            case 9: {
                String text = (String) second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                Modifier modifier = (Modifier) fourth;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) first;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The Function2 in arg1 is passed as the last composable argument, after the
                // modifier.
                MailScreens.showAction(text, action, modifier, function2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 10: {
                LansalinEvent lansalinEvent = (LansalinEvent) second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // An event, not a folder, is handed to the folder picker together with a
                // Function1, a Function0 and a modifier.
                MoveSheet.showFolderPicker(lansalinEvent, function1, action, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(393));
                break;
            }
            case 11: {
                FilterState filterState = (FilterState) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                Modifier modifier = (Modifier) fourth;
                List list = (List) second;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Same slot layout as case 4, with the filter state in arg1 and the option list in
                // arg2.
                FilterBarKt.FilterBar(filterState, function1, modifier, list, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 12: {
                LansalinFolder lansalinFolder = (LansalinFolder) second;
                Set set = (Set) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Both the set and the folder are cast before use, so building kind 12 through
                // another constructor with other types fails here.
                MailScreens.showFolderSheet(lansalinFolder, set, function1, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            }
            case 13:
                // Moved to ui.MultiChoiceRestart (builds without this group's other cases).
                return new app.lansalin.ui.MultiChoiceRestart(second, third, first, fourth, 0, 13).invoke(param1, param2);
            case 14: {
                MessageSender messageSender = (MessageSender) second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) third;
                MutableState state = (MutableState) first;
                MutableState mutableState = (MutableState) fourth;
                // For this kind invoke is called with a draft request and a long value, not with a
                // Composer.
                ComposeRequest composeRequest = (ComposeRequest) param1;
                long longValue = ((Long) param2).longValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeRequest, "request");
                // A non-null result from validateDraft is shown through state, and nothing is
                // sent.
                String error = messageSender.validateDraft(composeRequest);
                if (error != null) {
                    state.setValue(error);
                } else {
                    // On a valid draft both states are cleared before launching, so a stale error
                    // or earlier value is gone while the send runs; the coroutine also receives
                    // both states to update afterwards.
                    state.setValue(null);
                    mutableState.setValue(null);
                    // The launch runs in the captured CoroutineScope with the default start, so
                    // invoke returns at once and does not wait for the send.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InviteReplyCoroutine(messageSender, composeRequest, longValue, mutableState, state, null));
                }
                break;
            }
            case 15: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                Modifier modifier = (Modifier) fourth;
                ReminderState reminderState = (ReminderState) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Reads the same layout the Function0/Modifier constructor fills: action,
                // modifier, state from arg1 and callback from arg3.
                ReminderSheet.show(action, modifier, reminderState, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 16: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) second;
                Modifier modifier = (Modifier) fourth;
                LansalinSnoozedContent lansalinSnoozedContent = (LansalinSnoozedContent) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Same slot layout as case 15, with snoozed content in arg1.
                SummaryBlock.show(action, modifier, lansalinSnoozedContent, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 17: {
                String text = (String) second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) first;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The confirm callback comes from arg3 and the second action from arg1, so
                // swapping them in the constructor swaps the buttons' actions.
                MailScreens.showConfirm(text, action, action2, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 18: {
                FilterRule filterRule = (FilterRule) first;
                List list = (List) second;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // Renders one filter rule with its condition list, change callback and Function0
                // from the kind-18 constructor.
                SettingsScreensKt.FilterRuleItem(filterRule, list, function1, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 19: {
                List list = (List) second;
                FilterRule filterRule = (FilterRule) first;
                Context context = (Context) fourth;
                kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) third;
                Composer composer = (Composer) param1;
                // When the low two bits of the changed int equal 2 and the composer reports it may
                // skip, the whole body is skipped, and break still returns Unit.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The mode dropdown only appears when a rule has two or more conditions; with one
                // condition there is nothing to combine, so the else branch opens an empty group
                // instead.
                if (list.size() > 1) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens a replace group with its own key, so switching between one
                    // and several conditions replaces that part of the slot table instead of
                    // misreading it.
                    composerImpl.startReplaceGroup(763820038);
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_filter_mode, composerImpl, 0);
                    kotlin.enums.EnumEntries optionList = FilterMode.modeOptions;
                    FilterMode filterMode = filterRule.mode;
                    boolean changedInstance = composerImpl.changedInstance(context);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The label formatter is rebuilt only when the Context instance changes or on
                    // first composition, so recompositions reuse one Function1.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new LabelFormatter(context, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 labelFormatter = (kotlin.jvm.functions.Function1) rememberedValue;
                    // The mode-change callback is keyed on both onUpdate and the rule, so an
                    // edited rule never writes through a callback holding the old rule.
                    boolean changed = composerImpl.changed(onUpdate) | composerImpl.changedInstance(filterRule);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new FilterRuleUpdateLambda(onUpdate, filterRule, 5);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The mode options come from FilterMode.modeOptions and the current value from
                    // filterRule.mode; the trailing 0 and 32 are the composable's flag arguments.
                    SettingsScreensKt.DropdownPicker(stringResource, optionList, filterMode, labelFormatter, (kotlin.jvm.functions.Function1) rememberedValue2, null, composerImpl, 0, 32);
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(764141012);
                    composerImpl.endReplaceGroup();
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group wraps the per-condition loop so the number of emitted rows can change
                // between compositions.
                composerImpl.startReplaceGroup(24650989);
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative if the counter wraps past Integer.MAX_VALUE, and
                    // then the loop ends by throwing.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.P();
                        throw null;
                    }
                    RuleCondition ruleCondition = (RuleCondition) next;
                    // Every condition after the first is preceded by an i4_2.d call padded 16
                    // horizontally; for three conditions that is two calls, before the rows at
                    // index 1 and 2.
                    if (index > 0) {
                        composerImpl.startReplaceGroup(1381623325);
                        i4_2.d(app.theme.ComposeLayout.padding(modifierCompanion, 16, 0.0f, 2), 0.0f, 0L, composerImpl, 6, 6);
                    } else {
                        // The first row still opens a group, with a different key, so both paths
                        // leave the same group structure around the row.
                        composerImpl.startReplaceGroup(-119297028);
                    }
                    composerImpl.endReplaceGroup();
                    // The remove action is enabled only when more than one condition exists, so
                    // the last remaining condition cannot be removed from here.
                    boolean removable = list.size() > 1;
                    // Keying on index as well as rule and list ties each callback to its row's
                    // position; after a removal, the rows that shift get callbacks for their new
                    // index.
                    boolean changed2 = composerImpl.changed(onUpdate) | composerImpl.changedInstance(filterRule) | composerImpl.changedInstance(list) | composerImpl.changed(index);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new ConditionUpdater(onUpdate, filterRule, list, index);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function1 conditionUpdater = (kotlin.jvm.functions.Function1) rememberedValue3;
                    boolean changed3 = composerImpl.changed(onUpdate) | composerImpl.changedInstance(filterRule) | composerImpl.changedInstance(list) | composerImpl.changed(index);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        // The remover is keyed the same way as the updater, so both callbacks of
                        // one row always target the same position.
                        rememberedValue4 = new ConditionRemover(onUpdate, filterRule, list, index);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    SettingsScreensKt.FilterConditionEditor(ruleCondition, removable, conditionUpdater, (kotlin.jvm.functions.Function0) rememberedValue4, composerImpl, 0);
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
                // The callback after the loop is keyed on onUpdate, rule and list, but not on the
                // index.
                boolean changed4 = composerImpl.changed(onUpdate) | composerImpl.changedInstance(filterRule) | composerImpl.changedInstance(list);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    rememberedValue5 = new ActionTask(onUpdate, filterRule, list, 11);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                // ActionTask captures the callback, rule and list and is passed to i4_2.f with
                // SettingsScreensKt.cachedLambda5 and a 16 by 8 padding.
                i4_2.f((kotlin.jvm.functions.Function0) rememberedValue5, app.theme.ComposeLayout.padding(modifierCompanion, 16, 8), false, null, null, null, null, SettingsScreensKt.cachedLambda5, composerImpl, 805306416, 508);
                break;
            }
            case 20: {
                // Forwards in second, third, first, fourth order, like case 0.
                return new app.lansalin.settings.QuietHoursContent(second, third, first, fourth, 20).invoke(param1, param2);
            }
            case 21:
                // Reads the fields directly instead of the locals, in the same second, third,
                // first, fourth order.
                return new app.lansalin.settings.ImageAllowlistRows(arg2, arg3, arg1, arg4).invoke(param1, param2);
            case 22: {
                // Forwards in field order, like case 1.
                return new app.lansalin.settings.BackupImportResult(first, second, third, fourth).invoke(param1, param2);
            }
            case 23: {
                String text = (String) second;
                String text2 = (String) third;
                String text3 = (String) first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The three strings come from arg2, arg3 and arg1 in that order, followed by the
                // Function0 from arg4.
                SettingsScreens.OAuthConnect(text, text2, text3, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 24: {
                // Forwards in second, third, first, fourth order, the order of the generic
                // constructors.
                return new app.lansalin.settings.SignOutConfirmButton(second, third, first, fourth).invoke(param1, param2);
            }
            case 25: {
                // Forwards in the same order as case 24.
                return new app.lansalin.settings.AccountNotificationsSection(second, third, first, fourth).invoke(param1, param2);
            }
            case 26: {
                State tagsState = (State) second;
                State adoptableState = (State) third;
                MutableState tagState = (MutableState) first;
                MutableState flagState = (MutableState) fourth;
                Composer composer = (Composer) param1;
                // Uses the same skip check as case 19: with the low two bits equal to 2 and
                // skipping allowed, nothing below runs.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // A message appears only when there are no tags; its text depends on the second
                // list, one string when that list is also empty and another when it has entries.
                if (((List) tagsState.getValue()).isEmpty()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1172390758);
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(((List) adoptableState.getValue()).isEmpty() ? R.string.settings_tags_empty : R.string.settings_tags_empty_adoptable, composerImpl, 0);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long color = ((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).s;
                    app.theme.ComposeText.text(stringResource, app.theme.ComposeLayout.padding(modifierCompanion, 16, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The non-empty path opens an empty group with its own key, so the group count
                    // stays the same in both branches.
                    composerImpl.startReplaceGroup(1173260060);
                    composerImpl.endReplaceGroup();
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Wrapping the loop in one group lets the number of TagRow calls change as the tag
                // list changes.
                composerImpl.startReplaceGroup(-654888143);
                for (MailTag mailTag : (List<MailTag>) tagsState.getValue()) {
                    String label = mailTag.label;
                    String keyword = mailTag.keyword;
                    // Falls back to the keyword when the tag has no label.
                    String title = kotlin.text.StringsKt.isBlank(label) ? keyword : label;
                    // The row colour comes from the tag's resolveColor().argb and is converted to
                    // a Compose Color.
                    long color = androidx.compose.ui.graphics.ColorKt.Color(mailTag.resolveColor().argb);
                    // The subtitle formats the raw keyword into R.string.settings_tags_keyword,
                    // even when the title already fell back to that keyword.
                    String formattedStringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_keyword, new Object[]{keyword}, composerImpl, 0);
                    // The row action is keyed only on the tag instance; tagState is captured when
                    // the runnable is first built for that tag.
                    boolean changedInstance = composerImpl.changedInstance(mailTag);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new MailTaskRunnable(1, mailTag, tagState);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsScreensKt.TagRow(title, color, formattedStringResource, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                Object rememberedValue2 = composerImpl.rememberedValue();
                // With no keys, the button's ResetFlagTask is built once and keeps the flagState
                // passed on first composition.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ResetFlagTask(flagState, 13);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The text button content is SettingsScreensKt.cachedLambda59, padded 8
                // horizontally.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue2, app.theme.ComposeLayout.padding(modifierCompanion, 8, 0.0f, 2), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda59, composerImpl, 805306422, 508);
                break;
            }
            case 27: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) second;
                State unknownTags = (State) third;
                State scanState = (State) first;
                MutableState tagState = (MutableState) fourth;
                Composer composer = (Composer) param1;
                // Uses the same skip check as the other inline settings bodies.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The note says either that there are no unknown tags or something about the ones
                // found, based on whether the unknown-tag list is empty.
                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(((List) unknownTags.getValue()).isEmpty() ? R.string.settings_tags_unknown_none : R.string.settings_tags_unknown_note, composer, 0);
                androidx.compose.runtime.StaticProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                long color = ((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).s;
                // These two values are reused below: horizontal for the note and keyword text,
                // vertical for the note, the button and the row's end padding.
                float horizontal = 16;
                float vertical = 8;
                app.theme.ComposeText.text(stringResource, app.theme.ComposeLayout.padding(modifierCompanion, horizontal, vertical), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                // The current scan state is read once per composition and handed to
                // UnknownTagsRow.
                SettingsState settingsState = (SettingsState) scanState.getValue();
                boolean changedInstance = composerImpl.changedInstance(settingsViewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    // LoadTrigger with argument 0 drives the row's action, and the one with
                    // argument 1 below drives the bulk button; both are rebuilt only when the view
                    // model instance changes.
                    rememberedValue = new LoadTrigger(settingsViewModel, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                SettingsScreensKt.UnknownTagsRow(settingsState, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 0);
                // The bulk button appears only with two or more unknown tags; with one, its own
                // row button is enough.
                if (((List) unknownTags.getValue()).size() > 1) {
                    composerImpl.startReplaceGroup(145386606);
                    boolean changedInstance2 = composerImpl.changedInstance(settingsViewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new LoadTrigger(settingsViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The button content is a remembered composable lambda built from the same
                    // unknownTags state, so its label can follow the list.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue2, app.theme.ComposeLayout.padding(modifierCompanion, vertical, 0.0f, 2), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1774663798, true, new ClearCacheButtonContent(unknownTags, 1), composerImpl, 0), composerImpl, 805306416, 508);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(145895936);
                    composerImpl.endReplaceGroup();
                }
                // Each unknown keyword becomes a hand-built row: a 12-unit round colour swatch,
                // the keyword text taking the remaining width, and a button.
                for (String keyword : (List<String>) unknownTags.getValue()) {
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    float rowVertical = 4;
                    // The row fills the width and is padded with the values 16, 4, 8 and 4 through
                    // ComposeLayout.padding.
                    Modifier padded = app.theme.ComposeLayout.padding(fillWidth, horizontal, rowVertical, vertical, rowVertical);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                    // The key hash and current locals are captured before the node is emitted,
                    // because the node setters below write them onto it.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the row node inline, creating it on first composition.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and locals are set on every pass; ComposeNodes.set is
                    // given the setter, value and composer.
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composerImpl);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
                    kotlin.jvm.functions.Function2 hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs, which avoids rewriting it on each recomposition.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, hashSetter);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
                    Modifier swatch = androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.size(modifierCompanion, 12), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    TagColors.Companion.getClass();
                    // The swatch colour comes only from the keyword through AnnotatedValue.of, so
                    // the same keyword always gets the same colour.
                    androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(swatch, androidx.compose.ui.graphics.ColorKt.Color(AnnotatedValue.of(keyword).argb), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    androidx.compose.ui.text.TextStyle smallStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    if (!(1.0f > 0.0)) {
                        String message = AppOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // LayoutWeightElement with weight 1 and fill true makes the text take the
                    // space left between swatch and button, and the extra arguments limit it to
                    // one line.
                    app.theme.ComposeText.text(keyword, app.theme.ComposeLayout.padding(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), horizontal, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composerImpl, 0, 3120, 55292);
                    // The button's SetUpdater is keyed on the keyword, so each row's action
                    // targets its own keyword in tagState.
                    boolean changed = composerImpl.changed(keyword);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new SetUpdater(keyword, tagState, 1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue3, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda66, composerImpl, 805306368, 510);
                    // endNode closes the row opened by startReusableNode; without it, later rows
                    // would nest inside this one.
                    composerImpl.endNode();
                }
                break;
            }
            default:
                // Any kind not listed, including values above 27, goes to StyledContent with the
                // slots in field order.
                return new StyledContent(first, second, third, fourth).invoke(param1, param2);
        }
        // Every inline case breaks out of the switch to this point and returns Unit.
        return unit;
    }
}
