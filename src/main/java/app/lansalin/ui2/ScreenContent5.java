package app.lansalin.ui2;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionContent;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.SettingsContent;
import app.intent.SettingsLambda;
import app.theme.LansalinColors;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * One class backs four screen bodies chosen by classId: 0 is the week grid, 1 the time list sheet,
 * 2 the settings sections, and any other value the tags settings. The seven Object fields change
 * meaning per body, and f casts them by classId, so each constructor must store values in the
 * slots its branch reads.
 */
public final class ScreenContent5 implements kotlin.jvm.functions.Function3 {

    public final int classId;

    public final Object content;

    public final Object state;

    public final Object selectedDate;

    public final Object date;

    public final Object onClick;

    public final Object callback;

    public final Object title;

    /**
     * Used for classId 2 and above. The casts in those branches rely on this argument order, so
     * swapping two state arguments silently swaps sections.
     */
    public ScreenContent5(Object content, androidx.compose.runtime.MutableState state, Object selectedDate, androidx.compose.runtime.MutableState date, Object onClick, androidx.compose.runtime.MutableState callback, androidx.compose.runtime.MutableState title, int classId) {
        this.classId = classId;
        this.content = content;
        this.state = state;
        this.selectedDate = selectedDate;
        this.date = date;
        this.onClick = onClick;
        this.callback = callback;
        this.title = title;
    }

    /**
     * In the time list sheet, title holds the sheet title, selectedDate the time, date the action
     * and callback the colors.
     */
    public ScreenContent5(String str, androidx.compose.foundation.lazy.LazyListState listState, List list, LocalTime localTime, kotlin.jvm.functions.Function1 blockAction, kotlin.jvm.functions.Function0 action, LansalinColors lansalinColors) {
        this.classId = 1;
        this.title = str;
        this.state = listState;
        this.content = list;
        this.selectedDate = localTime;
        this.onClick = blockAction;
        this.date = action;
        this.callback = lansalinColors;
    }

