/*
 * Builds the Compose parts of an event detail screen and some single-row widgets: a timed agenda
 * row, an icon label row, a section heading, a selectable text box that sizes itself to its text,
 * and a clickable item card. Each composable opens a restart group and gathers per-argument change
 * bits. It then either skips to the group end or creates or reuses layout nodes and fills them,
 * and it finally registers a restart lambda built from its arguments. EventScreen reads
 * AgendaState from a composition local and, remembered by the event id, derives a profile, an item
 * list, a copyable summary and the other events on the same day. It hands these, together with two
 * pieces of remembered state, to lambdas passed to DetailScaffold and a removal dialog.
 * formatTimeRange supplies the time line of that summary, and openMap sends a place to a map app
 * through a VIEW intent.
 */
package app.lansalin.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.common.NoticesKt;
import app.lansalin.dialogs.RemoveAttachmentAction;
import app.lansalin.widgets.IntStateUpdater;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeMode;
import app.theme.ThemeSpacing;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class EventScreensKt {
    /**
     * Height bounds for the event text box. Until a measured height is known (0), the box uses
     * maxHeight; after that, the measured value is combined with these bounds.
     */
    public static final float maxHeight = 360;
    public static final float minHeight = 40;
    /**
     * Locale.US keeps weekday and month names in English on every device. The pattern gives the
     * full weekday, the day without a leading zero, the full month name and a four-digit year.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.US);

    /**
     * One agenda row showing the start time or "All day", then a bar in backgroundColor, then the
     * title. The whole row calls onClick.
     */
    public static final void EventTimeRow(final LansalinEvent event, long backgroundColor, final kotlin.jvm.functions.Function0 onClick, final androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int $dirty) {
        // The composer is cast to ComposerImpl so that the group and node calls below can be made
        // on it directly; any other Composer implementation would fail this cast at runtime.
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        // The integer key names this row's restart group. Both the skip path and the compose path
        // reach the single endRestartGroup call at the end, so the group is always closed.
        comp.startRestartGroup(421058547);
        androidx.compose.ui.Modifier usedModifier;
        // Skip recomposition when no input changed
        if ((($dirty | (comp.changedInstance(event) ? 4 : 2) | (comp.e(backgroundColor) ? 32 : 16) | (comp.changedInstance(onClick) ? 256 : 128) | 0xc00) & 0x493) == 1170
                && comp.getSkipping()) {
            // Each argument has a slot of bits: 4 when it changed, 2 when it did not. With event,
            // color and click unchanged and a zero $dirty, the sum is 2|16|128|0xc00 = 0xc92, and
            // 0xc92 & 0x493 = 0x492 (1170), so the row is skipped. A changed event puts 4 in the
            // first slot, which gives 0x490 after the mask, so the row is composed again.
            comp.skipToGroupEnd();
            // On the skip path the caller's modifier is kept for the restart lambda; the compose
            // path records plain Modifier.Companion instead.
            usedModifier = modifier;
        } else {
            // Colors are read through consume on the theme's composition local, which ties this
            // row to the theme values in effect where it is placed.
            LansalinColors lansalinColors = (LansalinColors) comp.consume(ThemeKt.localColors);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The chain applies full width, the fixed rowHeight and click handling through onClick
            // before the edgePadding, so the whole fixed-height row responds to the click.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0F), ThemeSpacing.rowHeight), false, null, null, onClick, 7), ThemeDimens.edgePadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Start arrangement and vertical centering place the time label, the bar and the title
            // left to right, each centered on the row's height.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, comp, 48);
            int rowHash = comp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowModifier, comp);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting. On later passes
            // the existing node is reused, and the setters below refresh its measure policy,
            // locals, key hash and modifier.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, comp);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, comp);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on first insertion or when the remembered hash
            // differs from the current one, so an unchanged hash is not written again on every
            // pass.
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, comp, rowHash, setHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized, comp);
            String formatHour;
            // isAllDay decides the label here, and startTime is read only for events that are not
            // all-day.
            if (event.isAllDay()) {
                formatHour = "All day";
            } else {
                LocalTime startTime = event.startTime;
                // checkNotNull throws when an event that is not all-day has a null startTime, so
                // callers must keep isAllDay and startTime consistent for this row.
                kotlin.jvm.internal.Intrinsics.checkNotNull(startTime);
                formatHour = CalendarScreensKt.formatHour(startTime);
            }
            androidx.compose.ui.text.TextStyle timeStyle = TextStyles.timeText;
            // All-day rows draw their label in the secondary text color, timed rows in the primary
            // color.
            long timeColor = event.isAllDay() ? lansalinColors.textSecondary : lansalinColors.textPrimary;
            // The time label gets a fixed width of 62 and a single line, so the colored bars that
            // follow start at the same offset in every row.
            app.theme.ComposeText.text(formatHour, app.theme.ComposeLayout.width(base, 62), timeColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    timeStyle, comp, 48, 3072, 57336);
            // Colored bar next to the time
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(app.theme.ComposeLayout.width(base,
                    ThemeSpacing.colorBarWidth), 32), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), comp, 0);
            String title = event.title;
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.titleText;
            long titleColor = lansalinColors.textPrimary;
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The title takes weight 1 inside the row, so it fills whatever width remains after
            // the time label and the bar, and gapMd padding separates it from the bar.
            app.theme.ComposeText.text(title,
                    app.theme.ComposeLayout.padding(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), ThemeDimens.gapMd, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    titleStyle, comp, 0, 3120, 55288);
            // This endNode closes the row node opened by startReusableNode above; every started
            // node must be ended before the restart group closes.
            comp.endNode();
            usedModifier = base;
        }
        // A null scope means there is nothing to restart. Otherwise the lambda is built from the
        // current event, color, click, modifier and bits, so a later recomposition of this row
        // alone uses the same inputs.
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeRowRestartLambda(event, backgroundColor, onClick, usedModifier, $dirty));
        }
    }

    /**
     * Row with an icon, main text and an optional subtitle. value, topPadding and onClick default
     * to null, 0 and null when their $default bits are set.
     */
    public static final void EventLabelRow(String text, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, String value, float topPadding, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        comp.startRestartGroup(-1758277754);
        // The text's bits are compared only when the caller left them unset (($changed & 6) == 0),
        // while icon is always compared. With both unchanged this gives 2 | 16 = 0x12.
        int dirty = (($changed & 6) == 0 ? $changed | (comp.changed(text) ? 4 : 2) : $changed) | (comp.changed(icon) ? 32 : 16);
        // 0x180 marks the modifier slot as unchanged without comparing the modifier.
        int dirtyWithModifier = dirty | 0x180;
        int valueDefault = $default & 8;
        int dirty2;
        String subtitle;
        // Bit 8 of $default means value was omitted: its slot is filled with 0xd80, which reads as
        // unchanged, and the argument is not compared.
        if (valueDefault != 0) {
            dirty2 = dirty | 0xd80;
            subtitle = value;
        } else {
            subtitle = value;
            dirty2 = dirtyWithModifier | (comp.changed(value) ? 2048 : 1024);
        }
        int paddingDefault = $default & 0x10;
        int dirty3;
        // Bit 0x10 of $default stands for an omitted topPadding and bit 0x20 for an omitted
        // onClick; both are handled like value, with fixed bits instead of a comparison.
        if (paddingDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (comp.changed(topPadding) ? 16384 : 8192);
        }
        int clickDefault = $default & 0x20;
        int dirty4;
        kotlin.jvm.functions.Function0 click;
        if (clickDefault != 0) {
            dirty4 = dirty3 | 0x30000;
            click = onClick;
        } else {
            click = onClick;
            dirty4 = dirty3 | (comp.changedInstance(onClick) ? 131072 : 65536);
        }
        androidx.compose.ui.Modifier usedModifier;
        // When every argument is unchanged the bits are 0x12 for text and icon, 0x180 for the
        // modifier, 0x400 for value, 0x2000 for topPadding and 0x10000 for onClick. Their sum is
        // 0x12592, and the mask leaves 0x12492 (74898), so the row can skip. A changed value adds
        // 0x800 instead of 0x400, and the result no longer matches.
        if ((0x12493 & dirty4) == 74898 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // Defaults are resolved only on the path that composes; the skip path keeps the
            // caller's values.
            if (valueDefault != 0) {
                subtitle = null;
            }
            if (paddingDefault != 0) {
                topPadding = 0;
            }
            if (clickDefault != 0) {
                click = null;
            }
            LansalinColors lansalinColors = (LansalinColors) comp.consume(ThemeKt.localColors);
            androidx.compose.ui.Modifier clickable = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(clickable, 1.0F);
            // A null click leaves the row without click handling. usedModifier stays the plain
            // base in both cases, so the icon, column and subtitle get no click handling of their
            // own.
            if (click != null) {
                androidx.compose.ui.Modifier clickModifier = app.theme.ComposeLayout.clickable(clickable, false, null, null, click, 7);
                usedModifier = clickable;
                clickable = clickModifier;
            } else {
                usedModifier = clickable;
            }
            androidx.compose.ui.Modifier combined = fullWidth.k(clickable);
            float edge = ThemeDimens.edgePadding;
            // Only the top padding comes from the caller. The side padding is edgePadding and the
            // bottom padding is ThemeDimens.gapLg.
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(combined, edge, topPadding, edge, ThemeDimens.gapLg);
            // Top alignment keeps the icon level with the first line of text when a subtitle makes
            // the column taller than the icon.
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, comp, 48);
            int rowHash = comp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(padded, comp);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, comp);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, comp);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, comp, rowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, comp);
            long iconColor = lansalinColors.textSecondary;
            // The icon has no content description and is drawn at size 16 in the secondary color.
            // dirty4 >> 3 & 0xe moves the icon slot down to the first slot, so a changed icon
            // reaches the call as 4 and an unchanged one as 2.
            app.theme.ComposeLayout.icon(icon, null,
                    app.theme.ComposeLayout.size(app.theme.ComposeLayout.padding(usedModifier, 0.0F, 2,
                    0.0F, 0.0F, 13), 16), iconColor, comp, dirty4 >> 3 & 0xe | 0x1b0, 0);
            // The column reuses the node constructor and the setter functions fetched for the row;
            // gapMd padding separates it from the icon.
            androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(usedModifier, ThemeDimens.gapMd, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), comp, 0);
            int columnHash = comp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(columnModifier, comp);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, comp);
            app.theme.ComposeNodes.set(setLocals, columnLocals, comp);
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, comp, columnHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, comp);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.bodyText;
            // dirty4 & 0xe forwards the text slot's bits unchanged to the text call, so that call
            // can tell whether the text changed.
            app.theme.ComposeText.text(text, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, comp, dirty4 & 0xe, 0, 65530);
            // Without a subtitle the column holds only the main text.
            if (subtitle == null) {
                // The two branches open replace groups with different keys. When subtitle becomes
                // null the subtitle text's slots are dropped, and they are rebuilt when it
                // returns.
                comp.startReplaceGroup(-278938913);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-278938912);
                androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.captionText;
                long subtitleColor = lansalinColors.textSecondary;
                app.theme.ComposeText.text(subtitle, app.theme.ComposeLayout.padding(usedModifier, 0.0F, ThemeDimens.gapXs, 0.0F, 0.0F, 13), subtitleColor, 0L, null,
                        0L, null, 0L, 2, false, 1, 0, subtitleStyle, comp, 0, 3120, 55288);
                comp.endReplaceGroup();
            }
            comp.endNode();
            // The first endNode closes the column and the second closes the row, in the reverse
            // order of their creation.
            comp.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the already resolved subtitle, topPadding and click
            // together with the original $changed and $default, so the same default bits are
            // applied again on the next run.
            scope.updateScope(new LabelRowRestartLambda(text, icon, usedModifier, subtitle, topPadding, click, $changed, $default));
        }
    }

    /**
     * Section heading in caption style and the secondary text color, full width and padded from
     * the screen edges.
     */
    public static final void SectionHeader(String title, androidx.compose.runtime.Composer composer, int $dirty) {
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        comp.startRestartGroup(-1481905945);
        int dirty;
        // When the caller leaves the title's bits unset, the title is compared here; otherwise the
        // caller's bits are used as given.
        if (($dirty & 6) == 0) {
            dirty = $dirty | (comp.changed(title) ? 4 : 2);
        } else {
            dirty = $dirty;
        }
        // (dirty & 3) == 2 holds for an unchanged title (2) and fails for a changed one (4), since
        // 4 & 3 is 0.
        if ((dirty & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // The style is derived from captionText on each pass, with FontWeight.l passed in the
            // weight position, instead of being stored as a separate constant.
            androidx.compose.ui.text.TextStyle style = androidx.compose.ui.text.TextStyle.a(TextStyles.captionText, 0L, 0L, androidx.compose.ui.text.font.FontWeight.l, null, 0L, 0L, null, 16777211);
            long color = ((LansalinColors) comp.consume(ThemeKt.localColors)).textSecondary;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float edge = ThemeDimens.edgePadding;
            // The title's bits are forwarded as dirty & 0xe, so the text call can skip when the
            // title is unchanged.
            app.theme.ComposeText.text(title, app.theme.ComposeLayout.padding(fullWidth, edge, ThemeDimens.gapXl, edge, ThemeDimens.gapSm), color, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, style, comp, dirty & 0xe, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda($dirty, 0, title));
        }
    }

    /**
     * Selectable, full-width text box whose height is taken from the text's own measured height.
     */
    public static final void EventTextInput(int $dirty, androidx.compose.ui.Modifier modifier, String label, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        comp.startRestartGroup(717838755);
        // The label is compared on every call, whatever bits the caller set, and 0x30 marks the
        // modifier slot as unchanged.
        int dirty = (comp.changed(label) ? 4 : 2) | $dirty | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        // With an unchanged label the bits are 2 | 0x30 = 0x32, and 0x32 & 0x13 is 0x12 (18), so
        // the box is skipped. A changed label gives 0x34 & 0x13 = 0x10, and the box is composed
        // again.
        if ((dirty & 0x13) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.consume(ThemeKt.localColors);
            ThemeMode themeMode = (ThemeMode) comp.consume(ThemeKt.localThemeMode);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) comp.consume(androidx.compose.ui.platform.CompositionLocalsKt.f);
            int labelChanged = dirty & 0xe;
            boolean notDayMode = false;
            int labelIsNew = labelChanged == 4 ? 1 : 0;
            Object rememberedHeight = comp.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The height state is recreated when the label changes. New text therefore starts at 0
            // and uses maxHeight until it reports its own height.
            if (labelIsNew != 0 || rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                comp.updateRememberedValue(rememberedHeight);
            }
            // Measured text height in pixels, 0 until laid out
            androidx.compose.runtime.MutableIntState heightPx = (androidx.compose.runtime.MutableIntState) rememberedHeight;
            int measured = heightPx.h();
            // height starts at maxHeight and is also passed as the third Dp below, so once a
            // measurement exists it is combined with both minHeight and maxHeight.
            float height = maxHeight;
            if (measured != 0) {
                float measuredDp = density.s0(heightPx.h());
                height = ((androidx.compose.ui.unit.Dp) h8.a_2.m(new androidx.compose.ui.unit.Dp(measuredDp), new androidx.compose.ui.unit.Dp(minHeight), new androidx.compose.ui.unit.Dp(height))).g;
            }
            long textColor = lansalinColors.textPrimary;
            long accentColor = lansalinColors.accent;
            // Every theme mode other than DAY is passed to the text as not day mode.
            if (themeMode != ThemeMode.DAY) {
                notDayMode = true;
            }
            usedModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            float edge = ThemeDimens.edgePadding;
            // The derived height is applied after the full-width and padding steps, with
            // edgePadding on the sides and gapLg below the box.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.height(app.theme.ComposeLayout.padding(fullWidth, edge,
                    0.0F, edge, ThemeDimens.gapLg, 2), height);
            boolean stateChanged = comp.changed(heightPx);
            Object onLayout = comp.rememberedValue();
            // The layout callback is rebuilt when the height state object changes, so it writes
            // into the current state and not into one left over from an old label.
            if (stateChanged || onLayout == empty) {
                // heightPx is read during composition above, so a new value written through this
                // callback leads to another pass that recomputes height from the measurement.
                onLayout = new IntStateUpdater(heightPx, 2);
                comp.updateRememberedValue(onLayout);
            }
            // labelChanged | 0x30 forwards the label's change bits and marks the next slot as
            // unchanged. The remembered callback is passed as the layout function, and notDayMode
            // carries the theme check from above.
            ScreenComponentsKt.SelectableText(label, true, textColor, accentColor, notDayMode, sized, false, null, (kotlin.jvm.functions.Function1) onLayout, comp, labelChanged | 0x30, 192);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextModifierRestartLambda(label, usedModifier, $dirty, 1));
        }
    }

    /**
     * Clickable row with the item's title and subtitle stacked on the left and its trailing text
     * after them.
     */
    public static final void EventInfoCard(DomainItem item, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        comp.startRestartGroup(584208456);
        androidx.compose.ui.Modifier usedModifier;
        // Unchanged item (2) and onClick (16) plus 0x180 for the modifier give 0x192, and 0x192 &
        // 0x93 is 0x92 (146), so the card is skipped. A changed item gives 0x194 & 0x93 = 0x90, so
        // the card is composed again.
        if ((($changed | (comp.changed(item) ? 4 : 2) | (comp.changedInstance(onClick) ? 32 : 16) | 0x180) & 0x93) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.consume(ThemeKt.localColors);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            float weight = 1.0F;
            // The card row uses the same chain as EventTimeRow: full width, fixed rowHeight, click
            // handling through onClick, then edgePadding.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0F), ThemeSpacing.rowHeight), false, null, null, onClick, 7), ThemeDimens.edgePadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, comp, 48);
            int rowHash = comp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowModifier, comp);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, comp);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, comp);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), rowHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHash, comp, rowHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, comp);
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The text column takes weight 1, so the trailing text keeps its own width at the end
            // of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), comp, 0);
            int columnHash = comp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            // The weight element is the column's whole modifier, so the column holding the title
            // and subtitle has no padding of its own.
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(element, comp);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, comp);
            app.theme.ComposeNodes.set(setLocals, columnLocals, comp);
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), columnHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnHash, comp, columnHash, setHash);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, comp);
            String title = item.title;
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.titleText;
            // The title is drawn in the primary color and the subtitle in the secondary color,
            // both without a modifier, stacked from the top of the column.
            app.theme.ComposeText.text(title, null, lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, comp, 0, 3120, 55290);
            String subtitle = item.subtitle;
            androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.captionText;
            app.theme.ComposeText.text(subtitle, null, lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, comp, 0, 3120, 55290);
            // This endNode closes the column, so the trailing text that follows becomes the row's
            // last child rather than a third line in the column.
            comp.endNode();
            String trailingText = item.trailingText;
            androidx.compose.ui.text.TextStyle trailingStyle = TextStyles.smallText;
            long trailingColor = lansalinColors.textSecondary;
            // gapSm padding on the leading side separates the trailing text from the weighted
            // column.
            app.theme.ComposeText.text(trailingText, app.theme.ComposeLayout.padding(base, ThemeDimens.gapSm, 0.0F, 0.0F, 0.0F, 14), trailingColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, trailingStyle, comp, 0, 0, 65528);
            // The second endNode closes the row opened at the start of this branch.
            comp.endNode();
            usedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DomainItemRestartLambda(item, onClick, usedModifier, $changed, 1));
        }
    }

    /**
     * Detail screen for one event. The derived data (domain profile, domain items, text summary
     * and other same-day events) is remembered across recompositions.
     */
    public static final void EventScreen(LansalinEvent event, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpenMessage, kotlin.jvm.functions.Function1 onOpenEvent, androidx.compose.ui.Modifier modifier, boolean isEditing,
            kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function2 onSaveAll, androidx.compose.runtime.Composer composer, int appBar) {
        // A single structural equality policy is created and shared by the flag state and the
        // pending-removal state made below.
        Object policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        // date, domain and id are read from the event before the group opens. They serve below as
        // remember keys and as filter values.
        LocalDate date = event.date;
        String domain = event.domain;
        String id = event.id;
        androidx.compose.runtime.ComposerImpl comp = (androidx.compose.runtime.ComposerImpl) composer;
        comp.startRestartGroup(1711446314);
        int dirty;
        // For each parameter whose bits the caller already set in appBar, those bits are used as
        // given; for each slot left at zero the argument is compared here. Bit 8 and bit 0x8000000
        // switch the comparison of event and onSave between changed and changedInstance.
        if ((appBar & 6) == 0) {
            dirty = (((appBar & 8) == 0 ? comp.changed(event) : comp.changedInstance(event)) ? 4 : 2) | appBar;
        } else {
            dirty = appBar;
        }
        if ((appBar & 0x30) == 0) {
            dirty |= comp.changedInstance(onBack) ? 32 : 16;
        }
        if ((appBar & 0x180) == 0) {
            dirty |= comp.changedInstance(onOpenMessage) ? 256 : 128;
        }
        // 0x6000 marks the modifier slot as unchanged without comparing the modifier.
        int dirty2 = ((appBar & 0xc00) == 0 ? dirty | (comp.changedInstance(onOpenEvent) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & appBar) == 0) {
            dirty2 |= comp.changed(isEditing) ? 131072 : 65536;
        }
        if ((appBar & 0x180000) == 0) {
            dirty2 |= comp.changedInstance(onEdit) ? 1048576 : 524288;
        }
        if ((appBar & 0xc00000) == 0) {
            dirty2 |= comp.changedInstance(onDelete) ? 8388608 : 4194304;
        }
        if ((appBar & 0x6000000) == 0) {
            dirty2 |= ((appBar & 0x8000000) == 0 ? comp.changed(onSave) : comp.changedInstance(onSave)) ? 67108864 : 33554432;
        }
        int dirty3 = (appBar & 0x30000000) == 0 ? dirty2 | (comp.changedInstance(onCancel) ? 536870912 : 268435456) : dirty2;
        int dirtyExtra;
        // The first bit word already holds ten slots, so onSaveAll's bits live in dirtyExtra, with
        // 4 for changed and 2 for unchanged.
        if (comp.changedInstance(onSaveAll)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        androidx.compose.ui.Modifier usedModifier;
        // 306783378 is 0x12492492, the pattern in which every slot reads as unchanged. Together
        // with (dirtyExtra & 3) == 2 for onSaveAll, the whole screen skips only when all compared
        // arguments are unchanged and the composer is skipping.
        if ((dirty3 & 0x12492493) == 306783378 && (dirtyExtra & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            LansalinColors lansalinColors = (LansalinColors) comp.consume(ThemeKt.localColors);
            ThemeMode themeMode = (ThemeMode) comp.consume(ThemeKt.localThemeMode);
            // The context, the clipboard and showNotice are not used directly in this function;
            // they are handed to the action and content lambdas below.
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.b);
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) comp.consume(androidx.compose.ui.platform.CompositionLocalsKt.d);
            kotlin.jvm.functions.Function1 showNotice = NoticesKt.rememberShowNotice(comp);
            // AgendaState comes from a composition local, and the object itself is compared as a
            // remember key together with the event id.
            AgendaState agendaState = (AgendaState) comp.consume(AgendaLocals.localAgendaState);
            // ownDomain compares the event's domain with agendaState.ownDomain through StringsKt.T
            // with true as its third argument. Unlike the remembered values below, it is
            // recomputed on every pass.
            boolean ownDomain = kotlin.text.StringsKt.T(domain, agendaState.ownDomain, true);
            // The profile, domain items and other same-day events are recomputed only when the
            // event id or the agenda state object changes. A change to another field of the event
            // keeps the old values.
            boolean profileKeyChanged = comp.changed(id) | comp.changed(agendaState);
            Object rememberedProfile = comp.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (profileKeyChanged || rememberedProfile == empty) {
                // Events from the agenda's own domain get no profile, and the item list below also
                // comes out empty for them.
                if (ownDomain) {
                    rememberedProfile = null;
                } else {
                    DomainProfile profile;
                    // A blank domain leaves the profile null, so the matching below never runs
                    // with a blank domain string.
                    if (!kotlin.text.StringsKt.isBlank(domain)) {
                        // Profile for the event's domain, preferring one without a qualifier
                        if (!agendaState.hasCustomProfiles) {
                            // Without custom profiles the search runs over DomainProfiles.all;
                            // otherwise it runs over agendaState.profiles. Both paths use the same
                            // filter and the same choice rule.
                            Iterable defaults = DomainProfiles.all;
                            ArrayList<Object> matches = new ArrayList<>();
                            for (Object candidate : defaults) {
                                // Domain matching ignores case, so the same domain written in
                                // different letter case finds the same profiles.
                                if (((DomainProfile) candidate).domain().equalsIgnoreCase(domain)) {
                                    matches.add(candidate);
                                }
                            }
                            int size = matches.size();
                            int index = 0;
                            Object found;
                            // The loop stops at the first match with an empty qualifier. If every
                            // match has a qualifier, found ends as null and the fallback below
                            // chooses from all matches.
                            do {
                                // For matches [A with qualifier "x", B with an empty qualifier, C
                                // with an empty qualifier], index 0 yields A and the loop
                                // continues, then index 1 yields B and the loop stops, so B is
                                // chosen and C is never looked at.
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = matches.get(index);
                                index++;
                            } while (((DomainProfile) found).qualifier.length() != 0);
                            profile = (DomainProfile) found;
                            if (profile == null) {
                                profile = (DomainProfile) kotlin.collections.CollectionsKt.f0(matches);
                            }
                        } else {
                            Iterable profiles = agendaState.profiles;
                            ArrayList<Object> matches = new ArrayList<>();
                            for (Object candidate : profiles) {
                                if (((DomainProfile) candidate).domain().equalsIgnoreCase(domain)) {
                                    matches.add(candidate);
                                }
                            }
                            int size = matches.size();
                            int index = 0;
                            Object found;
                            // The condition at the end of this loop is written differently, but
                            // like the loop above it continues while the qualifier is non-empty.
                            do {
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = matches.get(index);
                                index++;
                            } while ((((DomainProfile) found).qualifier.length() == 0 ? 1 : 0) == 0);
                            profile = (DomainProfile) found;
                            if (profile == null) {
                                profile = (DomainProfile) kotlin.collections.CollectionsKt.f0(matches);
                            }
                        }
                    } else {
                        profile = null;
                    }
                    rememberedProfile = profile;
                }
                // The result is stored even when it is null, so the search is not repeated until
                // id or agendaState changes.
                comp.updateRememberedValue(rememberedProfile);
            }
            DomainProfile domainProfile = (DomainProfile) rememberedProfile;
            // The item list uses the same keys as the profile, id and agendaState, so the two are
            // rebuilt together.
            boolean itemsKeyChanged = comp.changed(id) | comp.changed(agendaState);
            Object rememberedItems = comp.rememberedValue();
            if (itemsKeyChanged || rememberedItems == empty) {
                // Items are left out for the agenda's own domain and when
                // agendaState.hideDomainItems is set; in both cases the shared empty list is
                // stored.
                if (!ownDomain && !agendaState.hideDomainItems) {
                    ArrayList source = DomainItems.all;
                    ArrayList<Object> matching = new ArrayList<>();
                    int size = source.size();
                    int index = 0;
                    // Each item is kept when StringsKt.T(item.domain, domain, true) holds, the
                    // same test that set ownDomain, and the order of DomainItems.all is kept.
                    while (index < size) {
                        Object candidate = source.get(index);
                        index++;
                        if (kotlin.text.StringsKt.T(((DomainItem) candidate).domain, domain, true)) {
                            matching.add(candidate);
                        }
                    }
                    rememberedItems = matching;
                } else {
                    rememberedItems = kotlin.collections.EmptyList.INSTANCE;
                }
                comp.updateRememberedValue(rememberedItems);
            }
            List domainItems = (List) rememberedItems;
            // The summary is keyed on the event id alone. Edits that keep the same id do not
            // rebuild the copied text.
            boolean summaryKeyChanged = comp.changed(id);
            Object rememberedSummary = comp.rememberedValue();
            if (summaryKeyChanged || rememberedSummary == empty) {
                // Plain-text summary of the event
                StringBuilder builder = new StringBuilder();
                builder.append(event.title);
                // Title, date and time range always come first, in that order. Location,
                // description and notes follow only when non-null, and each line ends with a
                // newline.
                builder.append('\n');
                builder.append(date.format(dateFormatter));
                builder.append('\n');
                // formatTimeRange gives "All day", a single start time, or a range with an
                // optional duration, so the summary's third line follows the same rules.
                builder.append(formatTimeRange(event));
                builder.append('\n');
                String location = event.location;
                if (location != null) {
                    builder.append(location);
                    builder.append('\n');
                }
                String description = event.description;
                if (description != null) {
                    builder.append(description);
                    builder.append('\n');
                }
                String notes = event.notes;
                if (notes != null) {
                    builder.append(notes);
                    builder.append('\n');
                }
                // The finished text is remembered as a String and handed, together with the
                // clipboard, to the actions lambda.
                rememberedSummary = kotlin.text.StringsKt.L0(builder.toString()).toString();
                comp.updateRememberedValue(rememberedSummary);
            }
            String summary = (String) rememberedSummary;
            boolean othersKeyChanged = comp.changed(id) | comp.changed(agendaState);
            Object rememberedOthers = comp.rememberedValue();
            if (othersKeyChanged || rememberedOthers == empty) {
                // Other events on the same day
                Iterable sameDay = agendaState.eventsOn(date);
                ArrayList<Object> others = new ArrayList<>();
                rememberedOthers = others;
                for (Object candidate : sameDay) {
                    // Same-day events are compared by id, so the shown event is left out even when
                    // the list holds a different instance of it.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((LansalinEvent) candidate).id, id)) {
                        others.add(candidate);
                    }
                }
                comp.updateRememberedValue(rememberedOthers);
            }
            List otherEvents = (List) rememberedOthers;
            boolean flagKeyChanged = comp.changed(id);
            Object rememberedFlag = comp.rememberedValue();
            // The flag starts as false and is reset to false whenever a different event id is
            // shown.
            if (flagKeyChanged || rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                comp.updateRememberedValue(rememberedFlag);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) rememberedFlag;
            // The effect block is rebuilt when the flag state object, onSave or the event changes.
            // (dirty3 & 0xe000000) == 67108864 is the changed bit of onSave's slot, and
            // eventChanged == 4 is the changed bit of the event's slot.
            boolean effectKeyChanged = comp.changed(flagState) | ((dirty3 & 0xe000000) == 67108864 || (dirty3 & 0x8000000) != 0 && comp.changedInstance(onSave));
            int eventChanged = dirty3 & 0xe;
            boolean effectChanged = effectKeyChanged | (eventChanged == 4 || (dirty3 & 8) != 0 && comp.changedInstance(event));
            Object rememberedEffect = comp.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                // The block is given onSave, the event and flagState, so it works on the same flag
                // that extraEnabled reads below.
                androidx.lifecycle.MergedSuspendBlocks effect = new androidx.lifecycle.MergedSuspendBlocks(onSave, event, flagState, null, 7);
                comp.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            // LaunchedEffect is keyed on id and onSave, so it restarts when either of them
            // changes; a new remembered block alone does not restart a running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(id, onSave, (kotlin.jvm.functions.Function2) rememberedEffect, comp, 0);
            // The extra action needs both the flag set and an onCancel callback; a null onCancel
            // keeps it off.
            boolean extraEnabled = (Boolean) flagState.getValue() && onCancel != null;
            boolean pendingKeyChanged = comp.changed(id);
            Object rememberedPending = comp.rememberedValue();
            if (pendingKeyChanged || rememberedPending == empty) {
                // pendingRemoval starts as null and is reset to null whenever a different event id
                // is shown, so a removal dialog never carries over to another event.
                rememberedPending = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                comp.updateRememberedValue(rememberedPending);
            }
            // Attachment waiting for removal confirmation
            androidx.compose.runtime.MutableState pendingRemoval = (androidx.compose.runtime.MutableState) rememberedPending;
            // A non-null attachment here opens the removal dialog. Null means no dialog is shown.
            Attachment pending = (Attachment) pendingRemoval.getValue();
            if (pending == null) {
                comp.startReplaceGroup(144549847);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(144549848);
                // (dirtyExtra & 0xe) == 4 is onSaveAll's changed bit, and the event test repeats
                // the one used for the effect above.
                boolean confirmChanged = comp.changed(pendingRemoval) | (dirtyExtra & 0xe) == 4 | (eventChanged == 4 || (dirty3 & 8) != 0 && comp.changedInstance(event)) | comp.changed(pending);
                Object rememberedConfirm = comp.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The confirm action is rebuilt when the pending attachment, the event or
                    // onSaveAll changes, so it acts on the current attachment and event.
                    rememberedConfirm = new RemoveAttachmentAction(onSaveAll, event, pending, pendingRemoval);
                    comp.updateRememberedValue(rememberedConfirm);
                }
                kotlin.jvm.functions.Function0 confirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
                boolean dismissChanged = comp.changed(pendingRemoval);
                Object rememberedDismiss = comp.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    // The dismiss lambda depends only on pendingRemoval, so it is rebuilt only
                    // when that state object is replaced.
                    rememberedDismiss = new DismissLambda(pendingRemoval, 1);
                    comp.updateRememberedValue(rememberedDismiss);
                }
                // The dialog's body is a remembered composable lambda built from the pending
                // attachment, the event and the colors, and it is composed only while an
                // attachment is pending.
                ConfirmDialogKt.ConfirmDialog("Remove this file?", "Remove", confirm, (kotlin.jvm.functions.Function0) rememberedDismiss, null, false, true,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(996386642, true, new DialogContentLambda(pending, event, lansalinColors, 3), comp, 0), comp, 14155830, 48);
                comp.endReplaceGroup();
            }
            String title = event.title;
            // The actions lambda receives the clipboard, the summary, showNotice, the context, the
            // event and onEdit, and it is given to DetailScaffold in the fifth position.
            androidx.compose.runtime.internal.ComposableLambdaImpl actions = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1928521329, true, new EventActionsLambda(clipboard, summary, showNotice, context, event, onEdit, 1), comp, 0);
            // The content lambda gets every derived value plus flagState and pendingRemoval, so
            // the screen body works on the same state objects remembered here.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1163372612, true,
                    new EventContentLambda(event, extraEnabled, otherEvents, ownDomain, lansalinColors, onCancel, domainProfile, domainItems, themeMode, showNotice, context, onDelete, onSaveAll, flagState, pendingRemoval, onOpenEvent, onOpenMessage),
                    comp, 0);
            // Shifting dirty3 right by six moves the modifier bits (0xe000) to 0x380 and the
            // isEditing bits (0x70000) to 0x1c00, which match DetailScaffold's third and fourth
            // slots; onBack's bits (0x70) already sit in the second slot. For example, an
            // unchanged isEditing, 65536, becomes 1024 after the shift.
            int shifted = dirty3 >> 6;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // DetailScaffold receives Modifier.Companion rather than the modifier argument, and
            // its title comes straight from event.title.
            ScreenComponentsKt.DetailScaffold(title, onBack, base, isEditing, actions, null, null, false, content, comp, dirty3 & 0x70 | 0x6006000 | shifted & 0x380 | shifted & 0x1c00, 224);
            usedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EventScreenRestartLambda(event, onBack, onOpenMessage, onOpenEvent, usedModifier, isEditing, onEdit, onDelete, onSave, onCancel, onSaveAll, appBar));
        }
    }

    /**
     * Returns true once an activity has been started for the geo URI and false when no activity
     * handles it; startActivity exceptions other than ActivityNotFoundException are not caught
     * here. For the place "Town Hall, North Wing", the query holds the encoded text, with the
     * spaces and the comma escaped.
     */
    public static final boolean openMap(Context context, String place) {
        // The place is URI-encoded so that spaces, commas or an ampersand in it stay inside the q
        // parameter. The 0,0 coordinates with a q query ask the map app to search for the place.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(place));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a context
        // that is not an activity.
        Intent intent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // The warning logs the full URI, including the encoded place, under the LansalinEvent
            // tag.
            Log.w("LansalinEvent", "no map app for " + uri, e);
            return false;
        }
    }

    /**
     * Builds the event's time text: "All day", a single start time, the start and end joined by an
     * en dash, or that range followed by a middle dot and a duration.
     */
    public static final String formatTimeRange(LansalinEvent $this$formatTimeRange) {
        LocalTime start = $this$formatTimeRange.startTime;
        // A missing start time means all day even when an end time is set. A missing end shows the
        // start alone, with no duration.
        if (start == null) {
            return "All day";
        }
        LocalTime end = $this$formatTimeRange.endTime;
        if (end == null) {
            return CalendarScreensKt.formatHour(start);
        }
        // Both ends are formatted by CalendarScreensKt.formatHour and joined by an en dash with a
        // space on each side.
        String range = app.util.SharedOutlines.concat(CalendarScreensKt.formatHour(start), " \u2013 ", CalendarScreensKt.formatHour(end));
        // Duration uses minutes within the day only, so seconds are ignored. An end at or before
        // the start gives no duration and returns just the range; 23:00 to 01:00, for example,
        // gives -1320 minutes.
        int endHourMinutes = end.getHour() * 60;
        int endMinutes = end.getMinute() + endHourMinutes;
        int startHourMinutes = start.getHour() * 60;
        int minutes = endMinutes - (start.getMinute() + startHourMinutes);
        String duration;
        // An event whose end equals its start also lands here, so it gets no duration.
        if (minutes <= 0) {
            duration = "";
        } else {
            int hours = minutes / 60;
            int rest = minutes % 60;
            if (hours == 0) {
                // Under an hour, e.g. 09:00 to 09:40, minutes is 40, hours is 0 and rest is 40,
                // giving "40 min".
                duration = app.lansalin.AppOutlines.concat(rest, " min");
            } else if (rest == 0) {
                // Whole hours, e.g. 120 minutes, give hours 2 and rest 0, so the text is "2 hr".
                duration = app.lansalin.AppOutlines.concat(hours, " hr");
            } else {
                // For example, 09:15 to 10:45 is 90 minutes, so hours is 1 and rest is 30, giving
                // "1 hr 30 min". Forty minutes takes the minutes-only branch and 120 minutes the
                // hours-only branch.
                duration = hours + " hr " + rest + " min";
            }
        }
        // An empty duration returns the range alone. Otherwise a middle dot with a space on each
        // side joins the range and the duration, e.g. the 09:00 to 09:40 range followed by " · 40
        // min".
        if (duration.length() == 0) {
            return range;
        }
        return app.util.SharedOutlines.concat(range, " \u00b7 ", duration);
    }
}
