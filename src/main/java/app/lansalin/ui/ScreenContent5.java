/*
 * Serves as the three-argument Compose body for four screens, with invoke dispatching on classId.
 * The time list sheet and the settings sections are drawn by handing the stored fields to
 * TimeListContent or AppearanceContent, built anew on each call, while the week grid calls
 * WeekEventGrid directly. The tags settings branch builds its own scrolling column node and fills
 * it with two section headings and a note. Each branch takes the receiver or padding from the
 * first argument, the composer from the second and the change flags from the third.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionContent;
import app.lansalin.settings.SettingsViewModel;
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

    /**
     * Holds the event list in the week grid, the list shown by the time list sheet, and the tags
     * State in the tags settings.
     */
    public final Object content;

    /**
     * Holds the week's start and end Pair in the week grid, the LazyListState in the time list
     * sheet, and the visible tag ids State in the tags settings.
     */
    public final Object state;

    /**
     * Holds the highlighted LocalDate in the week grid, the LocalTime in the time list sheet, and
     * the event ids state in the tags settings.
     */
    public final Object selectedDate;

    public final Object date;

    /**
     * Holds the event tap callback in the week grid and the SettingsViewModel in the tags
     * settings.
     */
    public final Object onClick;

    /**
     * Holds the add-event callback in the week grid and the unknown tag ids State in the tags
     * settings.
     */
    public final Object callback;

    /**
     * Holds the all-day label in the week grid and the manual tag ids state in the tags settings.
     */
    public final Object title;

    /**
     * Used for classId 2 and above. The casts in those branches rely on this argument order, so
     * swapping two state arguments silently swaps sections.
     */
    public ScreenContent5(Object content, androidx.compose.runtime.MutableState state, Object selectedDate, androidx.compose.runtime.MutableState date, Object onClick, androidx.compose.runtime.MutableState callback, androidx.compose.runtime.MutableState title, int classId) {
        // classId is stored as given and not checked; for 2 the seven values go to
        // AppearanceContent in field order, and for higher values the tags branch casts them.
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
        // The list goes to content, the LazyListState to state and the Function1 to onClick; the
        // time list branch reads them back from those slots.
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
        // The event list goes to content, the tap callback to onClick, the all-day label to title
        // and the add-event callback to callback.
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                List events = (List) this.content;
                kotlin.Pair pair = (kotlin.Pair) this.state;
                LocalDate localDate = (LocalDate) this.selectedDate;
                kotlin.jvm.functions.Function1 onTapEvent = (kotlin.jvm.functions.Function1) this.onClick;
                String allDayLabel = (String) this.title;
                LocalDate todayDate = (LocalDate) this.date;
                kotlin.jvm.functions.Function1 onAddEvent = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) obj, "$this$LansalinDetailFrame");
                // The group is skipped only when bit 1 of the flags is clear, bit 16 is set and
                // the composer reports skipping; for example flags 16 may skip, while 17 always
                // redraws.
                if ((((Integer) obj3).intValue() & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) obj2).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) obj2).skipToGroupEnd();
                } else {
                    // pair.g is used as the week start and pair.h as its end.
                    Object start = pair.getFirst();
                    // Both pair components are cast to LocalDate, so a Pair holding any other type
                    // throws ClassCastException here or at the call below.
                    LocalDate weekStart = (LocalDate) start;
                    Object end = pair.getSecond();
                    // The highlighted day is kept inside the shown week
                    WeekCalendar.WeekEventGrid(events, weekStart, (LocalDate) end, localDate, onTapEvent, allDayLabel, (LocalDate) h8.a_2.m(todayDate, (Comparable) start, (Comparable) end), onAddEvent, (androidx.compose.runtime.Composer) obj2, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Moved to TimeListContent (builds without this group's other cases).
                return new TimeListContent((String) this.title, (androidx.compose.foundation.lazy.LazyListState) this.state, (List) this.content, (LocalTime) this.selectedDate, (kotlin.jvm.functions.Function1) this.onClick, (kotlin.jvm.functions.Function0) this.date, (LansalinColors) this.callback).invoke(obj, obj2, obj3);
            // The settings sections receive all seven fields untyped, so AppearanceContent does
            // its own casts and depends on the same slot order.
            case 2:
                return new app.lansalin.settings.AppearanceContent(this.content, this.state, this.selectedDate, this.date, this.onClick, this.callback, this.title).invoke(obj, obj2, obj3);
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
                // The padding receiver must be non-null; the check throws before anything is
                // drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // When bits 2 and 4 are both clear, the caller has not said whether padding
                // changed, so the composer is asked: flags 0 become 4 if padding changed and 2 if
                // not.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                // Skipping needs bit 2 (padding unchanged) and bit 16 set with bit 1 clear: flags
                // 16 with unchanged padding become 18 and may skip, while flags 0 become 2 and
                // always draw.
                if ((changed & 19) == 18 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Fill comes first, then the padding, then the scroll, so the scrollable area
                    // sits inside the padding; the remembered scroll state starts at 0.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because they are written onto it just after.
                    int compoundKey = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash, so an unchanged node skips this write.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKey))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // The tags settings show the tags section first, then the unknown-tags
                    // section, then the note text.
                    SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_section, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-179452250, true, new SettingsLambda(tags, visibleTagIds, eventIds, tasks, 26), composer, 0), composer, 48);
                    // The unknown-tags section sits between its own V call and endReplaceGroup(). Both
                    // calls must stay together if the section is moved.
                    composerImpl.startReplaceGroup(-1011718697);
                    // visibleTagIds is passed to both headings' lambdas, so both sections read the
                    // same visible-tag state.
                    SettingsScreensKt.SectionHeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_unknown_section, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1817257502, true, new SettingsLambda(settingsViewModel2, visibleTagIds, unknownTagIds, manualTagIds, 27), composer, 0), composer, 48);
                    composerImpl.endReplaceGroup();
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_tags_note, composer, 0);
                    androidx.compose.runtime.StaticProvidableCompositionLocal typographyKey = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle bodySmall = ((androidx.compose.material3.Typography) composerImpl.consume(typographyKey)).getBodySmall();
                    // The note text uses bodySmall and a color from the current color scheme, both
                    // read through composition locals.
                    long color = ((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).s;
                    // The same inset of 16 is passed for both padding arguments of the note text.
                    float inset = 16;
                    app.theme.ComposeText.text(stringResource, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, inset, inset), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 65528);
                    // endNode closes the node opened by startReusableNode; both headings and the
                    // note drawn in between become children of that column.
                    composerImpl.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