    /**
     * In the week grid, the pair's two components must both be LocalDate, and date holds today's
     * date.
     */
    public ScreenContent5(List list, kotlin.Pair pair, LocalDate localDate, kotlin.jvm.functions.Function1 blockAction, String str, LocalDate localDate2, kotlin.jvm.functions.Function1 blockAction2) {
        this.classId = 0;
        this.content = list;
        this.state = pair;
        this.selectedDate = localDate;
        this.onClick = blockAction;
        this.title = str;
        this.date = localDate2;
        this.callback = blockAction2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                List events = (List) this.content;
                kotlin.Pair pair = (kotlin.Pair) this.state;
                LocalDate localDate = (LocalDate) this.selectedDate;
                kotlin.jvm.functions.Function1 onTapEvent = (kotlin.jvm.functions.Function1) this.onClick;
                String allDayLabel = (String) this.title;
                LocalDate todayDate = (LocalDate) this.date;
                kotlin.jvm.functions.Function1 onAddEvent = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.internal.Intrinsics.f((androidx.compose.foundation.layout.ColumnScope) obj, "$this$LansalinDetailFrame");
                if ((((Integer) obj3).intValue() & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) obj2).C()) {
                    ((androidx.compose.runtime.ComposerImpl) obj2).P();
                } else {
                    // pair.g is used as the week start and pair.h as its end.
                    Object start = pair.g;
                    LocalDate weekStart = (LocalDate) start;
                    Object end = pair.h;
                    // The highlighted day is kept inside the shown week
                    WeekCalendar.WeekEventGrid(events, weekStart, (LocalDate) end, localDate, onTapEvent, allDayLabel, (LocalDate) h8.a_2.m(todayDate, (Comparable) start, (Comparable) end), onAddEvent, (androidx.compose.runtime.Composer) obj2, 0, 0);
                }
                return kotlin.Unit.a;
            }
            case 1: {
                String str = (String) this.title;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.state;
                List list = (List) this.content;
                LocalTime localTime = (LocalTime) this.selectedDate;
                kotlin.jvm.functions.Function1 blockAction = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.date;
                LansalinColors lansalinColors = (LansalinColors) this.callback;
                androidx.compose.foundation.layout.ColumnScopeInstance scope = (androidx.compose.foundation.layout.ColumnScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.f(scope, "$this$LansalinCenterSheet");
                if ((changed & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                } else {
                    ModalComponents.TitleRow(str, o0.f_2.s(), null, null, composer, 0, 12);
                    ModalComponents.Divider(null, composer, 0);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.ui.Modifier.Companion.a, 0.0f, 320, 1);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // TimeListItems is rebuilt when any of its five inputs changes: list and
                    // localTime are checked with h, the callbacks and colors with f. Otherwise the
                    // stored instance is passed to the list.
                    boolean invalid = composerImpl.h(list) | composerImpl.h(localTime) | composerImpl.f(blockAction) | composerImpl.f(action) | composerImpl.f(lansalinColors);
                    Object remembered = composerImpl.L();
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.a) {
                        TimeListItems timeListItems = new TimeListItems(list, localTime, blockAction, action, lansalinColors, 4);
                        composerImpl.f0(timeListItems);
                        remembered = timeListItems;
                    }
                    a.a_2.N(modifier, listState, null, null, null, null, false, (kotlin.jvm.functions.Function1) remembered, composerImpl, 6, 252);
                    ModalComponents.VerticalSpacer(0, composerImpl);
                }
                return kotlin.Unit.a;
            }
            case 2: {
                Context context = (Context) this.content;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.selectedDate;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.date;
                androidx.compose.runtime.State state2 = (androidx.compose.runtime.State) this.onClick;
                androidx.compose.runtime.State state3 = (androidx.compose.runtime.State) this.callback;
                androidx.compose.runtime.State state4 = (androidx.compose.runtime.State) this.title;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.f(padding, "padding");
                // The low bits are filled in only when the caller left them at 0, so the test
                // below sees a settled value for padding.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.ComposerImpl) composer).f(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.W(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.c, padding), androidx.compose.foundation.ScrollKt.K(composer));
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int compoundKey = composerImpl.P;
                    androidx.compose.runtime.PersistentCompositionLocalMap locals = composerImpl.m();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.c(modifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, columnPolicy, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, locals, composer);
                    f2.h_2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, materialized, composer);
                    // Sections appear in this fixed order: language, app icon, message list. Their
                    // content lambdas capture the context, view model and states given at
                    // construction.
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_language_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.b(-1475549839, new SettingsContent(context, mutableState), composer), composer, 48);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_app_icon_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.b(917348634, new SettingsSectionContent(settingsViewModel, context, state, 1), composer), composer, 48);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_message_list_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.b(29311097, new SettingsContentLambda(context, settingsViewModel, state2, state3, state4, 9), composer), composer, 48);
                    composerImpl.p(true);
                }
                return kotlin.Unit.a;
            }
            default: {
                androidx.compose.runtime.State tags = (androidx.compose.runtime.State) this.content;
                androidx.compose.runtime.State visibleTagIds = (androidx.compose.runtime.State) this.state;
                androidx.compose.runtime.MutableState eventIds = (androidx.compose.runtime.MutableState) this.selectedDate;
                androidx.compose.runtime.MutableState tasks = (androidx.compose.runtime.MutableState) this.date;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.onClick;
                androidx.compose.runtime.State unknownTagIds = (androidx.compose.runtime.State) this.callback;
                androidx.compose.runtime.MutableState manualTagIds = (androidx.compose.runtime.MutableState) this.title;
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.f(padding, "padding");
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.ComposerImpl) composer).f(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.W(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.c, padding), androidx.compose.foundation.ScrollKt.K(composer));
                    androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int compoundKey = composerImpl.P;
                    androidx.compose.runtime.PersistentCompositionLocalMap locals = composerImpl.m();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.c(modifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, columnPolicy, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, locals, composer);
                    f2.h_2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.a(composerImpl.L(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, materialized, composer);
                    // The tags settings show the tags section first, then the unknown-tags
                    // section, then the note text.
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_tags_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.b(-179452250, new SettingsLambda(tags, visibleTagIds, eventIds, tasks, 26), composer), composer, 48);
                    // The unknown-tags section sits between its own V call and p(false). Both
                    // calls must stay together if the section is moved.
                    composerImpl.V(-1011718697);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_tags_unknown_section, composer), androidx.compose.runtime.internal.ComposableLambdaKt.b(-1817257502, new SettingsLambda(settingsViewModel2, visibleTagIds, unknownTagIds, manualTagIds, 27), composer), composer, 48);
                    composerImpl.p(false);
                    String stringResource = a.a_2.B0(R.string.settings_tags_note, composer);
                    androidx.compose.runtime.StaticProvidableCompositionLocal typographyKey = androidx.compose.material3.TypographyKt.a;
                    androidx.compose.ui.text.TextStyle bodySmall = ((androidx.compose.material3.Typography) composerImpl.k(typographyKey)).l;
                    long color = ((androidx.compose.material3.ColorScheme) composerImpl.k(androidx.compose.material3.ColorSchemeKt.a)).s;
                    // The same inset of 16 is passed for both padding arguments of the note text.
                    float inset = 16;
                    androidx.compose.material3.TextKt.b(stringResource, androidx.compose.foundation.layout.PaddingKt.l(androidx.compose.ui.Modifier.Companion.a, inset, inset), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 65528);
                    composerImpl.p(true);
                }
                return kotlin.Unit.a;
            }
        }
    }
}
