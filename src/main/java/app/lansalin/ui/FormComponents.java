/*
 * Builds themed form controls for Jetpack Compose as static composables, and each one reads its
 * colours from the LansalinColors held in ThemeKt.LocalColorScheme. Every method opens a restart
 * group and folds per-argument change checks into $dirty words using the slot layout described on
 * the class. It skips its body when the composer is skipping and its change bits allow it;
 * otherwise it resolves defaults and emits layout nodes, then hands the scope from endRestartGroup
 * a lambda that re-runs it. Larger controls reuse smaller ones: RemovableChip places a
 * PrimaryButton, ToggleRow shows an OnOffLabel, and LabeledValue, SearchField and ToggleRow can
 * render through TextInputField with hand-built change bits that mark which arguments the callee
 * must still compare.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.WeakHashMap;

import app.theme.LansalinColors;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;

/**
 * Themed form pieces. Argument k owns a 3-bit slot in $changed and $dirty at bits 3k+1 to 3k+3;
 * arguments from the eleventh on use $changed1 and $dirty1. The lower code (2, 16, 128, ...) is
 * set when the check on that argument returns false, the upper code (4, 32, 256, ...) when it
 * returns true. Bit k of $default marks argument k as defaulted.
 */
public abstract class FormComponents {

    /**
     * Built once at class load from Dimens.spacing and shared by every TextInputField.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape fieldShape;

    static {
        float cornerRadius = Dimens.radiusLarge;
        fieldShape = app.theme.ComposeLayout.rounded(Dimens.spacing);
    }

    /**
     * Draws a circular, bordered, clickable box holding a 20-unit icon. Slots run icon 0, label 1,
     * onClick 2, modifier 3, size 4. $default bit 8 replaces modifier with Modifier.Companion, and
     * bit 0x10 replaces size with ThemeSpacing.iconSize. label is not drawn as text by this
     * method; it only goes to ComposeLayout.icon together with the icon.
     */
    public static final void PrimaryButton(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size,
            androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // Every composer call below goes through this cast reference, so a Composer that is not a
        // ComposerImpl fails here with ClassCastException.
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // The fixed key identifies this group across runs. endRestartGroup at the bottom closes it
        // on both the skipping path and the drawing path.
        $composer2.startRestartGroup(2022632733);
        int $dirty;
        // A zero icon slot in $changed means the caller made no claim, so the composer compares
        // icon with the value it stored on the last run: a different icon gives 4, the same one
        // gives 2. Non-zero slot bits from the caller are kept as they are, and no comparison is
        // made.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object counts as a
            // change even if it does the same thing as the old one.
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        androidx.compose.ui.Modifier modifier2;
        // modifier2 starts equal to modifier in all three branches, and only the bits written for
        // slot 3 differ. The replacement by Modifier.Companion waits for the defaults group below.
        if (modifierDefault != 0) {
            // 0xc00 sets both bits of the modifier slot, so the 1024 bit the later test looks for
            // is present whatever was passed.
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x6000) == 0) {
            int sizeBits;
            // A defaulted size always takes the lower code 8192, because the value passed is
            // replaced by ThemeSpacing.iconSize below.
            if (($default & 0x10) == 0 && $composer2.changed(size)) {
                sizeBits = 16384;
            } else {
                sizeBits = 8192;
            }
            $dirty |= sizeBits;
        }
        // 0x2493 covers bit 0 plus the low bit of each of the five slots (2, 16, 128, 1024, 8192).
        // 9362 = 0x2492 matches only when bit 0 is clear and every slot holds its lower code. A
        // defaulted modifier sets 0xc00, which includes 1024, so a default never blocks this path.
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            // skipToGroupEnd leaves the nodes emitted last time in place. modifier2 and size keep
            // the values passed in, and those values go into the re-run lambda.
            $composer2.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the resolution of defaulted arguments. This
            // lets the composer tell a forced re-run whose defaults are still valid from a run
            // that must recompute them.
            $composer2.startDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Bit 0 of $changed together with valid defaults means the stored defaults still hold.
            // The defaults group is skipped, and a defaulted size only has its slot cleared, so it
            // keeps the size value the re-run lambda handed in.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                // On a first run, or when defaults are invalid, each defaulted argument is
                // replaced here before any node reads it.
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (($default & 0x10) != 0) {
                    // The caller's size is used only when bit 0x10 of $default is clear.
                    size = ThemeSpacing.iconSize;
                    // Clearing slot 4 leaves its bits at zero, so size counts as not yet compared
                    // for anything that reads $dirty afterwards.
                    $dirty &= ~0xe000;
                }
            }
            $composer2.endDefaults();
            // Reading the composition local ties this call to LocalColorScheme, so a theme change
            // re-runs it with the new colours.
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            // size applies to the outer box only. The icon inside always gets 20.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.size(modifier2, size);
            // getCircleShape gives a fully rounded outline. Using it for the clip, the fill and
            // the border keeps the drawn box, its surface and its edge on the same curve.
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // The same shape goes to q9.g_2.l, the surface fill and the border call, so all three
            // share one outline. The click handler wraps the result last.
            androidx.compose.ui.Modifier boxModifier = app.theme.ComposeLayout.clickable(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(
                    androidx.compose.ui.draw.ClipKt.clip(sized, shape), colors.surface, shape), ThemeSpacing.borderWidth, colors.surfaceBorder,
                    shape), false, null, null, onClick, 7);
            // The box centres its content. Passing false means the box's minimum constraints are
            // not handed on, so the 20-unit icon keeps its own size inside a larger box.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // From here to endNode the steps follow the Compose node protocol in a fixed order:
            // capture the key hash and locals, materialize the modifier, and start a reusable
            // node. The node is then created on insertion or reused, and its measure policy,
            // locals, key hash and modifier are set before any child is emitted. Children composed
            // after these setters belong to this node until endNode closes it.
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, boxModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            // getInserting is true the first time this position is composed, when there is no
            // existing node to reuse.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when the hash stored in the slot
            // table differs, so an unchanged node skips the write.
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            long tint = colors.textPrimary;
            // The icon (0xe) and label (0x70) bits stay in their own slots. 0x180 fills the third
            // slot for the fixed-size modifier built here.
            app.theme.ComposeLayout.icon(icon, label, app.theme.ComposeLayout.size(companion, 20), tint, $composer2,
                    $dirty & 0xe | 0x180 | $dirty & 0x70, 0);
            // endNode closes the box node opened by startReusableNode, with the icon call's output
            // as its content.
            $composer2.endNode();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it, and then
        // no re-run lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The re-run lambda gets the caller's $changed and $default, not $dirty, so the next
            // run repeats every comparison and resolves the defaulted arguments again. Here they
            // resolve to the same values, because modifier2 and size already hold them.
            scope.updateScope(new PrimaryButtonRestart(icon, label, onClick, modifier2, size, $changed, $default));
        }
    }

    /**
     * contentDescription is the visible single-line text. description is used only by the
     * semantics lambda. The row starts from the companion with a fixed height of
     * ThemeSpacing.small.
     */
    public static final void ListRow(int $changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String contentDescription,
            String description, androidx.compose.runtime.Composer $composer, boolean selected) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // Slots run contentDescription 0, selected 1, onClick 2, modifier 3, description 4. There
        // is no default mask, so the caller supplies every argument.
        $composer2.startRestartGroup(134984581);
        // Each slot here is computed and ORed onto $changed whatever the caller set. 0xc00 fills
        // the modifier slot.
        int $dirty = $changed | ($composer2.changed(contentDescription) ? 4 : 2) | ($composer2.changed(selected) ? 32 : 16)
                | ($composer2.changedInstance(onClick) ? 256 : 128) | 0xc00 | ($composer2.changed(description) ? 16384 : 8192);
        androidx.compose.ui.Modifier modifier2;
        // Because 0xc00 supplies the modifier's low bit, only the four compared arguments and bit
        // 0 decide the skip. Example: with $changed 0 and no argument changed, $dirty & 0x2493 is
        // 2|16|128|1024|8192 = 9362, so the body is skipped.
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            // On a skip, modifier2 keeps the caller's modifier. On a full run it becomes
            // Modifier.Companion further down.
            modifier2 = modifier;
        } else {
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            // The radiusFull pill is used for the clip in both looks, and also for the fill and
            // border in the plain look.
            androidx.compose.foundation.shape.RoundedCornerShape shapePill = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
            float height = ThemeSpacing.small;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The fixed height of ThemeSpacing.small is the first element of the final chain,
            // ahead of the background chosen below.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.height(companion, height);
            androidx.compose.ui.Modifier background;
            // A selected row has no border. Its chain is SearchUi.glow at 0.95F on the companion,
            // a clip to the pill, and then SearchUi.buildGradient(0.12F, accentWarm) drawn with
            // the rectangle shape inside that clip.
            if (selected) {
                androidx.compose.ui.graphics.Color highlight = colors.warmGlow;
                androidx.compose.ui.graphics.Color glowColor;
                // With no highlight colour, null is passed on to SearchUi.glow.
                if (highlight != null) {
                    // warmGlow is unboxed, passed through withAlpha with 0.4F and boxed again,
                    // because SearchUi.glow takes a nullable Color object.
                    long faded = app.theme.ComposeColors.withAlpha(0.4F, app.theme.ComposeColors.value(highlight));
                    glowColor = app.theme.ComposeColors.box(faded);
                } else {
                    glowColor = null;
                }
                background = androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(SearchUi.glow(companion, glowColor, 0.95F),
                        shapePill), SearchUi.buildGradient(0.12F, colors.accentWarm), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            } else {
                background = app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(companion, shapePill),
                        colors.surface, shapePill), ThemeSpacing.borderWidth, colors.surfaceBorder, shapePill);
            }
            // The fixed height comes first, then the chosen background, then the click handling.
            // This call passes true and FormAdapters.buttonRole() where PrimaryButton passes false
            // and null.
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(sized.then(background), true, null,
                    FormAdapters.buttonRole(), onClick, 2);
            // The semantics lambda captures selected and description. It is rebuilt when
            // selected's slot holds 32, description's holds 16384, or nothing is stored yet.
            int keyChanged = (($dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & $dirty) == 16384 ? 1 : 0);
            // The remembered semantics lambda is read from the slot table before the key check, so
            // its slot is consumed on every run whether or not it is replaced.
            Object semantics = $composer2.rememberedValue();
            if (keyChanged != 0 || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new RowSemantics(description, selected);
                $composer2.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false,
                    (kotlin.jvm.functions.Function1) semantics), ThemeDimens.startPad, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, rowModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            // contentDescription's slot bits are handed on as $dirty & 0xe, so the text call
            // receives the result of the comparison made at the top instead of zero.
            androidx.compose.ui.text.TextStyle style = TextStyles.bodyLarge;
            // The text colour follows selection: onAccentWarm over the warm gradient,
            // textSecondary over the plain pill.
            app.theme.ComposeText.text(contentDescription, null, selected ? colors.onAccentWarm : colors.textSecondary, 0L, null, 0L,
                    null, 0L, 0, false, 1, 0, style, $composer2, $dirty & 0xe, 3456, 53242);
            $composer2.endNode();
            // Once the row is drawn, modifier2 is set to Modifier.Companion, and the re-run lambda
            // carries that rather than the caller's modifier.
            modifier2 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRowRestart(contentDescription, selected, onClick, modifier2, description, $changed,
                    4));
        }
    }

    /**
     * label, then content, go in the weighted block; trailing comes after it. A null label or
     * trailing leaves that part out. A non-null action makes the whole frame clickable.
     */
    public static final void TextInputField(String label, boolean focused, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action,
            kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // Slots run label 0, focused 1, modifier 2, action 3, trailing 4, content 5. $default bit
        // 0x10 defaults trailing to null.
        $composer2.startRestartGroup(-1479656005);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(focused) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // modifier is compared by equality through changed, while action, trailing and content
            // go through changedInstance and are compared by identity.
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(action) ? 2048 : 1024;
        }
        int trailingDefault = $default & 0x10;
        kotlin.jvm.functions.Function2 trailing2;
        if (trailingDefault != 0) {
            // A defaulted trailing fills its slot with 0x6000 and is replaced by null before use.
            $dirty |= 0x6000;
            trailing2 = trailing;
        } else if (($changed & 0x6000) == 0) {
            trailing2 = trailing;
            $dirty |= $composer2.changedInstance(trailing) ? 16384 : 8192;
        } else {
            trailing2 = trailing;
        }
        // content's slot is bits 16-18, so an unchanged content adds 65536 and a new lambda
        // instance adds 131072.
        int $dirty2 = (0x30000 & $changed) == 0 ? $dirty | ($composer2.changedInstance(content) ? 131072 : 65536) : $dirty;
        // 0x12493 adds bit 16 (65536) for content to the five-slot mask. 74898 = 0x12492 requires
        // all six slots at their lower code with bit 0 clear.
        if (($dirty2 & 0x12493) == 74898 && $composer2.getSkipping()) {
            // Skipping keeps trailing2 as the caller passed it, and that value goes to the re-run
            // lambda.
            $composer2.skipToGroupEnd();
        } else {
            if (trailingDefault != 0) {
                trailing2 = null;
            }
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            // Both border values are read through getValue() below, using the same t.d_2.q
            // arguments. focused picks accent and focusedBorderWidth over fieldBorder and
            // borderWidth.
            androidx.compose.runtime.State borderStrokeColor = app.theme.ComposeSurface.animateColorAsState(focused ? colors.accent : colors.fieldBorder,
                    androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null), "fieldBorder", $composer2, 384, 8);
            // The width animation uses the same spring as the colour animation above, with damping
            // ratio 0.85 and stiffness 380. Each State carries its own string label for animation
            // tooling.
            androidx.compose.runtime.State borderStrokeWidth = FormAdapters.animateDpAsState(focused ? ThemeSpacing.focusedBorderWidth : ThemeSpacing.borderWidth,
                    androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null), "fieldBorderWidth", $composer2, 384, 8);
            // The caller's modifier opens the chain, so anything it sets comes before
            // fillMaxWidth, the padding, the clip and the border.
            androidx.compose.ui.Modifier outer = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), ThemeDimens.innerPad, ThemeDimens.bottomGap);
            androidx.compose.foundation.shape.RoundedCornerShape shape = fieldShape;
            // The fill uses the rectangle shape, but the clip to fieldShape just before it keeps
            // the fill inside the rounded outline. Reading both animated States here makes each
            // animation frame re-run this composition with the current border width and colour.
            androidx.compose.ui.Modifier bordered = app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(outer, shape), colors.fieldFill,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), FormAdapters.dpValue(borderStrokeWidth.getValue()),
                    app.theme.ComposeColors.value((androidx.compose.ui.graphics.Color) borderStrokeColor.getValue()), shape);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickable;
            // Without an action the frame gets the bare companion and takes no clicks.
            if (action != null) {
                clickable = app.theme.ComposeLayout.clickable(companion, false, null, null, action, 7);
            } else {
                clickable = companion;
            }
            // then appends the click element after the border and before the inner padding added
            // next.
            androidx.compose.ui.Modifier combined = bordered.then(clickable);
            float horizontalPad = ThemeDimens.horizontalPad;
            // This padding comes after the border and click element, so it insets the row's
            // children from the frame's edge.
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(combined, horizontalPad, ThemeDimens.topGap);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are placed from the start edge and centred vertically: first the weighted
            // column, then the optional spacer and trailing part.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // The four node setters are fetched once here and reused for the column node opened
            // inside the row.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, $composer2);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocalMap, localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, materialized, $composer2);
            // The weight check throws IllegalArgumentException for a weight of zero or less. The
            // literal 1.0F always passes it.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill true gives this block all row width not used by trailing.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The column stacks the label, its spacer and the content from the top, aligned to the
            // start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
            int columnKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            // The column's only modifier is the weight element, and it reuses the node constructor
            // fetched for the row.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, weight);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, $composer2);
            app.theme.ComposeNodes.set(setLocalMap, columnLocalMap, $composer2);
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), columnKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, $composer2, columnKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, columnModifier, $composer2);
            // Each branch opens a replace group with its own key. A label that turns from null to
            // text therefore swaps one group for the other instead of reusing mismatched slots.
            if (label == null) {
                $composer2.startReplaceGroup(-1515132232);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1515132231);
                androidx.compose.ui.text.TextStyle labelStyle = TextStyles.titleMedium;
                // The label turns accent while focused, matching the border colour chosen above,
                // and uses textSecondary otherwise.
                app.theme.ComposeText.text(label, null, focused ? colors.accent : colors.textSecondary, 0L, null, 0L, null, 0L, 2, false,
                        1, 0, labelStyle, $composer2, 0, 3120, 55290);
                // The spacer of ThemeDimens.spacerSize separates the label from the content and
                // exists only when there is a label.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(companion, ThemeDimens.spacerSize), $composer2, 0);
                $composer2.endReplaceGroup();
            }
            // Content's slot sits at bits 16-18 of $dirty2. Shifting right by 12 moves it to slot
            // 1 (0x70), e.g. 131072 >> 12 = 32. The fixed 6 fills slot 0 for the z.t_2.a argument.
            Integer contentChanged = $dirty2 >> 12 & 0x70 | 6;
            // content runs inside the column node with ColumnScopeInstance as its scope, so its
            // children stack under the label.
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, $composer2, contentChanged);
            // This endNode closes the column. The row stays open for the trailing part.
            $composer2.endNode();
            // trailing is composed after the column closes, so it sits in the row after the
            // weighted block.
            if (trailing2 == null) {
                $composer2.startReplaceGroup(-331265654);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-331265653);
                // The horizontalPad spacer separates trailing from the content block and is
                // emitted only together with trailing.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(companion, horizontalPad), $composer2, 0);
                // trailing receives 0 as its change bits, so no comparison result is handed to it.
                trailing2.invoke($composer2, 0);
                $composer2.endReplaceGroup();
            }
            // Closes the row node opened for the padded frame chain.
            $composer2.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The re-run lambda gets trailing2, which is null when trailing was defaulted,
            // together with the unchanged $default, so the default applies again on the next run.
            scope.updateScope(new ContentWrapper(label, focused, modifier, action, trailing2, content, $changed, $default));
        }
    }

    /**
     * Draws a thin full-width line in the divider colour. Apart from its change bits it takes no
     * arguments, so any non-zero $changed makes the body run.
     */
    public static final void Divider(int $changed, androidx.compose.runtime.Composer $composer) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(895327284);
        // Unlike the other methods, this shortcut needs $changed to be exactly 0.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Full width, ThemeSpacing.borderWidth tall, filled with the divider colour.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), ThemeSpacing.borderWidth),
                    ((LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme)).divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer2, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The re-run lambda keeps the caller's $changed, so a call that drew because $changed
            // was non-zero draws again when it is re-run.
            scope.updateScope(new DividerRestart($changed));
        }
    }

    /**
     * Draws a full-width row with an optional discard button followed by the label. Slots run
     * label 0, action 1, modifier 2. modifier is not compared, and the row is built on
     * Modifier.Companion.
     */
    public static final void RemovableChip(String label, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer,
            int $changed) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(2086017400);
        // 0x180 fills the modifier slot. 0x93 = 0x80 | 0x10 | 0x3 against 146 = 0x92 tests bit 0
        // clear plus the lower code for label, action and modifier.
        int $dirty = $changed | ($composer2.changed(label) ? 4 : 2) | ($composer2.changedInstance(action) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier modifier2;
        // Example: $changed 0 with label and action unchanged gives 2|16|0x180 = 0x192. Then 0x192
        // & 0x93 = 0x92 = 146, so the body is skipped.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float weightValue = 1.0F;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            float sidePad = ThemeDimens.spacing;
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(fillWidth, sidePad, ThemeDimens.topPad, sidePad,
                    ThemeDimens.bottomPad);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            // A null action drops both the discard button and the label's start padding.
            if (action == null) {
                $composer2.startReplaceGroup(1601452952);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1601452953);
                // $default 24 = 8 | 16 marks modifier and size as defaulted. The null and 0.0F
                // passed here are therefore replaced by the companion and ThemeSpacing.iconSize.
                // 48 = 0x30 sets both bits of the label slot for the literal text.
                PrimaryButton(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Discard", action, null, 0.0F, $composer2, 48, 24);
                $composer2.endReplaceGroup();
            }
            // displayLarge styles the label, and it keeps textPrimary whether or not the button is
            // shown. The label's slot bits are forwarded to the text call as $dirty & 0xe.
            androidx.compose.ui.text.TextStyle style = TextStyles.displayLarge;
            long textColor = colors.textPrimary;
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The label gets horizontalPad start padding only when the button precedes it, and
            // takes the remaining width.
            app.theme.ComposeText.text(label,
                    app.theme.ComposeLayout.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weightValue, true), action != null ? ThemeDimens.horizontalPad : 0, 0.0F, 0.0F,
                    0.0F, 14), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, $composer2, $dirty & 0xe,
                    3120, 55288);
            // endNode closes the row holding the optional button and the label.
            $composer2.endNode();
            modifier2 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // RemovableChipUpdater receives the resolved modifier2 and the caller's $changed.
            scope.updateScope(new RemovableChipUpdater(label, action, modifier2, $changed));
        }
    }

    /**
     * In editing mode this becomes a TextInputField with value as its content. Otherwise it is a
     * clickable row of label, spacer and value.
     */
    public static final void LabeledValue(String label, String value, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean isEditing, boolean isFocused, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // In this method label sits in slot 0, value in slot 1, onClick in slot 2, modifier in
        // slot 3 and isEditing in slot 4, while isFocused's codes 524288 and 1048576 use slot 6.
        // 0x6c00 fills slots 3 and 4, so modifier and isEditing are not compared.
        $composer2.startRestartGroup(-1528572782);
        int $dirty = $changed | ($composer2.changed(value) ? 32 : 16) | 0x6c00 | ($composer2.changed(isFocused) ? 1048576 : 524288);
        androidx.compose.ui.Modifier modifier2;
        // label, onClick and slot 5 are not compared, so their low bits (2, 128, 65536) must come
        // from the caller's $changed for a skip. With $changed 0, bit 1 is clear, $dirty & 0x92493
        // cannot equal 599186, and the body runs.
        if ((0x92493 & $dirty) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (isEditing) {
                // Apart from the focused slot, TextInputField receives the constant 0x36d86 =
                // 6|0x180|0xc00|0x6000|0x30000. This sets both bits of slots 0, 2, 3, 4 and 5, so
                // the callee compares none of those arguments. Its content is a remembered lambda
                // built from colors and value.
                $composer2.startReplaceGroup(1827124196);
                // isFocused's code at bits 19-20 shifts right by 15 into slot 1, the focused slot:
                // 1048576 >> 15 = 32.
                TextInputField(label, isFocused, companion, onClick, null,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(61502210, true, new SearchBarContent(colors, value, 2), $composer2, 0), $composer2,
                        $dirty >> 15 & 0x70 | 0x36d86, 0);
                $composer2.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeActionWrapper(label, value, onClick, isEditing, isFocused, $changed));
                    // The editing branch registers its own re-run lambda and returns. The update
                    // at the end only serves the read-only row.
                    return;
                }
                return;
            }
            $composer2.startReplaceGroup(1827750768);
            $composer2.endReplaceGroup();
            // In this form onClick drives the row's click, while in the editing form it became
            // TextInputField's action.
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), false, null, null, onClick, 7);
            float innerPad = ThemeDimens.innerPad;
            float horizontalPad = ThemeDimens.horizontalPad;
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(clickable, innerPad, horizontalPad);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.labelLarge;
            // label was never compared here, and 6 fills the text call's first slot with both
            // bits.
            app.theme.ComposeText.text(label, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    $composer2, 6, 0, 65530);
            // The spacer between label and value uses the same horizontalPad as the row's padding.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(companion, horizontalPad), $composer2, 0);
            androidx.compose.ui.text.TextStyle valueStyle = TextStyles.bodyLarge;
            long valueColor = colors.textPrimary;
            // The value text that follows receives value's slot moved into slot 0: when value
            // changed, 32 >> 3 = 4.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // value takes the width left after the label and the spacer.
            app.theme.ComposeText.text(value, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    valueColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, $composer2, $dirty >> 3 & 0xe,
                    3120, 55288);
            // This empty replace group is opened and closed on every pass of the read-only form,
            // which keeps its key at this point in the row's slots.
            $composer2.startReplaceGroup(1739299715);
            $composer2.endReplaceGroup();
            $composer2.endNode();
            // After drawing, modifier2 becomes Modifier.Companion for the re-run lambda.
            modifier2 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledValueRestart(label, value, onClick, modifier2, isEditing, isFocused, $changed));
        }
    }

    /**
     * Builds a MessageCard lambda from the title, message, confirm text, canDismiss, both
     * callbacks, the extra content and the caller's content. It installs a back handler for
     * dismiss, then places the card either in a Box on modifier or inside SearchUi.ContentBox.
     * Slots run title 0 to content 9 in parameter order. $default bit 0x40 defaults extraContent
     * to null, and bit 0x100 defaults show to false.
     */
    public static final void ConfirmDialog(String title, kotlin.jvm.functions.Function0 dismiss, String message, kotlin.jvm.functions.Function0 onConfirm,
            boolean canDismiss, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 extraContent, String confirmText, boolean show,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(-1077066208);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(dismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(message) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(canDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(modifier) ? 131072 : 65536;
        }
        int extraDefault = $default & 0x40;
        kotlin.jvm.functions.Function2 extraContent2;
        if (extraDefault != 0) {
            $dirty |= 0x180000;
            extraContent2 = extraContent;
        } else if ((0x180000 & $changed) == 0) {
            extraContent2 = extraContent;
            $dirty |= $composer2.changedInstance(extraContent) ? 1048576 : 524288;
        } else {
            extraContent2 = extraContent;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer2.changed(confirmText) ? 8388608 : 4194304;
        }
        int showDefault = $default & 0x100;
        if (showDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changed(show) ? 67108864 : 33554432;
        }
        // content's codes 268435456 and 536870912 sit at bits 28-29, the last slot that fits in
        // $dirty.
        int $dirty2 = ($changed & 0x30000000) == 0 ? $dirty | ($composer2.changedInstance(content) ? 536870912 : 268435456) : $dirty;
        // 0x12492493 holds bit 0 and the low bit of all ten argument slots. 306783378 = 0x12492492
        // needs every slot at its lower code.
        if (($dirty2 & 0x12492493) == 306783378 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (extraDefault != 0) {
                extraContent2 = null;
            }
            // show defaults to false, which takes the ContentBox path.
            boolean show2 = showDefault != 0 ? false : show;
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            // Back presses are only intercepted when there is something to dismiss.
            boolean backEnabled = dismiss != null;
            // The back action captures dismiss, so it is rebuilt when dismiss's slot holds 32 or
            // nothing is stored yet.
            int dismissChanged = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object backAction = $composer2.rememberedValue();
            if (dismissChanged != 0 || backAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                backAction = new FormBackAction(dismiss);
                $composer2.updateRememberedValue(backAction);
            }
            // BackHandler is composed on every run and enabled only for a non-null dismiss. The
            // remembered FormBackAction keeps one instance for as long as dismiss stays the same
            // object.
            androidx.activity.compose.BackHandlerKt.BackHandler(backEnabled, (kotlin.jvm.functions.Function0) backAction, $composer2, 0, 0);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) $composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // FormAdapters.imeBottom runs inside its own replace group, and its result goes into
            // the card lambda as insetPx.
            $composer2.startReplaceGroup(26577692);
            WeakHashMap insetsCache = null;
            float insetPx = FormAdapters.imeBottom($composer2);
            $composer2.endReplaceGroup();
            // dialogContent is built in both modes; only where it is placed differs.
            androidx.compose.runtime.internal.ComposableLambdaImpl dialogContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-805929796, true, new MessageCard(show2, insetPx, title, dismiss, confirmText,
                    colors, content, message, canDismiss, onConfirm, extraContent2), $composer2, 0);
            // When shown, the content sits in a box aligned by g1.b_2.g on the given modifier.
            // Otherwise SearchUi.ContentBox wraps it.
            if (show2) {
                $composer2.startReplaceGroup(833498769);
                // In the shown mode the card is the content of a Box on the caller's modifier, and
                // the Box does not pass its minimum constraints on to it.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compoundKeyHash = $composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifier);
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(constructor);
                } else {
                    $composer2.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, $composer2);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
                dialogContent.invoke($composer2, 6);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(833646112);
                // The modifier slot (bits 16-18 of $dirty2) shifts right by 15 into slot 0, e.g.
                // 131072 >> 15 = 4. 0x30 fills the content slot of ContentBox.
                SearchUi.ContentBox(modifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1227284704, true, new PlaceholderContent(dialogContent, 1, (byte) 0),
                        $composer2, 0), $composer2, $dirty2 >> 15 & 0xe | 0x30);
                $composer2.endReplaceGroup();
            }
            // The re-run lambda gets the resolved show. While the default bit stays in $default,
            // show resolves to false again on the next run.
            show = show2;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // ButtonUpdater receives extraContent2 and the resolved show, together with the
            // caller's $changed and $default.
            scope.updateScope(new ButtonUpdater(title, dismiss, message, onConfirm, canDismiss, modifier, extraContent2,
                    confirmText, show, content, $changed, $default));
        }
    }

    /**
     * trailingIcon serves as the frame's label. visualTransformation picks the framed layout
     * inside TextInputField over the bare field.
     */
    public static final void SearchField(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, String placeholder,
            androidx.compose.ui.text.TextStyle placeholderStyle, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onFocused, boolean singleLine,
            int keyboardCapitalization, int imeAction, kotlin.jvm.functions.Function0 onImeAction, androidx.compose.ui.Modifier modifier, float shadowColor,
            int borderWidth, androidx.compose.ui.text.input.VisualTransformation leadingIcon, String trailingIcon, boolean visualTransformation,
            androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $default) {
        // This policy treats values that are equal under equals as unchanged, so the two
        // MutableStates created with it notify readers only when a write brings a different value.
        Object neverEqual = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // Slots in $dirty run value 0, onValueChange 1, placeholder 2, placeholderStyle 3, style
        // 4, focusRequester 5, onFocused 6, singleLine 7, keyboardCapitalization 8, imeAction 9.
        $composer2.startRestartGroup(38633558);
        // The slots for value, placeholderStyle, style and leadingIcon are always computed and
        // ORed onto the caller's bits.
        int $dirty = ($composer2.changed(value) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onValueChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(placeholder) ? 256 : 128;
        }
        $dirty |= $composer2.changed(placeholderStyle) ? 2048 : 1024;
        $dirty |= $composer2.changed(style) ? 16384 : 8192;
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(focusRequester) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changedInstance(onFocused) ? 1048576 : 524288;
        }
        // $dirty1 holds the arguments from onImeAction on: onImeAction 0, modifier 1, shadowColor
        // 2, borderWidth 3, leadingIcon 4, trailingIcon 5, visualTransformation 6. $default bits
        // 0x800 to 0x10000 mark modifier through visualTransformation as defaulted.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = ($composer2.changedInstance(onImeAction) ? 4 : 2) | $changed1;
        } else {
            $dirty1 = $changed1;
        }
        int modifierDefault = $default & 0x800;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty1 |= 0x30;
            modifier2 = modifier;
        } else {
            // A supplied modifier is compared on every run, even when the caller set bits for its
            // slot.
            modifier2 = modifier;
            $dirty1 |= $composer2.changed(modifier) ? 32 : 16;
        }
        int shadowDefault = $default & 0x1000;
        if (shadowDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.changed(shadowColor) ? 256 : 128;
        }
        int borderDefault = $default & 0x2000;
        if (borderDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer2.changed(borderWidth) ? 2048 : 1024;
        }
        int leadingDefault = $default & 0x4000;
        if (leadingDefault != 0) {
            $dirty1 |= 0x6000;
        } else {
            // leadingIcon is likewise compared on every run whenever it is not defaulted.
            $dirty1 |= $composer2.changed(leadingIcon) ? 16384 : 8192;
        }
        int trailingDefault = $default & 0x8000;
        if (trailingDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.changed(trailingIcon) ? 131072 : 65536;
        }
        int framedDefault = $default & 0x10000;
        if (framedDefault != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.changed(visualTransformation) ? 1048576 : 524288;
        }
        // singleLine, keyboardCapitalization and imeAction are never compared here. The $dirty
        // test below therefore finds their low bits (4194304, 33554432, 268435456) only if the
        // caller set them.
        String trailingIcon2;
        androidx.compose.ui.text.input.VisualTransformation leadingIcon2;
        // Both words must pass: $dirty against 0x12492493 and $dirty1 against 0x92493, each with
        // bit 0 clear.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x92493) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            trailingIcon2 = trailingIcon;
            leadingIcon2 = leadingIcon;
        } else {
            // Defaults are resolved only on the drawing path. A skipped run keeps the caller's
            // modifier and icons.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            // Defaults: shadowColor 0, borderWidth 1, leadingIcon u2.h0_2.g, trailingIcon null,
            // framed layout off.
            float shadowColor2 = shadowDefault != 0 ? 0 : shadowColor;
            int borderWidth2 = borderDefault != 0 ? 1 : borderWidth;
            leadingIcon2 = leadingDefault != 0 ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone() : leadingIcon;
            if (trailingDefault != 0) {
                trailingIcon2 = null;
            } else {
                trailingIcon2 = trailingIcon;
            }
            // visualTransformation is reassigned in place, so the re-run lambda below already
            // carries false.
            if (framedDefault != 0) {
                visualTransformation = false;
            }
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            // Three values are remembered across runs in this order: the focused flag (starting
            // false), viewRequester, and composition (starting null). FormTextField and the effect
            // share these same instances.
            Object focusedState = $composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (focusedState == empty) {
                focusedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, (androidx.compose.runtime.SnapshotMutationPolicy) neverEqual);
                $composer2.updateRememberedValue(focusedState);
            }
            androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) focusedState;
            Object requesterState = $composer2.rememberedValue();
            if (requesterState == empty) {
                requesterState = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
                $composer2.updateRememberedValue(requesterState);
            }
            androidx.compose.foundation.relocation.BringIntoViewRequester viewRequester = (androidx.compose.foundation.relocation.BringIntoViewRequester) requesterState;
            Object compositionState = $composer2.rememberedValue();
            if (compositionState == empty) {
                compositionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, (androidx.compose.runtime.SnapshotMutationPolicy) neverEqual);
                $composer2.updateRememberedValue(compositionState);
            }
            androidx.compose.runtime.MutableState composition = (androidx.compose.runtime.MutableState) compositionState;
            // The selection taken from value, together with the two state values read next,
            // becomes the keys of the LaunchedEffect.
            androidx.compose.ui.text.TextRange selection = FormAdapters.selection(value);
            androidx.compose.ui.text.TextRange selectionRange = selection;
            // Reading composition and focused during composition makes this scope re-run whenever
            // either of them is written.
            androidx.compose.ui.text.TextLayoutResult compositionValue = (androidx.compose.ui.text.TextLayoutResult) composition.getValue();
            Boolean focusedValue = (Boolean) focused.getValue();
            // The effect captures value, so it is rebuilt when value's slot holds 4, when
            // h(viewRequester) is true, or when nothing is stored yet.
            boolean effectChanged = ($dirty & 0xe) == 4 | $composer2.changedInstance(viewRequester);
            Object effect = $composer2.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = FormAdapters.cursorIntoView(value, viewRequester, focused, composition);
                $composer2.updateRememberedValue(effect);
            }
            // LaunchedEffect cancels and relaunches the stored block whenever any of the three
            // keys differs from the last run. A new block instance with unchanged keys does not
            // restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(selectionRange, compositionValue, focusedValue, (kotlin.jvm.functions.Function2) effect, $composer2, 0);
            // rememberComposableLambda keeps one lambda object under this key and updates the
            // FormTextField it wraps on each run, so the framed and the bare mode invoke the same
            // field.
            androidx.compose.runtime.internal.ComposableLambdaImpl field = (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-921758348, true,
                    new FormTextField(style, colors, keyboardCapitalization, borderWidth2, imeAction, onImeAction,
                    shadowColor2, viewRequester, focusRequester, onFocused, value, onValueChange, singleLine,
                    leadingIcon2, focused, composition, visualTransformation, placeholder, placeholderStyle),
                    $composer2, 0);
            // visualTransformation picks the branch, and each branch has its own replace-group
            // key, so switching modes replaces the group.
            if (visualTransformation) {
                $composer2.startReplaceGroup(-112129899);
                // isFocused comes from the same focused state that the field lambda and the effect
                // receive.
                boolean isFocused = (Boolean) focused.getValue();
                // FocusRequestAction captures focusRequester. 131072 is that argument's upper code
                // in slot 5.
                int requesterChanged = ($dirty & 0x70000) != 131072 ? 0 : 1;
                Object focusAction = $composer2.rememberedValue();
                if (requesterChanged != 0 || focusAction == empty) {
                    // The FocusRequestAction built from focusRequester and 6 becomes the frame's
                    // click action.
                    focusAction = new FocusRequestAction(focusRequester, 6);
                    $composer2.updateRememberedValue(focusAction);
                }
                // The trailingIcon slot (bits 16-18 of $dirty1) shifts right by 15 into slot 0,
                // the label: 131072 >> 15 = 4. The modifier slot (bits 4-6) shifts left by 3 into
                // slot 2: 32 << 3 = 256. 0x30000 fills the content slot, and $default 16 leaves
                // trailing null.
                TextInputField(trailingIcon2, isFocused, modifier2, (kotlin.jvm.functions.Function0) focusAction, null,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1648718138, true, new FrameContent(field, 1), $composer2, 0), $composer2,
                        $dirty1 >> 15 & 0xe | 0x30000 | $dirty1 << 3 & 0x380, 16);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-111700611);
                // The bare mode fills the width of modifier2.
                field.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), $composer2, 48);
                $composer2.endReplaceGroup();
            }
            // Resolved defaults are written back so that the re-run lambda receives them.
            borderWidth = borderWidth2;
            shadowColor = shadowColor2;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // LinkFieldLambda receives the resolved modifier2, leadingIcon2, trailingIcon2,
            // shadowColor, borderWidth and visualTransformation along with the caller's bit words,
            // so defaulted values resolve again to the same results.
            scope.updateScope(new LinkFieldLambda(value, onValueChange, placeholder, placeholderStyle, style, focusRequester,
                    onFocused, singleLine, keyboardCapitalization, imeAction, onImeAction, modifier2, shadowColor,
                    borderWidth, leadingIcon2, trailingIcon2, visualTransformation, $changed, $changed1, $default));
        }
    }

    /**
     * Both forms use an InvertToggleAction built from onToggle and checked as the click action:
     * flag 0 in the editing form, 1 in the row.
     */
    public static final void ToggleRow(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle, androidx.compose.ui.Modifier modifier,
            boolean isEditing, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        // Slots run label 0, checked 1, onToggle 2, modifier 3, isEditing 4, and $default bit 0x10
        // defaults isEditing to false. label is never compared, so the skip below needs its low
        // bit 2 in the caller's $changed.
        $composer2.startRestartGroup(1153907812);
        int $dirty = ($composer2.changed(checked) ? 32 : 16) | $changed;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onToggle) ? 256 : 128;
        }
        // 0xc00 fills the modifier slot. modifier is not compared, and the row form is built on
        // Modifier.Companion.
        int $dirty2 = $dirty | 0xc00;
        int editingDefault = $default & 0x10;
        if (editingDefault != 0) {
            // A defaulted isEditing fills its own slot (0x6000) and the modifier's (0xc00), then
            // resolves to false.
            $dirty2 = $dirty | 0x6c00;
        } else if (($changed & 0x6000) == 0) {
            $dirty2 |= $composer2.changed(isEditing) ? 16384 : 8192;
        }
        androidx.compose.ui.Modifier modifier2;
        // Example: $changed 2 with checked, onToggle and a supplied isEditing all unchanged gives
        // 2|16|128|0xc00|8192. Masking with 0x2493 leaves 9362, so the body is skipped.
        if (($dirty2 & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (editingDefault != 0) {
                isEditing = false;
            }
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The editing form and the row form sit in different replace groups, so flipping
            // isEditing replaces one group with the other.
            if (isEditing) {
                $composer2.startReplaceGroup(-850169969);
                // Rebuilt when onToggle's slot holds 256, when checked's holds 32, or when nothing
                // is stored yet.
                int keyChanged = (($dirty2 & 0x380) == 256 ? 1 : 0) | (($dirty2 & 0x70) != 32 ? 0 : 1);
                Object toggle = $composer2.rememberedValue();
                if (keyChanged != 0 || toggle == empty) {
                    toggle = new InvertToggleAction(onToggle, checked, 0);
                    $composer2.updateRememberedValue(toggle);
                }
                // 221622 = 0x361B6 = 6|0x30|0x180|0x6000|0x30000 sets both bits of slots 0, 1, 2,
                // 4 and 5. Slot 3, the toggle action, stays zero, so TextInputField compares it
                // itself. label reaches the frame through the content lambda, and checked reaches
                // it through OnOffContent as the trailing part.
                TextInputField(null, false, companion, (kotlin.jvm.functions.Function0) toggle,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2030008805, true, new OnOffContent(checked), $composer2, 0),
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-588726284, true, new SearchBarContent(colors, label, 1), $composer2, 0), $composer2, 221622,
                        0);
                $composer2.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
                if (scope != null) {
                    // ToggleRowEditUpdater carries no modifier, and the method ends here for the
                    // editing form.
                    scope.updateScope(new ToggleRowEditUpdater(label, checked, onToggle, isEditing, $changed, $default));
                    return;
                }
                return;
            }
            $composer2.startReplaceGroup(-849232994);
            $composer2.endReplaceGroup();
            float weightValue = 1.0F;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // The row form remembers its own InvertToggleAction, with flag 1, under the same two
            // keys as the editing form: onToggle's code 256 and checked's code 32.
            int keyChanged = (($dirty2 & 0x380) == 256 ? 1 : 0) | (($dirty2 & 0x70) == 32 ? 1 : 0);
            Object toggle = $composer2.rememberedValue();
            if (keyChanged != 0 || toggle == empty) {
                toggle = new InvertToggleAction(onToggle, checked, 1);
                $composer2.updateRememberedValue(toggle);
            }
            // The click covers the full-width row, and the padding is added after it, inside the
            // click area.
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(fillWidth,
                    false, null, null, (kotlin.jvm.functions.Function0) toggle, 7), ThemeDimens.innerPad, ThemeDimens.horizontalPad);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            androidx.compose.ui.text.TextStyle style = TextStyles.bodyLarge;
            long textColor = colors.textPrimary;
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1 and fill true, the label takes the width the OnOffLabel leaves, so the
            // pill comes last in the row.
            app.theme.ComposeText.text(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true),
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer2, 6, 0, 65528);
            // checked's slot (bits 4-6) shifts right by 3 into slot 0 for isOn: 32 >> 3 = 4.
            OnOffLabel(checked, null, $composer2, $dirty2 >> 3 & 0xe);
            $composer2.endNode();
            modifier2 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowUpdater(label, checked, onToggle, modifier2, isEditing, $changed, $default));
        }
    }

    /**
     * Draws a pill reading ON or OFF. Slots: isOn 0, modifier 1. modifier is not compared, and the
     * pill is built on Modifier.Companion.
     */
    public static final void OnOffLabel(boolean isOn, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
        $composer2.startRestartGroup(1200301805);
        androidx.compose.ui.Modifier modifier2;
        // 0x30 fills the modifier slot. Masking with 0x13 and comparing to 18 = 0x12 needs bit 0
        // clear and the lower codes for isOn and modifier.
        if ((((($changed & 6) == 0 ? ($composer2.changed(isOn) ? 4 : 2) | $changed : $changed) | 0x30) & 0x13) == 18
                && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            LansalinColors colors = (LansalinColors) $composer2.consume(ThemeKt.LocalColorScheme);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // On: accent gradient. Off: surface fill with border. Both use the pill shape.
            androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(androidx.compose.ui.draw.ClipKt.clip(companion, shape)
                    .then(isOn ? androidx.compose.foundation.BackgroundKt.background(companion, SearchUi.buildGradient(0.32F, colors.accent),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F)
                    : app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(companion, colors.surface, shape),
                    ThemeSpacing.borderWidth, colors.surfaceBorder, shape)), ThemeDimens.horizontalPad,
                    ThemeDimens.bottomGap);
            // The pill is a Box aligned to the top start that does not pass its minimum
            // constraints on, with the single text as its content.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = $composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, padded);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, $composer2);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, $composer2);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, $composer2, compoundKeyHash, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, $composer2);
            // The text is fixed to these two strings, and its colour is onAccent over the accent
            // gradient and textSecondary over the plain surface.
            String text = isOn ? "ON" : "OFF";
            androidx.compose.ui.text.TextStyle style = TextStyles.labelLarge;
            app.theme.ComposeText.text(text, null, isOn ? colors.onAccent : colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, style, $composer2, 0, 0, 65530);
            $composer2.endNode();
            modifier2 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // OnOffLabelRestart receives the resolved modifier2 and the caller's $changed, so the
            // next run repeats the isOn comparison unless the caller set that slot.
            scope.updateScope(new OnOffLabelRestart(isOn, modifier2, $changed));
        }
    }
}
