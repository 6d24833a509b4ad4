package app.lansalin.ui2;

import android.content.Context;

import app.lansalin.R;

import app.intent.SettingsLambda;

import app.lansalin.connect.DefaultValueProvider;
import app.lansalin.connect.FormFieldUpdater;
import app.lansalin.connect.OptionPicker;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import settings.SettingsGroupContent;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionsContent;
import app.lansalin.settings.SettingsToggleContent;
import app.lansalin.settings.SettingsViewModel;

import app.theme.TextStyles;

import app.lansalin.ui.SettingsContent;
import app.lansalin.ui.SettingsPageLambda;
import app.lansalin.ui.SetStateAction;

/**
 * Composable body shared by several screens; {@code kind} selects the event form (0),
 * the main settings page (1) or the advanced settings page (any other value).
 */
public final class EventFormLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Every field is typed Object because each kind casts it differently. Kind 1 reads most fields
     * as e8.a_2 and currentAccount as a String, and the default kind reads endTimeState as a
     * Context. A caller must pass the types its kind expects, or the casts below throw
     * ClassCastException.
     */
    public final int kind;
    public final Object colors;
    public final Object typography;
    public final Object currentAccount;
    public final Object titleState;
    public final Object dateState;
    public final Object focusState;
    public final Object allDayState;
    public final Object startTimeState;
    public final Object endTimeState;
    public final Object locationState;
    public final Object notesState;
    public final Object categoryState;
    public final Object remindersState;

    /**
     * The argument order differs from the field order, because kind comes last here.
     */
    public EventFormLambda(Object colors, Object typography, Object currentAccount, Object titleState, Object dateState,
            Object focusState, Object allDayState, Object startTimeState, Object endTimeState, Object locationState,
            Object notesState, Object categoryState, Object remindersState, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.typography = typography;
        this.currentAccount = currentAccount;
        this.titleState = titleState;
        this.dateState = dateState;
        this.focusState = focusState;
        this.allDayState = allDayState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.locationState = locationState;
        this.notesState = notesState;
        this.categoryState = categoryState;
        this.remindersState = remindersState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // In kind 0 the first three fields hold l1.p_2 values for the title, location
                    // and notes fields, not colors, typography or an account.
                    androidx.compose.ui.focus.FocusRequester titleFocus = (androidx.compose.ui.focus.FocusRequester) colors;
                    androidx.compose.ui.focus.FocusRequester locationFocus = (androidx.compose.ui.focus.FocusRequester) typography;
                    androidx.compose.ui.focus.FocusRequester notesFocus = (androidx.compose.ui.focus.FocusRequester) this.currentAccount;
                    androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.titleState;
                    androidx.compose.runtime.State dateState = (androidx.compose.runtime.MutableState) this.dateState;
                    androidx.compose.runtime.MutableState focusState = (androidx.compose.runtime.MutableState) this.focusState;
                    androidx.compose.runtime.MutableState allDayState = (androidx.compose.runtime.MutableState) this.allDayState;
                    androidx.compose.runtime.State startTimeState = (androidx.compose.runtime.MutableState) this.startTimeState;
                    androidx.compose.runtime.State endTimeState = (androidx.compose.runtime.MutableState) this.endTimeState;
                    androidx.compose.runtime.MutableState locationState = (androidx.compose.runtime.MutableState) this.locationState;
                    androidx.compose.runtime.MutableState notesState = (androidx.compose.runtime.MutableState) this.notesState;
                    androidx.compose.runtime.MutableState categoryState = (androidx.compose.runtime.MutableState) this.categoryState;
                    androidx.compose.runtime.State remindersState = (androidx.compose.runtime.MutableState) this.remindersState;
                    androidx.compose.foundation.layout.ColumnScopeInstance formScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formScope, "$this$LansalinFormScreen");
                    androidx.compose.runtime.ComposerImpl skipComposer;
                    // When the changed flags masked with 0x11 equal 16 and C() returns true, P()
                    // replaces the whole body and no state is read. For example, flags 16 may
                    // skip, while 17 or 0 never do.
                    if ((intValue & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.text.input.TextFieldValue title = (androidx.compose.ui.text.input.TextFieldValue) titleState.getValue();
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each L()/f0 pair below caches one object by its position in the call
                        // sequence, building it only when L() returns the u0.l_2.a marker. Adding,
                        // removing or reordering a pair changes what later pairs get back. Cached
                        // updaters keep the state objects from their first build and are not
                        // rebuilt.
                        Object titleUpdater = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (titleUpdater == empty) {
                            titleUpdater = new FormFieldUpdater(titleState, 21);
                            composerImpl.updateRememberedValue(titleUpdater);
                        }
                        kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) titleUpdater;
                        androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.bodyLarge;
                        Object titleDefault = composerImpl.rememberedValue();
                        if (titleDefault == empty) {
                            titleDefault = new DefaultValueProvider(15);
                            composerImpl.updateRememberedValue(titleDefault);
                        }
                        kotlin.jvm.functions.Function0 titleDefaultAction = (kotlin.jvm.functions.Function0) titleDefault;
                        Object focusLocation = composerImpl.rememberedValue();
                        if (focusLocation == empty) {
                            // The title field's ReleaseTask wraps the same l1.p_2 that the
                            // Location field receives below, and the Location field's ReleaseTask
                            // wraps the notes l1.p_2. Notes and Category pass null in that
                            // position.
                            focusLocation = new ReleaseTask(locationFocus, 4);
                            composerImpl.updateRememberedValue(focusLocation);
                        }
                        FormComponents.SearchField(title, onTitleChange, "Title", bodyStyle, bodyStyle, titleFocus,
                                titleDefaultAction, true, 3, 6, (kotlin.jvm.functions.Function0) focusLocation, null, 0.0F, 0, null, "Title",
                                true, composerImpl, 920322480, 1769478, 30720);
                        String dateText = ((LocalDate) dateState.getValue()).format(EventFormKt.dateFormatter);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        Object pickDate = composerImpl.rememberedValue();
                        if (pickDate == empty) {
                            pickDate = new SetStateAction(focusState, 25);
                            composerImpl.updateRememberedValue(pickDate);
                        }
                        // Each row is highlighted only while focusState equals that row's
                        // LinkDateField. The SetStateAction codes 25, 26, 27 and 24 belong to
                        // Date, Start, End and Reminders, and each must stay with its row.
                        FormComponents.LabeledValue("Date", dateText, (kotlin.jvm.functions.Function0) pickDate, null, true,
                                (LinkDateField) focusState.getValue() == LinkDateField.DATE, composerImpl, 196998);
                        boolean allDay = (Boolean) allDayState.getValue();
                        Object allDayUpdater = composerImpl.rememberedValue();
                        if (allDayUpdater == empty) {
                            allDayUpdater = new FormFieldUpdater(allDayState, 24);
                            composerImpl.updateRememberedValue(allDayUpdater);
                        }
                        FormComponents.ToggleRow("All day", allDay, (kotlin.jvm.functions.Function1) allDayUpdater, null, true, composerImpl,
                                24966, 8);
                        // Start and End rows appear only while all-day is off. Both branches open
                        // a group with their own V key and close it with p(false), including the
                        // empty branch, so the layout stays balanced whichever way the toggle
                        // flips.
                        if (!(Boolean) allDayState.getValue()) {
                            composerImpl.startReplaceGroup(-1849648123);
                            String startText = CalendarScreensKt.formatHour((LocalTime) startTimeState.getValue());
                            Object pickStart = composerImpl.rememberedValue();
                            if (pickStart == empty) {
                                pickStart = new SetStateAction(focusState, 26);
                                composerImpl.updateRememberedValue(pickStart);
                            }
                            FormComponents.LabeledValue("Start", startText, (kotlin.jvm.functions.Function0) pickStart, null, true,
                                    (LinkDateField) focusState.getValue() == LinkDateField.START, composerImpl,
                                    196998);
                            LocalTime endTime = (LocalTime) endTimeState.getValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "LansalinEventFormScreen$lambda$13(...)");
                            String endText = CalendarScreensKt.formatHour(endTime);
                            Object pickEnd = composerImpl.rememberedValue();
                            if (pickEnd == empty) {
                                pickEnd = new SetStateAction(focusState, 27);
                                composerImpl.updateRememberedValue(pickEnd);
                            }
                            FormComponents.LabeledValue("End", endText, (kotlin.jvm.functions.Function0) pickEnd, null, true,
                                    (LinkDateField) focusState.getValue() == LinkDateField.END, composerImpl, 196998);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1849097470);
                            composerImpl.endReplaceGroup();
                        }
                        androidx.compose.ui.text.input.TextFieldValue location = (androidx.compose.ui.text.input.TextFieldValue) locationState.getValue();
                        Object locationUpdater = composerImpl.rememberedValue();
                        if (locationUpdater == empty) {
                            locationUpdater = new FormFieldUpdater(locationState, 25);
                            composerImpl.updateRememberedValue(locationUpdater);
                        }
                        kotlin.jvm.functions.Function1 onLocationChange = (kotlin.jvm.functions.Function1) locationUpdater;
                        androidx.compose.ui.text.TextStyle fieldStyle = TextStyles.titleLarge;
                        Object locationDefault = composerImpl.rememberedValue();
                        if (locationDefault == empty) {
                            locationDefault = new DefaultValueProvider(15);
                            composerImpl.updateRememberedValue(locationDefault);
                        }
                        kotlin.jvm.functions.Function0 locationDefaultAction = (kotlin.jvm.functions.Function0) locationDefault;
                        Object focusNotes = composerImpl.rememberedValue();
                        if (focusNotes == empty) {
                            focusNotes = new ReleaseTask(notesFocus, 5);
                            composerImpl.updateRememberedValue(focusNotes);
                        }
                        FormComponents.SearchField(location, onLocationChange, "", fieldStyle, fieldStyle,
                                locationFocus, locationDefaultAction, true, 3, 6, (kotlin.jvm.functions.Function0) focusNotes, null, 0.0F, 0,
                                null, "Location", true, composerImpl, 920322480, 1769478, 30720);
                        androidx.compose.ui.text.input.TextFieldValue notes = (androidx.compose.ui.text.input.TextFieldValue) notesState.getValue();
                        // Notes is the only field given a non-zero 96 in this position and false
                        // as the eighth argument, while the other fields pass 0.0F and true.
                        float notesMinHeight = 96;
                        Object notesUpdater = composerImpl.rememberedValue();
                        if (notesUpdater == empty) {
                            notesUpdater = new FormFieldUpdater(notesState, 22);
                            composerImpl.updateRememberedValue(notesUpdater);
                        }
                        kotlin.jvm.functions.Function1 onNotesChange = (kotlin.jvm.functions.Function1) notesUpdater;
                        Object notesDefault = composerImpl.rememberedValue();
                        if (notesDefault == empty) {
                            notesDefault = new DefaultValueProvider(15);
                            composerImpl.updateRememberedValue(notesDefault);
                        }
                        FormComponents.SearchField(notes, onNotesChange, "", fieldStyle, fieldStyle, notesFocus,
                                (kotlin.jvm.functions.Function0) notesDefault, false, 3, 1, null, null, notesMinHeight, 0, null, "Notes", true,
                                composerImpl, 920322480, 1769862, 26624);
                        androidx.compose.ui.text.input.TextFieldValue category = (androidx.compose.ui.text.input.TextFieldValue) categoryState.getValue();
                        Object categoryUpdater = composerImpl.rememberedValue();
                        if (categoryUpdater == empty) {
                            categoryUpdater = new FormFieldUpdater(categoryState, 23);
                            composerImpl.updateRememberedValue(categoryUpdater);
                        }
                        kotlin.jvm.functions.Function1 onCategoryChange = (kotlin.jvm.functions.Function1) categoryUpdater;
                        Object rememberedFocus = composerImpl.rememberedValue();
                        // The Category l1.p_2 comes from the slot, or on first use from m0_2.p,
                        // and is not one of the constructor fields.
                        androidx.compose.ui.focus.FocusRequester categoryFocus = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == empty
                                ? androidx.datastore.preferences.protobuf.m0_2.p(composerImpl)
                                : rememberedFocus);
                        Object categoryDefault = composerImpl.rememberedValue();
                        if (categoryDefault == empty) {
                            categoryDefault = new DefaultValueProvider(15);
                            composerImpl.updateRememberedValue(categoryDefault);
                        }
                        FormComponents.SearchField(category, onCategoryChange, "", fieldStyle, fieldStyle,
                                categoryFocus, (kotlin.jvm.functions.Function0) categoryDefault, true, 2, 7, null, null, 0.0F, 0, null,
                                "Category", true, composerImpl, 920322480, 1769478, 30720);
                        String remindersText;
                        // An empty list shows "None". Otherwise each reminder is mapped by
                        // ValueMapperLambda(9) and joined with ", ", so two reminders labelled A
                        // and B give "A, B". Each branch wraps its work in its own V/p(false)
                        // group.
                        if (((List) remindersState.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(-1847001188);
                            composerImpl.endReplaceGroup();
                            remindersText = "None";
                        } else {
                            composerImpl.startReplaceGroup(-1846955928);
                            List reminders = (List) remindersState.getValue();
                            Object reminderLabel = composerImpl.rememberedValue();
                            if (reminderLabel == empty) {
                                reminderLabel = new ValueMapperLambda(9);
                                composerImpl.updateRememberedValue(reminderLabel);
                            }
                            remindersText = kotlin.collections.CollectionsKt.l0(reminders, ", ", null, null, (kotlin.jvm.functions.Function1) reminderLabel, 30);
                            composerImpl.endReplaceGroup();
                        }
                        Object pickReminders = composerImpl.rememberedValue();
                        if (pickReminders == empty) {
                            pickReminders = new SetStateAction(focusState, 24);
                            composerImpl.updateRememberedValue(pickReminders);
                        }
                        FormComponents.LabeledValue("Reminders", remindersText, (kotlin.jvm.functions.Function0) pickReminders, null, true,
                                (LinkDateField) focusState.getValue() == LinkDateField.REMINDERS, composerImpl,
                                196998);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // In kind 1 the fields carry navigation and click callbacks, and
                    // currentAccount is the account name.
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) colors;
                    kotlin.jvm.functions.Function0 onAccountsClick = (kotlin.jvm.functions.Function0) typography;
                    String currentAccount = (String) this.currentAccount;
                    kotlin.jvm.functions.Function0 titleState = (kotlin.jvm.functions.Function0) this.titleState;
                    kotlin.jvm.functions.Function0 dateState = (kotlin.jvm.functions.Function0) this.dateState;
                    kotlin.jvm.functions.Function0 focusState = (kotlin.jvm.functions.Function0) this.focusState;
                    kotlin.jvm.functions.Function0 allDayState = (kotlin.jvm.functions.Function0) this.allDayState;
                    kotlin.jvm.functions.Function0 startTimeState = (kotlin.jvm.functions.Function0) this.startTimeState;
                    kotlin.jvm.functions.Function0 endTimeState = (kotlin.jvm.functions.Function0) this.endTimeState;
                    kotlin.jvm.functions.Function0 locationState = (kotlin.jvm.functions.Function0) this.locationState;
                    kotlin.jvm.functions.Function0 notesState = (kotlin.jvm.functions.Function0) this.notesState;
                    kotlin.jvm.functions.Function0 categoryState = (kotlin.jvm.functions.Function0) this.categoryState;
                    kotlin.jvm.functions.Function0 remindersState = (kotlin.jvm.functions.Function0) this.remindersState;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    androidx.compose.runtime.ComposerImpl skipComposer;
                    // If the bits under mask 6 are clear, the padding's change state is folded in:
                    // 4 when f(padding) reports a change, else 2. The body is skipped only when
                    // the result under mask 0x13 equals 18. For example, flags 16 with unchanged
                    // padding become 18 and may skip; with changed padding they become 20, which
                    // masks to 16, so the body runs.
                    if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) : intValue)
                            & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int compositeKey = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Z() opens the column node that p(true) closes after the last section. On
                        // the inserting path (O true) a new node is made from the factory,
                        // otherwise i0() reuses the existing one. The setters that follow must run
                        // while this node is open.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key is written only when inserting or when the cached
                        // value differs from it.
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            m0.a_2.p(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // Unlike the kind 0 objects, this one captures a parameter, so it is
                        // rebuilt when f(onNavigate) reports a change as well as when the slot is
                        // empty. Otherwise an outdated onNavigate would stay cached.
                        boolean navigateChanged = composerImpl.changed(onNavigate);
                        Object backAction = composerImpl.rememberedValue();
                        if (navigateChanged || backAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            backAction = new OptionPicker(19, onNavigate);
                            composerImpl.updateRememberedValue(backAction);
                        }
                        SettingsScreens.ThemedContainer((kotlin.jvm.functions.Function0) backAction, composer, 0);
                        SettingsScreensKt.IconSettingItem(x1.c_2.q(), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_accounts_title, composer, 0),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_accounts_summary, composer, 0), onAccountsClick, composer, 0);
                        // Sections render in this order: back container, accounts item, app
                        // section, account section, about section.
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_app, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(901549212, true, new SettingsPageLambda(titleState, dateState, focusState,
                                        allDayState, startTimeState, endTimeState, locationState), composer, 0),
                                composer, 48);
                        String accountTitle;
                        // When n8.m_2.n0 returns false for currentAccount, the name is formatted
                        // into settings_group_current_account; otherwise the generic title is
                        // used. Each branch sits in its own V/p(false) group.
                        if (!kotlin.text.StringsKt.isBlank(currentAccount)) {
                            composerImpl.startReplaceGroup(-30081820);
                            accountTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_current_account,
                                    new Object[]{currentAccount}, composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-29969135);
                            accountTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_group_current_account_generic, composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        SettingsScreensKt.SectionHeading(accountTitle,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(217637701, true, new SettingsSectionsContent(notesState, categoryState, 0), composer, 0),
                                composer, 48);
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_about_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(949813156, true, new SettingsContent(24, onNavigate, remindersState), composer, 0),
                                composer, 48);
                        // Closes the node opened by Z(), so it must stay the last call on this
                        // branch.
                        composerImpl.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Here colors is the SettingsViewModel, endTimeState a Context, and
                    // locationState and categoryState c.l_2 values. The rest are u0.d2_2, except
                    // focusState, which is an e8.a_2.
                    SettingsViewModel viewModel = (SettingsViewModel) colors;
                    androidx.compose.runtime.State typography = (androidx.compose.runtime.State) this.typography;
                    androidx.compose.runtime.State currentAccount = (androidx.compose.runtime.State) this.currentAccount;
                    androidx.compose.runtime.State titleState = (androidx.compose.runtime.State) this.titleState;
                    androidx.compose.runtime.State dateState = (androidx.compose.runtime.State) this.dateState;
                    kotlin.jvm.functions.Function0 focusState = (kotlin.jvm.functions.Function0) this.focusState;
                    androidx.compose.runtime.State allDayState = (androidx.compose.runtime.State) this.allDayState;
                    androidx.compose.runtime.State startTimeState = (androidx.compose.runtime.State) this.startTimeState;
                    Context context = (Context) this.endTimeState;
                    androidx.activity.compose.ManagedActivityResultLauncher locationState = (androidx.activity.compose.ManagedActivityResultLauncher) this.locationState;
                    androidx.compose.runtime.State notesState = (androidx.compose.runtime.State) this.notesState;
                    androidx.activity.compose.ManagedActivityResultLauncher categoryState = (androidx.activity.compose.ManagedActivityResultLauncher) this.categoryState;
                    androidx.compose.runtime.State remindersState = (androidx.compose.runtime.State) this.remindersState;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    androidx.compose.runtime.ComposerImpl skipComposer;
                    // The same skip rule and padding flag folding as in kind 1 apply here.
                    if ((((intValue & 6) == 0 ? intValue | (((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2) : intValue)
                            & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        // The node setup mirrors kind 1, and p(true) below closes it.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        int compositeKey = composerImpl.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            m0.a_2.p(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // Sections render in this order: security, links, image allowlist,
                        // recipient suggestions, system sync.
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_security_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1303168259, true,
                                        new SettingsToggleContent(viewModel, typography, currentAccount, 0), composer, 0),
                                composer, 48);
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_links_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(560603706, true, new SettingsToggleContent(viewModel, titleState, dateState, 1),
                                        composer, 0),
                                composer, 48);
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_image_allowlist_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2619643, true,
                                        new SettingsLambda(viewModel, focusState, allDayState, startTimeState, 21),
                                        composer, 0),
                                composer, 48);
                        SettingsScreensKt.SectionHeading(
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_recipient_suggestions_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-555364420, true,
                                        new SettingsGroupContent(viewModel, context, locationState, notesState),
                                        composer, 0),
                                composer, 48);
                        SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_section, composer, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1113348483, true,
                                        new SettingsGroupContent(context, viewModel, categoryState, remindersState),
                                        composer, 0),
                                composer, 48);
                        composerImpl.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
