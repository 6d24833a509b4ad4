package app.lansalin.settings;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.core.jmap.model.Mailbox;
import app.lansalin.ui.components.MonogramKt;

import app.lansalin.ui.UnsavedChangesDialogRestart;
import app.lansalin.ui.DialogOpenSetter;
import app.lansalin.ui.PickerOptionSelect;
import app.lansalin.ui.ClickableTextRowRestart;
import app.lansalin.ui.RuleEditorBack;
import app.lansalin.ui.FiltersScreenBody;
import app.lansalin.ui.FilterRuleRowClick;
import app.lansalin.ui.DropdownPickerRestart;
import app.lansalin.ui.SettingsCachedTexts;
import app.lansalin.ui.FilterTagDialogLambdas;
import app.lansalin.ui.CenteredMessageRestart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.lansalin.sync.TagColor;
import app.lansalin.sync.TagColor;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import app.theme.ComposeMaterial;
import androidx.compose.material3.TypographyKt;

public abstract class SettingsScreensKt {
    /**
     * Created once when the class loads, with a fixed group key and the tracked flag off, so every
     * composition reuses this one instance instead of remembering a new lambda per call site.
     * CenteredMessage passes it as the content of the action Button it draws under the message.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1289782913, false, new SettingsButtonVariants(16));
    /**
     * Shared content lambda that FilterRulesContent passes to the OutlinedButton whose click runs
     * onAdd, the button below the rule list that adds a rule.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1888832293, false, new SettingsButtonVariants(17));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1454813711, false, new SettingsCachedTexts(3));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-300285556, false, new SettingsButtonVariants(18));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1845739780, false, new SettingsButtonVariants(19));
    /**
     * Shared content lambda that FilterConditionEditor passes to the TextButton whose click runs
     * onRemove; that button is composed only when canRemove is true.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1032816625, false, new SettingsButtonVariants(20));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1884080435, false, new SettingsButtonVariants(21));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-234757973, false, new SettingsButtonVariants(22));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda9 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-197183814, false, new SettingsButtonVariants(23));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2146629853, false, new SettingsButtonVariants(24));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(812963714, false, new SettingsButtonVariants(25));
    /**
     * Shared lambda that UnsavedChangesDialog passes to alertDialog in the position where
     * TagEditDialog passes its title slot; the message text and the three buttons come from
     * per-call lambdas instead.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(111626072, false, new SettingsCachedTexts(4));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1028177989, false, new SettingsButtonVariants(26));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1975215875, false, new SettingsButtonVariants(28));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1986613007, false, new SettingsButtonContent(5));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1087954675, false, new SettingsButtonContent(14));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(660956295, false, new SettingsButtonContent(19));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(491337353, false, new SettingsButtonContent(20));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(771262, false, new SettingsButtonContent(21));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-53375421, false, new SettingsButtonContent(22));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda21 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1444562053, false, new ImageAllowlistLabels(16));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda22 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-984789057, false, new SettingsButtonContent(23));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda23 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-700803519, false, new SettingsButtonContent(2));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda24 = new androidx.compose.runtime.internal.ComposableLambdaImpl(819188486, false, new ImageAllowlistLabels(12));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda25 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-563608192, false, new ImageAllowlistLabels(15));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda26 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-116116994, false, new SettingsButtonContent(24));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda27 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1901520256, false, new SettingsButtonContent(25));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda28 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1106897989, false, new SettingsCachedTexts(17));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda29 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1933287290, false, new SettingsCachedTexts(18));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda30 = new androidx.compose.runtime.internal.ComposableLambdaImpl(452828953, false, new SettingsButtonContent(26));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda31 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-82587000, false, new SettingsButtonContent(27));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda32 = new androidx.compose.runtime.internal.ComposableLambdaImpl(207473315, false, new SettingsButtonVariants(27));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda33 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1162882865, false, new SettingsButtonVariants(29));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda34 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1198399754, false, new SettingsCachedTexts(5));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda35 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-978560609, false, new SettingsCachedTexts(6));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda36 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-950297442, false, new SettingsButtonContent(0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda37 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1127931847, false, new SettingsCachedTexts(7));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda38 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-646989250, false, new SettingsCachedTexts(8));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda39 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1235923777, false, new SettingsCachedTexts(9));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda40 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-877848829, false, new SettingsButtonContent(1));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda41 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-309402391, false, new SettingsButtonContent(3));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda42 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-291526568, false, new SettingsButtonContent(4));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda43 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2027599285, false, new SettingsButtonContent(6));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda44 = new androidx.compose.runtime.internal.ComposableLambdaImpl(836916751, false, new SettingsButtonContent(7));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda45 = new androidx.compose.runtime.internal.ComposableLambdaImpl(506073208, false, new SettingsButtonContent(8));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda46 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1150716980, false, new SettingsButtonContent(9));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda47 = new androidx.compose.runtime.internal.ComposableLambdaImpl(121545142, false, new SettingsButtonContent(10));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda48 = new androidx.compose.runtime.internal.ComposableLambdaImpl(554214395, false, new SettingsCachedTexts(10));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda49 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2107855172, false, new SettingsCachedTexts(11));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda50 = new androidx.compose.runtime.internal.ComposableLambdaImpl(489191250, false, new SettingsButtonContent(11));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda51 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1744621930, false, new SettingsButtonContent(12));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda52 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1393077714, false, new SettingsButtonContent(13));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda53 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1732900873, false, new SettingsButtonContent(15));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda54 = new androidx.compose.runtime.internal.ComposableLambdaImpl(719616681, false, new SettingsButtonContent(16));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda55 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-171561449, false, new SettingsCachedTexts(13));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda56 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1366466834, false, new SettingsCachedTexts(14));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda57 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-516511008, false, new SettingsButtonContent(17));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda58 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-227691618, false, new SettingsButtonContent(18));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda59 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-645686173, false, new SettingsButtonContent(28));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda60 = new androidx.compose.runtime.internal.ComposableLambdaImpl(970977011, false, new SettingsButtonContent(29));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda61 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1280350038, false, new DialogButtonContent(0));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda62 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1511518952, false, new DialogButtonContent(1));
    /**
     * Shared lambda used by the tag delete confirmation in TagsSettingsScreen, passed right after
     * the TagDeleteTitle slot built from the tag being deleted.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda63 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1697002786, false, new SettingsCachedTexts(19));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda64 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-32656457, false, new DialogButtonContent(2));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda65 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-425718216, false, new DialogButtonContent(3));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda66 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-54542371, false, new DialogButtonContent(4));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda67 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-335172498, false, new SettingsCachedTexts(20));
    // The clear-cache dialog's title and body (the storage page) and the vacation message field's label: SettingsLabels
    // 17, 18 and 13 (ui/LambdaDispatcher2's texts; their keys are not in the tree).
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl clearCacheDialogTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1551364217, false, new SettingsLabels(17));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl clearCacheDialogBody = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1551364218, false, new SettingsLabels(18));
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl messageFieldLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1551364219, false, new SettingsLabels(13));

    /** Clickable row with a colored dot, a title and a subtitle. */
    public static final void ClickableTextRow(String title, long color, String subtitle, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Draws a full-width Row: a 20-unit circle filled with color, then a Column that takes the
        // remaining width and holds the title above the smaller subtitle. The click modifier is
        // attached before the padding, so a tap anywhere in the padded row runs onClick, not only
        // a tap on the text.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // Opens the restart group that is closed by endRestartGroup at the end; Compose uses this
        // group to rerun only this function when a state it read changes.
        composer.startRestartGroup(-1981264598);
        // Each parameter gets a three-bit slot starting at bit 1: the comparison sets the upper
        // bit of its slot (4, 32, 256, 2048) when the value differs from the last composition and
        // the lower bit (2, 16, 128, 1024) when it is equal. For example, if only subtitle
        // changed, dirty is 2|16|256|1024 = 1298, and 1298 & 0x493 = 1042, which is not 1170, so
        // the row is rebuilt.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each field. 1170 (0x492) means bit 0 is clear and
        // every check above took its false branch. Only then, with composer.getSkipping() also true, is the
        // else branch not run.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            // Leaves the nodes and remembered values from the previous composition in place and
            // jumps to the end of this group.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // fillMaxWidth comes first, so the clickable area and the padding both span the whole
            // width of the parent.
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    false, null, null, onClick, 7);
            float horizontalPadding = 16;
            // horizontalPadding (16) is reused below as the padding of the text column, so the gap
            // between dot and text matches the row's side inset.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(clickable, horizontalPadding, 12);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Start arrangement packs the children from the leading edge; vertical centering keeps
            // the dot level with the two-line text block whatever the text heights are.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the Row's layout node. On first composition (getInserting true) a new node is
            // created from the factory; on later passes the existing node is reused. The node must
            // be open before its measure policy, locals and modifier are set, and it stays open
            // until the matching endNode so that the children emitted below attach to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or when the value
            // remembered for it differs, which avoids touching the node on every recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // The dot is a 20-unit Box clipped to a circle and filled with color, so the color
            // shows only inside the circle.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.size(base, 20),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
            // Weight 1.0 passes this greater-than-zero check and is below Float.MAX_VALUE, so the
            // column below receives weight 1.0 with fill true and takes all width left after the
            // dot.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weighted column is padded by horizontalPadding; the weight makes it stretch so
            // the row's width is shared between the fixed dot and the text.
            androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(new LayoutWeightElement(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            // Top arrangement with Start alignment stacks title and subtitle from the top, aligned
            // to the leading edge of the column.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Opens the Column's node inside the Row's still-open node, reusing the same factory
            // and setters; the order of these calls mirrors the Row block above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // dirty & 0xe hands the title's own slot (bits 1 to 3) to the text call as its first
            // slot, so the text can skip when the title is unchanged.
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer,
                    dirty & 0xe, 3120, 55294);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
            // subtitle sits in slot 2 (bits 7 to 9); shifting dirty right by 6 moves it to bits 1
            // to 3, the text call's first slot. Example: subtitle changed sets 256, and 256 >> 6 =
            // 4, the changed bit of slot 0.
            app.theme.ComposeText.text(subtitle, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    subtitleStyle, composer, dirty >> 6 & 0xe, 3120, 55290);
            // Nodes close in reverse order of opening: the first endNode closes the Column, the
            // second the Row.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing inside the group read snapshot state, so there
        // is nothing to register.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object reruns ClickableTextRow with the same four arguments and the
            // caller's original changed bits, not the computed dirty mask.
            scope.updateScope(new ClickableTextRowRestart(title, color, subtitle, onClick, changed));
        }
    }

    /** Round color swatch with a check mark when selected. */
    public static final void SelectableIcon(long color, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer0,
            int changed) {
        // Draws a 40-unit circular swatch filled with color and outlined by a border whose width
        // and color follow selected; a white check icon is drawn in the center only when selected
        // is true. The click and semantics modifiers are attached after the border, so the whole
        // circle is the touch target.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1290786330);
        // All three arguments unchanged gives 2|16|128 = 146, and 146 & 0x93 = 146, so the body is
        // skipped when the composer also reports skipping.
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material3.InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
            // The swatch size is fixed at 40 and starts from MinimumInteractiveModifier rather
            // than the empty Modifier.
            androidx.compose.ui.Modifier sized = app.theme.ComposeLayout.size(MinimumInteractiveModifier.INSTANCE, 40);
            androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier filled = app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(sized, circle), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // A selected swatch gets a 3-unit border in onSurface, an unselected one a 1-unit
            // border in outlineVariant, so selection is visible even when the fill color is close
            // to the background.
            float borderWidth = selected ? (float) 3 : 1;
            long borderColor;
            if (selected) {
                // The two branches use different replace-group keys, so Compose keeps separate
                // slot groups for them and switching selected does not mix their remembered data.
                composer.startReplaceGroup(799897583);
                borderColor = app.theme.SchemeColors.onSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(799898900);
                borderColor = app.theme.SchemeColors.outlineVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(app.theme.ComposeLayout.border(filled, borderWidth, borderColor, circle),
                    false, null, null, onClick, 7);
            // (dirty & 0x70) == 32 means selected's slot carries its changed bit; the semantics
            // lambda captures selected, so it has to be rebuilt whenever selected changes.
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // SwatchSelectedSemantics is built from selected and stored in the slot, so later
                // compositions with the same selected value reuse it.
                semanticsSlot = new SwatchSelectedSemantics(10, selected);
                composer.updateRememberedValue(semanticsSlot);
            }
            // The semantics block is applied with mergeDescendants false, on top of the clipped,
            // bordered, clickable modifier chain.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, (kotlin.jvm.functions.Function1) semanticsSlot);
            // Center alignment places the optional check icon in the middle of the swatch; the
            // false argument means children do not receive the box's minimum size.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(boxKey, composer, boxKey, setKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxMaterialized, composer);
            // The check icon appears only for a selected swatch; the unselected branch still opens
            // and closes an empty replace group so the group structure stays the same on both
            // paths.
            if (selected) {
                composer.startReplaceGroup(291793127);
                app.theme.ComposeLayout.icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, app.theme.ComposeColors.getWhite(), composer, 3120, 4);
            } else {
                composer.startReplaceGroup(455720578);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableIconRestart(color, selected, onClick, changed));
        }
    }

    /**
     * Shows the tags page. It collects three view-model flows, starts one load when the page
     * enters composition, and keeps four remembered states that decide which dialogs are composed
     * after the page: the new-tag flag, the pending server name, the tag being edited and the tag
     * awaiting delete confirmation. Each dialog is independent, so more than one can be composed
     * if more than one state is set.
     */
    public static final void TagsSettingsScreen(SettingsViewModel viewModel, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer0, int changed) {
        // One structural-equality policy is shared by all four mutableStateOf calls below, so
        // writing a value equal to the current one does not trigger recomposition.
        androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(2144023449);
        // viewModel and onBack are compared by instance; both unchanged gives 2|16 = 18, which
        // equals 18 after masking with 0x13, so the page is skipped.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flow's values are read as a List of MailTag when building the new-tag dialog
            // below; collection pauses while the lifecycle is below its active state.
            androidx.compose.runtime.State tags = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.accountFilters, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // loadState and syncState are not read directly here; they are passed to the page
            // content lambda together with tags.
            androidx.compose.runtime.MutableState loadState = (androidx.compose.runtime.MutableState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.selectedItemsFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.MutableState syncState = (androidx.compose.runtime.MutableState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.connectFailureFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            int viewModelBits = dirty & 0xe;
            boolean trueFlag = true;
            // This flag is true when the view model's slot says changed (value 4), or when bit 3
            // is set and changedInstance reports a new instance; it decides whether the remembered
            // load block is rebuilt.
            int loadChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object loadSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (loadChanged != 0 || loadSlot == empty) {
                // The load block is keyed on Unit, so LaunchedEffect starts it once when the page
                // enters composition; replacing the remembered block later does not restart a
                // running effect.
                loadSlot = new UnknownKeywordsLoad(2, viewModel, null);
                composer.updateRememberedValue(loadSlot);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) loadSlot, composer, 0);
            Object editingSlot = composer.rememberedValue();
            if (editingSlot == empty) {
                // null means no tag is open in the edit dialog.
                editingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composer.updateRememberedValue(editingSlot);
            }
            androidx.compose.runtime.MutableState editingTag = (androidx.compose.runtime.MutableState) editingSlot;
            Object showNewSlot = composer.rememberedValue();
            if (showNewSlot == empty) {
                // false means the new-tag dialog is closed; it is read right after the page is
                // composed.
                showNewSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(showNewSlot);
            }
            androidx.compose.runtime.MutableState showNewDialog = (androidx.compose.runtime.MutableState) showNewSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                // A non-null value opens the dialog that starts from a server keyword; the keyword
                // becomes the fixed server name of that dialog.
                pendingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composer.updateRememberedValue(pendingSlot);
            }
            androidx.compose.runtime.MutableState pendingServerName = (androidx.compose.runtime.MutableState) pendingSlot;
            Object deletingSlot = composer.rememberedValue();
            if (deletingSlot == empty) {
                // A non-null value opens the delete confirmation for that tag.
                deletingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composer.updateRememberedValue(deletingSlot);
            }
            androidx.compose.runtime.MutableState deletingTag = (androidx.compose.runtime.MutableState) deletingSlot;
            // The page content lambda receives all the states it may read or write, including
            // editingTag, showNewDialog and pendingServerName, which is how taps in the list open
            // the dialogs below.
            DetailPage.detailPage(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_title, composer, 0), onBack,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1432598994, true, new TagsScreenContent(tags, loadState, editingTag, showNewDialog, viewModel, syncState,
                            pendingServerName, 3), composer, 0), composer,
                    dirty & 0x70 | 0x180);
            // The new-tag dialog only appears while this flag is true; its initial color is chosen
            // from the current tag list on every composition of this branch.
            if ((Boolean) showNewDialog.getValue()) {
                composer.startReplaceGroup(-2144554794);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_new, composer, 0);
                List tagList = (List) tags.getValue();
                // Builds the list of each existing tag's resolved color, sized from the tag list
                // with 10 as the fallback capacity.
                ArrayList usedColors = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagList, 10));
                Iterator tagIterator = tagList.iterator();
                while (tagIterator.hasNext()) {
                    usedColors.add(((MailTag) tagIterator.next()).resolveColor());
                }
                // The starting color for a new tag is the first entry of TagColor.getEntries() that no existing
                // tag uses. Membership is tested against a set of the tags' colors, so repeated
                // colors among tags count once.
                Set usedColorSet = kotlin.collections.CollectionsKt.toSet(usedColors);
                kotlin.enums.EnumEntries colors = TagColor.getEntries();
                Iterator colorIterator = colors.iterator();
                Object candidate;
                do {
                    if (!colorIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = colorIterator.next();
                } while (usedColorSet.contains((TagColor) candidate));
                // Example: with five tags and three colors all in use, 5 % 3 = 2 selects the third
                // entry; with a color still free, the first free one is used instead.
                TagColor unusedColor = (TagColor) candidate;
                // All colors in use: cycle through them by tag count
                TagColor initialColor = unusedColor == null ? (TagColor) colors.get(tagList.size() % colors.size()) : unusedColor;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // This dismiss handler only captures the remembered showNewDialog state, which
                    // never changes identity, so it is remembered once with no keys.
                    dismissSlot = new TagDialogDismiss(showNewDialog, 14);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                int createChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object confirmSlot = composer.rememberedValue();
                if (createChanged != 0 || confirmSlot == empty) {
                    // The confirm handler captures viewModel and is rebuilt when the view model
                    // instance changes, so it never calls into an old view model.
                    confirmSlot = new NewTagConfirm(2, viewModel, showNewDialog);
                    composer.updateRememberedValue(confirmSlot);
                }
                // Defaults 96 (0x20 | 0x40) mark both serverName and onDelete as omitted, so the
                // server name is derived from the typed name and no delete action is offered.
                // Changed 3120 includes 0x30, so TagEditDialog takes initialName's bits from here
                // instead of comparing the empty string itself.
                TagEditDialog(title, "", initialColor, onDismiss, (kotlin.jvm.functions.Function2) confirmSlot, null, null, composer, 3120, 96);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2144198263);
                composer.endReplaceGroup();
            }
            // The pending-name dialog is independent of the new-tag dialog; both branches run on
            // every composition.
            String pendingName = (String) pendingServerName.getValue();
            if (pendingName == null) {
                composer.startReplaceGroup(-2144158026);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2144158025);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_new, composer, 0);
                // The dialog starts from the name and color that TagNames and TagColor derive from
                // the server keyword.
                String localName = TagNames.nameForKeyword(pendingName);
                TagColor color = TagColor.forKeyword(pendingName);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new TagDialogDismiss(pendingServerName, 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                // The confirm handler captures both viewModel and pendingName, so it is rebuilt
                // when either changes.
                boolean confirmChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(pendingName);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new TagAdoptOrItemRestart(viewModel, pendingName, pendingServerName, 25);
                    composer.updateRememberedValue(confirmSlot);
                }
                // Defaults 64 leave only onDelete out. The server name is fixed to pendingName,
                // and the starting name is TagNames.nameForKeyword(pendingName). Changed 3072 has no 0x30, so
                // TagEditDialog checks the name itself.
                TagEditDialog(title, localName, color, onDismiss, (kotlin.jvm.functions.Function2) confirmSlot, pendingName, null, composer, 3072,
                        64);
                composer.endReplaceGroup();
            }
            // Editing reuses the same dialog with the tag's label, resolved color and keyword; the
            // keyword is passed as a fixed server name, so renaming does not change it.
            MailTag editing = (MailTag) editingTag.getValue();
            if (editing == null) {
                composer.startReplaceGroup(-2143371122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2143371121);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_tags_edit, composer, 0);
                String tagName = editing.label;
                TagColor color = editing.resolveColor();
                String tagId = editing.keyword;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new TagDialogDismiss(editingTag, 16);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                // Rebuilt when the view model changes or when a different MailTag instance is
                // being edited, since the handler captures both.
                boolean confirmChanged = (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? false : trueFlag)
                        | composer.changedInstance(editing);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new TagDeleteAndSaveActions(viewModel, editing, editingTag, 1);
                    composer.updateRememberedValue(confirmSlot);
                }
                kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) confirmSlot;
                // The delete handler does not capture viewModel, so it is keyed only on the edited
                // tag.
                boolean tagChanged = composer.changedInstance(editing);
                Object deleteSlot = composer.rememberedValue();
                if (tagChanged || deleteSlot == empty) {
                    // EditorDeleteAction receives the edited tag and both the editing and deleting
                    // states, linking the edit dialog's delete button to the confirmation below.
                    deleteSlot = new EditorDeleteAction(editing, editingTag, deletingTag, 18);
                    composer.updateRememberedValue(deleteSlot);
                }
                // Defaults 0 means every argument is used as given, including the non-null delete
                // handler, so the delete action is shown.
                TagEditDialog(title, tagName, color, onDismiss, onConfirm, tagId, (kotlin.jvm.functions.Function0) deleteSlot, composer, 3072, 0);
                composer.endReplaceGroup();
            }
            // The confirmation is composed whenever deletingTag holds a tag, independent of the
            // edit dialog.
            MailTag deleting = (MailTag) deletingTag.getValue();
            if (deleting == null) {
                composer.startReplaceGroup(-2142814982);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2142814981);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new TagDialogDismiss(deletingTag, 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Both buttons and the title are rebuilt from the current deleting tag through
                // rememberComposableLambda, which keeps one lambda per key and swaps in the new
                // captures; the dismiss handler only captures deletingTag.
                app.theme.ComposeMaterial.alertDialog((kotlin.jvm.functions.Function0) dismissSlot, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1159781255, true, new TagDeleteAndSaveActions(viewModel, deleting, deletingTag, 0), composer, 0),
                        null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-343317051, true, new TagDeleteDismissOrRevealToggle(deletingTag, 13), composer, 0),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1846415357, true, new TagDeleteTitle(12, deleting), composer, 0), cachedLambda63, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns TagsSettingsScreen with the same view model and onBack when a state read in
            // this group changes.
            scope.updateScope(new ScaffoldRenderer(viewModel, onBack, changed, 4));
        }
    }

    /** Applies the chosen app language; SYSTEM clears the app-specific locale. */
    public static final void setAppLanguage(LanguageSettings language) {
        // SYSTEM maps to the empty locale list, which tells AppCompat to follow the device locale;
        // any other entry uses its tag as the language-tag string.
        androidx.core.os.LocaleListCompat locales;
        if (language == LanguageSettings.SYSTEM) {
            locales = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
        } else {
            locales = androidx.core.os.LocaleListCompat.forLanguageTags(language.tag);
        }
        // The list is handed to AppCompat, which applies it to the app's activities.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(locales);
    }

    /** The app language matching the first application locale, or SYSTEM. */
    public static final LanguageSettings getAppLanguage() {
        // The same AppCompat setting that setAppLanguage writes is read back here, so the two stay
        // consistent.
        androidx.core.os.LocaleListCompat locales;
        locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
        androidx.core.os.LocaleListCompat localeList = locales;
        boolean empty = localeList.isEmpty();
        LanguageSettings system = LanguageSettings.SYSTEM;
        // An empty list means the app follows the system locale.
        if (empty) {
            return system;
        }
        // Only the first locale in the list is considered.
        Locale locale = localeList.get(0);
        Object match = null;
        // A null locale gives a null language code, which equals no tag, so the result falls back
        // to SYSTEM.
        String languageCode = locale != null ? locale.getLanguage() : null;
        kotlin.enums.EnumEntries entries = LanguageSettings.getEntries();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LanguageSettings candidate = (LanguageSettings) next;
            // SYSTEM is skipped, and the match is exact equality between an entry's tag and the
            // locale's language code: a locale en-GB yields "en", which matches only an entry
            // whose tag is exactly "en".
            if (candidate != system && candidate.tag.equals(languageCode)) {
                match = next;
                break;
            }
        }
        LanguageSettings language = (LanguageSettings) match;
        // No entry matched the language code, so the app language reads as SYSTEM.
        if (language == null) {
            return system;
        }
        return language;
    }

    /**
     * Returns the localized label for a rule field by looking up a string resource in the given
     * context.
     */
    public static final String filterFieldLabel(Context context, app.lansalin.core.data.filter.RuleField field) {
        int resId;
        // Labels follow the ordinal of app.lansalin.core.data.filter.RuleField, so reordering its constants remaps them. Any
        // ordinal past 8 throws.
        switch (field.ordinal()) {
            case 0:
                resId = app.lansalin.R.string.settings_filter_field_from;
                break;
            case 1:
                resId = app.lansalin.R.string.settings_filter_field_to;
                break;
            case 2:
                resId = app.lansalin.R.string.settings_filter_field_cc;
                break;
            case 3:
                resId = app.lansalin.R.string.settings_filter_field_to_or_cc;
                break;
            case 4:
                resId = app.lansalin.R.string.settings_filter_field_subject;
                break;
            case 5:
                resId = app.lansalin.R.string.settings_filter_field_body;
                break;
            case 6:
                resId = app.lansalin.R.string.settings_filter_field_list_id;
                break;
            case 7:
                resId = app.lansalin.R.string.settings_filter_field_attachment;
                break;
            case 8:
                resId = app.lansalin.R.string.settings_filter_field_size;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return context.getString(resId);
    }

    /**
     * Full path of a mailbox built from its parent chain; null when the chain is broken or cyclic, or when a
     * name already contains '/'.
     */
    public static final String mailboxPath(Mailbox mailbox, List mailboxes) {
        // Walks the parent chain upward through a lookup map built from mailboxes, collecting
        // names root-first, and gives up on a missing parent or a repeated id. Example: Reports
        // (parent Work), Work (parent Inbox), Inbox (no parent) gives the names Inbox and Work,
        // then the segments Inbox, Work, Reports, joined as "Inbox/Work/Reports".
        String name = mailbox.mailboxName;
        String id = mailbox.mailboxId;
        String parentId = mailbox.parentId;
        kotlin.Pair ancestry;
        if (parentId != null) {
            // mapCapacity turns the expected count into a capacity for the default load factor;
            // for 30 mailboxes that is 30 / 0.75 + 1 = 41, and any result below 16 is raised to
            // 16.
            int expected = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mailboxes, 10));
            int capacity = expected < 16 ? 16 : expected;
            LinkedHashMap byId = new LinkedHashMap<>(capacity);
            Iterator iterator = mailboxes.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Mailboxes are indexed by id; if two share an id, the later one in the list wins.
                byId.put(((Mailbox) next).mailboxId, next);
            }
            kotlin.collections.ArrayDeque names = new kotlin.collections.ArrayDeque();
            // The starting mailbox's own id is seeded into visited, so a chain that leads back to
            // it is treated as a cycle.
            Set visited = kotlin.collections.SetsKt.mutableSetOf(new String[]{id});
            Mailbox parent = (Mailbox) byId.get(parentId);
            while (true) {
                // A parent id with no entry in the map ends the walk as incomplete, and the method
                // then returns null.
                if (parent == null) {
                    List parentNames = kotlin.collections.CollectionsKt.toList(names);
                    Boolean complete = Boolean.FALSE;
                    ancestry = new kotlin.Pair(parentNames, complete);
                    break;
                }
                // add returns false for an id already visited, which means the chain loops; the
                // walk ends as incomplete.
                if (!visited.add(parent.mailboxId)) {
                    List parentNames = kotlin.collections.CollectionsKt.toList(names);
                    Boolean complete = Boolean.FALSE;
                    ancestry = new kotlin.Pair(parentNames, complete);
                    break;
                }
                // Each parent is prepended, so after the walk the list runs from the root down to
                // the direct parent.
                names.addFirst(parent.mailboxName);
                String grandParentId = parent.parentId;
                if (grandParentId == null) {
                    List parentNames = kotlin.collections.CollectionsKt.toList(names);
                    Boolean complete = Boolean.TRUE;
                    ancestry = new kotlin.Pair(parentNames, complete);
                    break;
                }
                parent = (Mailbox) byId.get(grandParentId);
            }
        } else {
            // A mailbox without a parent starts with an empty ancestor list and counts as
            // complete.
            Boolean complete = Boolean.TRUE;
            ancestry = new kotlin.Pair(kotlin.collections.EmptyList.INSTANCE, complete);
        }
        Collection parentNames = (List) ancestry.getFirst();
        boolean complete = (Boolean) ancestry.getSecond();
        kotlin.Pair prefixSplit = null;
        // An incomplete chain skips both branches and returns null.
        if (complete) {
            // With at least one ancestor, the path is all ancestor names plus the mailbox's own
            // name; if any segment already contains '/', the joined path would be ambiguous, so
            // null is returned instead.
            if (!parentNames.isEmpty()) {
                List segments = kotlin.collections.CollectionsKt.plus(parentNames, name);
                if (!segments.isEmpty()) {
                    int size = segments.size();
                    int index = 0;
                    Object segment;
                    do {
                        if (index >= size) {
                            return kotlin.collections.CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
                        }
                        segment = segments.get(index);
                        index++;
                    } while (!kotlin.text.StringsKt.contains((String) segment, "/", false));
                    return null;
                }
                return kotlin.collections.CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
            }
            // A top-level id like "parent/name" or "parent.name" already holds the path
            if (name.length() != 0 && id.length() > name.length() + 1 && kotlin.text.StringsKt.endsWith(id, name, false)) {
                // Example: id "Archive/Old" and name "Old": the id is 11 characters, longer than 3
                // + 1, it ends with the name, and the character at 11 - 3 - 1 = 7 is '/', so the
                // prefix is "Archive" and the id itself is returned.
                char separator = id.charAt(id.length() - name.length() - 1);
                if (separator == '/' || separator == '.') {
                    String prefix = kotlin.text.StringsKt.take(id, id.length() - name.length() - 1);
                    if (prefix.length() <= 0) {
                        prefix = null;
                    }
                    if (prefix != null) {
                        Character separatorChar = separator;
                        prefixSplit = new kotlin.Pair(prefix, separatorChar);
                    }
                }
            }
            // Only a recognized prefix-and-separator id is returned whole; in every other
            // top-level case the plain name is the path.
            if (prefixSplit != null) {
                return id;
            }
            return name;
        }
        return null;
    }

    /**
     * Returns the localized label for a match type by looking up a string resource in the given
     * context.
     */
    public static final String matchTypeLabel(Context context, app.lansalin.core.data.filter.RuleMatch matchType) {
        int resId;
        // Labels follow the ordinal of app.lansalin.core.data.filter.RuleMatch, so reordering its constants remaps them. Any
        // ordinal past 9 throws.
        switch (matchType.ordinal()) {
            case 0:
                resId = app.lansalin.R.string.settings_filter_match_contains;
                break;
            case 1:
                resId = app.lansalin.R.string.settings_filter_match_not_contains;
                break;
            case 2:
                resId = app.lansalin.R.string.settings_filter_match_is;
                break;
            case 3:
                resId = app.lansalin.R.string.settings_filter_match_not_is;
                break;
            case 4:
                resId = app.lansalin.R.string.settings_filter_match_starts;
                break;
            case 5:
                resId = app.lansalin.R.string.settings_filter_match_ends;
                break;
            case 6:
                resId = app.lansalin.R.string.settings_filter_match_over;
                break;
            case 7:
                resId = app.lansalin.R.string.settings_filter_match_under;
                break;
            case 8:
                resId = app.lansalin.R.string.settings_filter_match_present;
                break;
            case 9:
                resId = app.lansalin.R.string.settings_filter_match_absent;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return context.getString(resId);
    }

    /** Plain-text signature block to append to a message, with the "-- " delimiter if requested. */
    public static final String formatSignature(String signature, boolean withDelimiter) {
        // A blank signature yields the empty string, so nothing, not even the blank lines, is
        // appended.
        if (kotlin.text.StringsKt.isBlank(signature)) {
            return "";
        }
        // With the delimiter, the trimmed text follows two newlines and the conventional "-- "
        // line; for example "  Regards \n" becomes "\n\n-- \nRegards". Without it, only the two
        // newlines precede the text.
        if (withDelimiter) {
            return app.lansalin.AppOutlines.concat("\n\n-- \n", kotlin.text.StringsKt.trim(signature).toString());
        }
        return app.lansalin.AppOutlines.concat("\n\n", kotlin.text.StringsKt.trim(signature).toString());
    }

    /**
     * The HTML signature wins whenever it is not blank, even if a plain-text signature is also
     * set; blank HTML with non-blank text gives TEXT, and both blank gives NONE.
     */
    public static final MessageFormat signatureKind(String signature, String signatureHtml) {
        if (!kotlin.text.StringsKt.isBlank(signatureHtml)) {
            return MessageFormat.HTML;
        }
        if (!kotlin.text.StringsKt.isBlank(signature)) {
            return MessageFormat.TEXT;
        }
        return MessageFormat.NONE;
    }

    /** Display name of the tag with the given id, or the id itself when unknown. */
    public static final String tagDisplayName(String tagId, List tags) {
        // Scans tags in order and stops at the first whose keyword equals tagId; an empty list, no
        // match or a null label all fall back to tagId itself.
        Iterator iterator = tags.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((MailTag) candidate).keyword, tagId));
        MailTag tag = (MailTag) candidate;
        if (tag != null) {
            String name = tag.label;
            if (name != null) {
                return name;
            }
        }
        return tagId;
    }

    public static final void AccountRow(String seed, String label, String email, boolean isCurrent, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.graphics.Color color, String detail, androidx.compose.runtime.Composer composer0, int changed) {
        // Draws a full-width clickable row with a monogram, a weighted column of label, email and
        // an optional detail line, and a check icon when isCurrent is true, then a divider below
        // the row.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-233348195);
        // Seven parameters fill slots 0 to 6; all unchanged gives 2+16+128+1024+8192+65536+524288
        // = 599186, which equals dirty & 0x92493, so the row can be skipped.
        int dirty = changed | (composer.changed(seed) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(email) ? 256 : 128)
                | (composer.changed(isCurrent) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changed(color) ? 131072 : 65536) | (composer.changed(detail) ? 1048576 : 524288);
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The click modifier wraps the full-width modifier before padding is added, so the
            // padded area is part of the tap target.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), false, null, null, onClick, 7), SettingsRowDimens.rowHorizontalPadding,
                    SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // shifted moves slot 2 (email) to slot 0 and slot 5 (color) to slot 3, matching the
            // positions these values take in the calls below.
            int shifted = dirty >> 6;
            // dirty & 0x7e passes seed and label in slots 0 and 1 unchanged; shifted & 0x1c00
            // moves color's bits from slot 5 (bits 16 to 18) to bits 10 to 12, the fourth argument
            // of the monogram call.
            MonogramKt.Monogram_xqIIw2o(seed, label, null, color, composer, dirty & 0x7e | shifted & 0x1c00, 4);
            float spacing = SettingsRowDimens.iconTextGap;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, spacing), composer, 0);
            // Weight 1.0 passes this check, so the text column gets weight 1.0 with fill true and
            // pushes the optional check icon to the row's end.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // label is slot 1 (bits 4 to 6); shifting right by 3 moves its bits to slot 0 of the
            // text call.
            app.theme.ComposeText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleMedium(), composer,
                    dirty >> 3 & 0xe, 0, 65534);
            androidx.compose.ui.text.TextStyle emailStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // shifted & 0xe carries email's bits, which came from slot 2, into the text call's
            // first slot.
            app.theme.ComposeText.text(email, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    emailStyle, composer, shifted & 0xe, 0, 65530);
            // The detail line exists only when detail is non-null; its bits move from slot 6 (bits
            // 19 to 21) down by 18 to slot 0 of the text call.
            if (detail != null) {
                composer.startReplaceGroup(-962955890);
                androidx.compose.ui.text.TextStyle detailStyle = ((Typography) composer.consume(typography)).getBodySmall();
                app.theme.ComposeText.text(detail, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        detailStyle, composer, dirty >> 18 & 0xe, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-962760373);
                composer.endReplaceGroup();
            }
            // Closing the column before the check icon makes the icon a sibling of the column
            // inside the row, not a fourth line of text.
            composer.endNode();
            // The current-account check uses settings_current_account as its content description,
            // so the mark can be read out by accessibility services.
            if (isCurrent) {
                composer.startReplaceGroup(-1963754872);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, spacing), composer, 0);
                app.theme.ComposeLayout.icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_current_account, composer, 0), null,
                        app.theme.ComposeSurface.primary((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1963484831);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The divider is emitted after the row's node is closed, so it sits below the row in
            // the parent layout rather than inside it.
            SettingsDivider(0, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TagDialogOrAccountRowRestart(seed, label, email, isCurrent, onClick, color, detail, changed));
        }
    }

    public static final void SettingsSwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.runtime.Composer composer0,
            int changed) {
        // Draws a row with a weighted label and a Switch at the end; the row itself has no click
        // modifier, so only the switch changes the value.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(494671003);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // All three arguments unchanged gives 146 after masking with 0x93, the value that lets the
        // row skip.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            float weightValue = 1.0F;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 16;
            // The row is padded 16 on the sides and 8 vertically; horizontalPadding is reused as
            // the gap before the switch.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(fillWidth, horizontalPadding, 8);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The label takes weight 1.0, so it fills the space between the row start and the
            // spacer and long labels wrap instead of pushing the switch away.
            app.theme.ComposeText.text(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 65532);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, horizontalPadding), composer, 0);
            // dirty >> 3 & 0x7e moves checked from slot 1 and onCheckedChange from slot 2 into
            // slots 0 and 1, the first two arguments of Switch.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, false, androidx.compose.material3.SwitchDefaults.INSTANCE.colors(composer, 6), null, composer,
                    dirty >> 3 & 0x7e, 92);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSwitchRowRestart(label, checked, onCheckedChange, changed, 3));
        }
    }

    public static final void FilterConditionEditor(RuleCondition condition, boolean canRemove, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onRemove, androidx.compose.runtime.Composer composer0, int changed) {
        // Edits one filter condition through a field picker, a match picker filtered to what that
        // field supports, and a value editor chosen by the field's kind, plus a remove button when
        // canRemove is true. Every change goes through onChange via ConditionUpdater objects, each
        // built from the current condition.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(1374480055);
        int dirty = changed | (composer.changedInstance(condition) ? 4 : 2) | (composer.changed(canRemove) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // Four parameters: all unchanged gives 2|16|128|1024 = 1170, which equals dirty & 0x493,
        // so the editor skips.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read once here and captured by the label lambdas, which turn enum
            // values into display strings.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String fieldTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_field, composer, 0);
            // The field picker lists every RuleField constant in declaration order.
            kotlin.enums.EnumEntries fields = kotlin.enums.EnumEntriesKt.enumEntries(app.lansalin.core.data.filter.RuleField.values());
            app.lansalin.core.data.filter.RuleField field = condition.field;
            boolean contextChanged = composer.changedInstance(context);
            Object fieldLabelSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // FilterLabels is rebuilt only when a different Context instance arrives; otherwise
            // the stored label lambda is reused.
            if (contextChanged || fieldLabelSlot == empty) {
                fieldLabelSlot = new FilterLabels(context, 2);
                composer.updateRememberedValue(fieldLabelSlot);
            }
            kotlin.jvm.functions.Function1 fieldLabel = (kotlin.jvm.functions.Function1) fieldLabelSlot;
            // onChangeBits equal to 256 means onChange's slot carries its changed bit.
            int onChangeBits = dirty & 0x380;
            // The field handler captures both onChange and the current condition, so it is rebuilt
            // when either changes; a handler kept from earlier would apply the choice to an older
            // condition.
            boolean fieldSelectChanged = onChangeBits == 256 | composer.changedInstance(condition);
            Object fieldSelectSlot = composer.rememberedValue();
            if (fieldSelectChanged || fieldSelectSlot == empty) {
                fieldSelectSlot = new ConditionUpdater(onChange, condition, 0);
                composer.updateRememberedValue(fieldSelectSlot);
            }
            // Changed 0 makes the picker compare every argument itself; defaults 32 (0x20) marks
            // optionDetail as omitted, so no per-option detail is shown.
            DropdownPicker(fieldTitle, fields, field, fieldLabel, (kotlin.jvm.functions.Function1) fieldSelectSlot, null, composer, 0, 32);
            String matchTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_match, composer, 0);
            // The match list comes from the current field, so changing the field also changes
            // which match types the second picker offers.
            List matchTypes = field.supportedMatches();
            app.lansalin.core.data.filter.RuleMatch matchType = condition.match;
            boolean contextChangedForMatch = composer.changedInstance(context);
            Object matchLabelSlot = composer.rememberedValue();
            if (contextChangedForMatch || matchLabelSlot == empty) {
                matchLabelSlot = new FilterLabels(context, 3);
                composer.updateRememberedValue(matchLabelSlot);
            }
            kotlin.jvm.functions.Function1 matchLabel = (kotlin.jvm.functions.Function1) matchLabelSlot;
            boolean matchSelectChanged = onChangeBits == 256 | composer.changedInstance(condition);
            Object matchSelectSlot = composer.rememberedValue();
            if (matchSelectChanged || matchSelectSlot == empty) {
                // Same rebuild rule as the field handler, with a different selector so this one
                // updates the match instead of the field.
                matchSelectSlot = new ConditionUpdater(onChange, condition, 1);
                composer.updateRememberedValue(matchSelectSlot);
            }
            DropdownPicker(matchTitle, matchTypes, matchType, matchLabel, (kotlin.jvm.functions.Function1) matchSelectSlot, null, composer, 0,
                    32);
            // The kind of value the field takes decides the editor shown below the pickers
            int valueKind = field.kind.ordinal();
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // Ordinal 0 gives a free-text value field, 1 a numeric size field, 2 only a note with
            // no value to enter, and any other ordinal throws.
            if (valueKind != 0) {
                if (valueKind != 1) {
                    if (valueKind != 2) {
                        composer.startReplaceGroup(-1974560221);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1081557392);
                    // Fields of this kind take no value, so only an explanatory note is shown in
                    // smaller, muted text.
                    String note = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_attachment_note, composer, 0);
                    androidx.compose.ui.text.TextStyle noteStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long noteColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.theme.ComposeText.text(note, app.theme.ComposeLayout.padding(base, 16, 4), noteColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, noteStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1974541728);
                    String value = condition.value;
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_size_value, composer, 0);
                    boolean onChangeSame = onChangeBits == 256;
                    boolean valueChanged = composer.changedInstance(condition) | onChangeSame;
                    Object valueSlot = composer.rememberedValue();
                    if (valueChanged || valueSlot == empty) {
                        valueSlot = new ConditionUpdater(onChange, condition, 2);
                        composer.updateRememberedValue(valueSlot);
                    }
                    // Changed 384 (0x180) fills the numeric slot of LabeledTextField, so the
                    // constant true is treated as already known and not compared again.
                    LabeledTextField(value, label, true, (kotlin.jvm.functions.Function1) valueSlot, composer, 384);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1974533412);
                String value = condition.value;
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_value, composer, 0);
                boolean onChangeSame = onChangeBits == 256;
                boolean valueChanged = composer.changedInstance(condition) | onChangeSame;
                Object valueSlot = composer.rememberedValue();
                if (valueChanged || valueSlot == empty) {
                    valueSlot = new ConditionUpdater(onChange, condition, 3);
                    composer.updateRememberedValue(valueSlot);
                }
                // Same call as the size branch, with the plain value label, numeric false and a
                // different selector for the updater.
                LabeledTextField(value, label, false, (kotlin.jvm.functions.Function1) valueSlot, composer, 384);
                composer.endReplaceGroup();
            }
            // The remove button exists only when canRemove is true; dirty >> 9 & 0xe moves
            // onRemove's bits from slot 3 to slot 0, the button's onClick.
            if (canRemove) {
                composer.startReplaceGroup(-1080742092);
                androidx.compose.material3.ButtonKt.TextButton(onRemove, app.theme.ComposeLayout.padding(base, 16, 0.0F, 2), false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) cachedLambda6, composer, dirty >> 9 & 0xe | 0x30000030, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1080566229);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterTagDialogLambdas(condition, canRemove, onChange, onRemove, changed, 7));
        }
    }

    public static final void LabeledTextField(String value, String label, boolean numeric, kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Shows a full-width outlined text field with a floating label; numeric only changes the
        // keyboard type, not what text is accepted.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-796742348);
        // numeric's slot (bits 7 to 9) is not compared here, so its bits come only from changed;
        // the callers in this class pass 384, which fills that slot.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The keyboard-type argument is 3 when numeric is true and 1 otherwise; 1 is also the
            // default keyboardType of SettingsTextField.
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(0, numeric ? 3 : 1, 0, 123);
            // The label slot is a remembered lambda built from label; dirty >> 6 & 0x70 moves
            // onValueChange's bits from slot 3 to slot 1, the text field's second argument.
            ComposeMaterial.outlinedTextField(value, onValueChange,
                    app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                    16, 4), false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(248575950, true, new SettingsTextSlot(label, 1), composer, 0), null, null, null,
                    false, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0x180180 | dirty >> 6 & 0x70, 12582912, 8224696);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns LabeledTextField with the same four arguments and the original changed bits.
            scope.updateScope(new FilterTagDialogLambdas(value, label, numeric, onValueChange, changed, 8));
        }
    }

    public static final void FilterRulesContent(FiltersUiState state, kotlin.jvm.functions.Function2 onSetEnabled, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function1 onEdit,
            kotlin.jvm.functions.Function0 onAdd, androidx.compose.runtime.Composer composer0, int changed) {
        // Lays out the scrollable rule list: account line, foreign-filter warning, either an empty
        // message or one row per rule between dividers, an add button, a save error, the save
        // button, the saved notice and a bottom spacer, all in one Column.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-979857469);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSetEnabled) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onAdd) ? 16384 : 8192);
        // Five slots all unchanged gives 2+16+128+1024+8192 = 9362, which equals dirty & 0x2493.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column fills the available space and scrolls with a remembered scroll state that
            // starts at offset 0, so long rule lists can be reached.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
            String accountName = state.accountLabel;
            List rules = state.rules;
            // The account line appears only when the label is not blank, formatted with the label
            // as its single argument.
            boolean noAccount = kotlin.text.StringsKt.isBlank(accountName);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            if (!noAccount) {
                composer.startReplaceGroup(327623607);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_vacation_account, new Object[]{state.accountLabel},
                        composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(text, app.theme.ComposeLayout.padding(base, 16, 8), textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(327939125);
                composer.endReplaceGroup();
            }
            // state.foreignActive adds the settings_filters_foreign_warning text in the error color.
            if (state.foreignActive) {
                composer.startReplaceGroup(327995824);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_foreign_warning, composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long errorColor = app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(text, app.theme.ComposeLayout.padding(base, 16, 4), errorColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(328287317);
                composer.endReplaceGroup();
            }
            // An empty rule list shows one muted message instead of rows and dividers.
            if (rules.isEmpty()) {
                composer.startReplaceGroup(328345132);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_empty, composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(text, app.theme.ComposeLayout.padding(base, 16), textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(328627077);
                // The loop runs inside its own replace group so the number of rows can change
                // between compositions without disturbing the groups that follow.
                composer.startReplaceGroup(-405040359);
                Iterator iterator = rules.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index only turns negative if it wraps past Int.MAX_VALUE, in which case
                    // the loop throws instead of using a negative index.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FilterRule rule = (FilterRule) next;
                    // A divider is drawn above each rule and one more after the loop, so three
                    // rules get four dividers.
                    app.theme.ComposeMaterial.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    List tags = state.tags;
                    // The enabled handler captures both onSetEnabled and the index, so it is
                    // rebuilt when onSetEnabled's slot says changed ((dirty & 0x70) == 32) or when
                    // the index at this position differs.
                    boolean enabledChanged = (dirty & 0x70) == 32 | composer.changed(index);
                    Object enabledSlot = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (enabledChanged || enabledSlot == empty) {
                        enabledSlot = new FilterRuleUpdater(index, 0, onSetEnabled);
                        composer.updateRememberedValue(enabledSlot);
                    }
                    kotlin.jvm.functions.Function1 onEnabledChange = (kotlin.jvm.functions.Function1) enabledSlot;
                    boolean indexChanged = composer.changed(index);
                    Object clickSlot = composer.rememberedValue();
                    if (indexChanged || clickSlot == empty) {
                        // The click handler is built from the row's index and onEdit, so tapping a
                        // row passes that row's index.
                        clickSlot = new FilterRuleRowClick(index, 1, onEdit);
                        composer.updateRememberedValue(clickSlot);
                    }
                    // Changed 0 makes FilterRuleItem compare every argument itself.
                    FilterRuleItem(rule, tags, onEnabledChange, (kotlin.jvm.functions.Function0) clickSlot, composer, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                app.theme.ComposeMaterial.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                composer.endReplaceGroup();
            }
            float horizontalPadding = 16;
            // The add button is always shown; dirty >> 12 & 0xe moves onAdd's bits from slot 4 to
            // slot 0, the button's onClick.
            androidx.compose.material3.ButtonKt.OutlinedButton(onAdd, app.theme.ComposeLayout.padding(base, horizontalPadding, 12), false, null, null, null,
                    null, null, null, (kotlin.jvm.functions.Function3) cachedLambda2, composer, dirty >> 12 & 0xe | 0x30000030, 508);
            // A save error shows only for CacheOperation.SAVE and is formatted with state.errorDetail.
            if (state.errorKind == CacheOperation.SAVE) {
                composer.startReplaceGroup(329340449);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_vacation_save_error, new Object[]{state.errorDetail},
                        composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long errorColor = app.theme.SchemeColors.error((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.theme.ComposeText.text(text, app.theme.ComposeLayout.padding(base, horizontalPadding, 4), errorColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(329646357);
                composer.endReplaceGroup();
            }
            // Save is enabled only when there are unsaved edits and no save is running; dirty
            // false or saving true disables it.
            boolean canSave = !state.saving && state.dirty;
            // The save button's content lambda captures the whole state, so its label can reflect
            // saving; dirty >> 6 & 0xe moves onSave's bits from slot 2 to slot 0.
            androidx.compose.material3.ButtonKt.Button(onSave,
                    app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    horizontalPadding, 8), canSave, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-499147235, true, new FiltersSaveButtonContent(7, state), composer, 0), composer, dirty >> 6 & 0xe | 0x30000030, 504);
            // The saved notice shows whenever state.savedTick is above 0.
            if (state.savedTick > 0) {
                composer.startReplaceGroup(330363108);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_saved, composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long primary = app.theme.ComposeSurface.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(base, horizontalPadding, 0.0F, 2);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                // The saved notice is centered horizontally inside the column while the other
                // texts align to the start.
                app.theme.ComposeText.text(text, padded.then(new HorizontalAlignElement(centerHorizontally)), primary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 0, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(330666133);
                composer.endReplaceGroup();
            }
            // A 24-unit spacer at the bottom leaves room below the last control when scrolled to
            // the end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.padding(base, 0.0F, 0.0F, 0.0F, 24, 7), composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceListOrFiltersRestart(state, onSetEnabled, onSave, onEdit, onAdd, changed, 6));
        }
    }

    /** Centered message with an optional action button below it. */
    public static final void CenteredMessage(String message, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer0, int changed,
            int defaults) {
        // Draws a column centered in its parent, padded by 32, with the message in muted bodyLarge
        // and, when an action is given, a button below it.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-2096559424);
        // message is compared into the second slot (16 or 32), so its bits sit at bits 4 to 6
        // rather than 1 to 3.
        int dirty = changed | (composer.changed(message) ? 32 : 16);
        int actionDefault = defaults & 2;
        int flags;
        kotlin.jvm.functions.Function0 actionValue;
        // Bit 1 of defaults marks action as omitted; its slot is then filled with 0x180 and it is
        // replaced by null inside the body.
        if (actionDefault != 0) {
            flags = dirty | 0x180;
            actionValue = action;
        } else {
            actionValue = action;
            flags = dirty | (composer.changedInstance(action) ? 256 : 128);
        }
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (actionDefault != 0) {
                actionValue = null;
            }
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.ui.Modifier columnModifier = app.theme.ComposeLayout.padding(
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, center), 32);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
            androidx.compose.ui.text.TextStyle messageStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            app.theme.ComposeText.text(message, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, flags >> 3 & 0xe, 0, 65530);
            // Without an action only the message is shown; the empty replace group keeps the group
            // layout the same in both cases.
            if (actionValue != null) {
                composer.startReplaceGroup(1771138234);
                androidx.compose.material3.ButtonKt.Button(actionValue, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 16, 0.0F, 0.0F, 13), false,
                        null, null, null, null, null, null, (kotlin.jvm.functions.Function3) cachedLambda1, composer, flags >> 6 & 0xe | 0x30000030, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1771463052);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives actionValue, which is null when action was omitted, together
            // with the original defaults, so a rerun treats action as omitted again.
            scope.updateScope(new CenteredMessageRestart(message, actionValue, changed, defaults, 1));
        }
    }

    public static final void FiltersScreen(kotlin.jvm.functions.Function0 onBack, AccountListViewModel viewModel, androidx.compose.runtime.Composer composer0, int changed) {
        // Resolves the filter view model, wraps six of its methods as remembered function
        // references and hands them, with the collected UI state, to FiltersContent.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(645100637);
        // 0x10 always fills viewModel's slot as unchanged, so only onBack's comparison and the
        // caller's changed bits decide whether the screen skips.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        AccountListViewModel resolvedViewModel;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the given viewModel is kept.
            // Otherwise one is obtained from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing the viewModel slot with ~0x70 leaves its bits zero for the rest of the
                // body.
                flags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner in the composition there is nowhere to store the
                // view model, so composing this screen fails with this message.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that provide default creation extras pass them to the factory; others use
                // the empty extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // Looks up or creates the AccountListViewModel in the owner's store, so the same
                // instance is returned across recompositions while that owner lives.
                androidx.lifecycle.ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountListViewModel.class), owner, null, null, extras, composer, 0, 12);
                composer.endReplaceGroup();
                resolvedViewModel = (AccountListViewModel) created;
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            // The state is collected with lifecycle awareness and read once per composition; every
            // change to it recomposes this screen.
            FiltersUiState state = (FiltersUiState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.stateView, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            boolean loadChanged = composer.changedInstance(resolvedViewModel);
            Object loadSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (loadChanged || loadSlot == empty) {
                // Each FilterRuleRefs wraps one view-model method, named in the strings, with its
                // arity as the first argument: load, addRule and save take none, removeRule takes
                // an int, updateRule an int and a FilterRule, and setRuleEnabled an int and a
                // boolean. Each is rebuilt only when the view model instance changes.
                FilterRuleRefs load = new FilterRuleRefs(0, resolvedViewModel, AccountListViewModel.class, "load", "load()V", 0, 0, 20);
                composer.updateRememberedValue(load);
                loadSlot = load;
            }
            kotlin.jvm.functions.Function0 onLoad = (kotlin.jvm.functions.Function0) loadSlot;
            boolean addChanged = composer.changedInstance(resolvedViewModel);
            Object addSlot = composer.rememberedValue();
            if (addChanged || addSlot == empty) {
                FilterRuleRefs addRule = new FilterRuleRefs(0, resolvedViewModel, AccountListViewModel.class, "addRule", "addRule()V", 0, 0, 21);
                composer.updateRememberedValue(addRule);
                addSlot = addRule;
            }
            kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) addSlot;
            boolean updateChanged = composer.changedInstance(resolvedViewModel);
            Object updateSlot = composer.rememberedValue();
            if (updateChanged || updateSlot == empty) {
                FilterRuleRefs updateRule = new FilterRuleRefs(2, resolvedViewModel, AccountListViewModel.class, "updateRule",
                        "updateRule(ILapp/lansalin/core/data/filter/FilterRule;)V", 0, 0, 8);
                composer.updateRememberedValue(updateRule);
                updateSlot = updateRule;
            }
            kotlin.jvm.functions.Function2 onUpdate = (kotlin.jvm.functions.Function2) updateSlot;
            boolean removeChanged = composer.changedInstance(resolvedViewModel);
            Object removeSlot = composer.rememberedValue();
            if (removeChanged || removeSlot == empty) {
                FilterRuleRefs removeRule = new FilterRuleRefs(1, resolvedViewModel, AccountListViewModel.class, "removeRule", "removeRule(I)V", 0, 0,
                        23);
                composer.updateRememberedValue(removeRule);
                removeSlot = removeRule;
            }
            kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) removeSlot;
            boolean enabledChanged = composer.changedInstance(resolvedViewModel);
            Object enabledSlot = composer.rememberedValue();
            if (enabledChanged || enabledSlot == empty) {
                enabledSlot = new FilterRuleRefs(2, resolvedViewModel, AccountListViewModel.class, "setRuleEnabled", "setRuleEnabled(IZ)V", 0, 0,
                        9);
                composer.updateRememberedValue(enabledSlot);
            }
            kotlin.jvm.functions.Function2 onSetEnabled = (kotlin.jvm.functions.Function2) enabledSlot;
            boolean saveChanged = composer.changedInstance(resolvedViewModel);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                FilterRuleRefs save = new FilterRuleRefs(0, resolvedViewModel, AccountListViewModel.class, "save", "save()V", 0, 0, 22);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            // flags << 3 & 0x70 moves onBack's bits from slot 0 to slot 1, its position in
            // FiltersContent; every other argument gets zero bits, so FiltersContent compares them
            // itself.
            FiltersContent(state, onBack, onLoad, onAdd, onUpdate, onRemove, onSetEnabled, (kotlin.jvm.functions.Function0) saveSlot, composer,
                    flags << 3 & 0x70);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes resolvedViewModel, so a rerun reuses the view model resolved
            // here.
            scope.updateScope(new TwoValueRestart(onBack, resolvedViewModel, changed, 18));
        }
    }

    public static final void FiltersContent(FiltersUiState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function2 onUpdate,
            kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function2 onSetEnabled, kotlin.jvm.functions.Function0 onSave, androidx.compose.runtime.Composer composer0, int changed) {
        // Chooses between the rule editor and the rule list from a remembered editing index, and
        // in list mode guards leaving with unsaved edits through a back handler, an
        // unsaved-changes dialog and a keyed effect that watches the save state.
        androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        boolean modified = state.dirty;
        boolean busy = state.saving;
        List rules = state.rules;
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(1326871156);
        int dirty;
        // When the caller's changed bits say nothing about state ((changed & 6) == 0), state is
        // compared here; bit 3 (8) selects instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot follows the same rule: the comparison runs only when the caller gave no
        // bits for that slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLoad) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSetEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSave) ? 8388608 : 4194304;
        }
        androidx.compose.runtime.ScopeUpdateScope scope;
        FiltersContentRestart restart;
        // Eight slots all unchanged gives 0x492492 = 4793490, which equals dirty & 0x492493, so
        // the body is skipped.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object editingSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (editingSlot == empty) {
                // null means list mode; a non-null index names the rule being edited.
                editingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composer.updateRememberedValue(editingSlot);
            }
            androidx.compose.runtime.MutableState editingIndex = (androidx.compose.runtime.MutableState) editingSlot;
            Object unsavedSlot = composer.rememberedValue();
            if (unsavedSlot == empty) {
                // Controls whether the unsaved-changes dialog is composed; it starts closed.
                unsavedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(unsavedSlot);
            }
            androidx.compose.runtime.MutableState showUnsavedDialog = (androidx.compose.runtime.MutableState) unsavedSlot;
            Object leaveSlot = composer.rememberedValue();
            if (leaveSlot == empty) {
                // One of the effect keys below; it starts false.
                leaveSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(leaveSlot);
            }
            androidx.compose.runtime.MutableState leaveAfterSave = (androidx.compose.runtime.MutableState) leaveSlot;
            Integer index = (Integer) editingIndex.getValue();
            boolean trueFlag = true;
            // The editor is shown only while the index is inside the rule list; if the list
            // shrinks, for example index 3 with three rules, 3 < 3 is false and the list is shown
            // while the stored index remains.
            if (index != null && index.intValue() < rules.size()) {
                composer.startReplaceGroup(-2059359374);
                FilterRule rule = (FilterRule) rules.get(index);
                List mailboxes = state.folders;
                List tags = state.tags;
                // The done handler captures onUpdate and the index, so it is rebuilt when
                // onUpdate's slot says changed or when the index differs.
                boolean updateChanged = (0xe000 & dirty) == 16384 | composer.changed(index);
                Object doneSlot = composer.rememberedValue();
                if (updateChanged || doneSlot == empty) {
                    // FilterRuleEditDone gets onUpdate, the index and the editing state, which
                    // ties finishing the editor to writing that rule back.
                    doneSlot = new FilterRuleEditDone(onUpdate, index, editingIndex, 10);
                    composer.updateRememberedValue(doneSlot);
                }
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneSlot;
                // The delete handler captures onRemove and the index and is rebuilt when either
                // changes.
                boolean removeChanged = ((0x70000 & dirty) != 131072 ? false : trueFlag) | composer.changed(index);
                Object deleteSlot = composer.rememberedValue();
                if (removeChanged || deleteSlot == empty) {
                    deleteSlot = new EditorDeleteAction(onRemove, index, editingIndex, 10);
                    composer.updateRememberedValue(deleteSlot);
                }
                // Changed 0 makes the editor compare every argument itself.
                EditRuleScreen(rule, mailboxes, tags, onDone, (kotlin.jvm.functions.Function0) deleteSlot, composer, 0);
                composer.endReplaceGroup();
                // The editor path returns early, so it must end the restart group and register its
                // restart here; skipping this would leave the group unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FiltersContentRestart(state, onBack, onLoad, onAdd, onUpdate, onRemove, onSetEnabled, onSave, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The list path records an empty group under a different key, so switching between
            // editor and list replaces the editor's slots instead of reusing them.
            composer.startReplaceGroup(-2058994194);
            composer.endReplaceGroup();
            // The effect is keyed on leaveAfterSave, busy, modified and state.errorKind. A change to any
            // of them starts it again with the current state and onBack.
            Object[] keys = new Object[4];
            keys[0] = (Boolean) leaveAfterSave.getValue();
            keys[1] = busy;
            keys[2] = modified;
            keys[3] = state.errorKind;
            int stateBits = dirty & 0xe;
            // stateChanged is 1 when state's slot says changed or, with bit 3 set, when
            // changedInstance sees a new instance.
            int stateChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            int onBackBits = dirty & 0x70;
            // The effect block is rebuilt when state or onBack changes, so a restart of the effect
            // uses current values; replacing the block alone does not restart a running effect,
            // only a change of the four keys does.
            int effectChanged = stateChanged | (onBackBits == 32 ? 1 : 0);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged != 0 || effectSlot == empty) {
                FiltersLeaveAfterSave effect = new FiltersLeaveAfterSave(state, onBack, leaveAfterSave, null, 10);
                composer.updateRememberedValue(effect);
                effectSlot = effect;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) effectSlot, composer, 0);
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                backSlot = new DialogOpenSetter(showUnsavedDialog, 13);
                composer.updateRememberedValue(backSlot);
            }
            // With defaults 0, the handler is enabled exactly when state.dirty is true, so back is
            // intercepted only while edits are unsaved; the handler is remembered once over
            // showUnsavedDialog.
            androidx.activity.compose.BackHandlerKt.BackHandler(modified, (kotlin.jvm.functions.Function0) backSlot, composer, 48, 0);
            if ((Boolean) showUnsavedDialog.getValue()) {
                composer.startReplaceGroup(-2058498163);
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_save_changes_message_generic, composer, 0);
                // Save is offered in the dialog unless a save is already running.
                boolean canSave = !busy;
                Object cancelSlot = composer.rememberedValue();
                if (cancelSlot == empty) {
                    cancelSlot = new DialogOpenSetter(showUnsavedDialog, 14);
                    composer.updateRememberedValue(cancelSlot);
                }
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelSlot;
                // The discard handler captures onBack and is rebuilt only when onBack's slot says
                // changed.
                int backChanged = onBackBits == 32 ? 1 : 0;
                Object discardSlot = composer.rememberedValue();
                if (backChanged != 0 || discardSlot == empty) {
                    discardSlot = new DiscardFiltersAction(onBack, showUnsavedDialog, 3);
                    composer.updateRememberedValue(discardSlot);
                }
                kotlin.jvm.functions.Function0 onDiscard = (kotlin.jvm.functions.Function0) discardSlot;
                // onSave sits in slot 7 (bits 22 to 24); (dirty & 0x1c00000) == 8388608 means its
                // changed bit is set.
                int saveChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
                Object saveSlot = composer.rememberedValue();
                if (saveChanged != 0 || saveSlot == empty) {
                    // The save handler also receives leaveAfterSave, the state the LaunchedEffect
                    // above is keyed on.
                    saveSlot = new UnsavedFiltersSave(onSave, showUnsavedDialog, leaveAfterSave, 0);
                    composer.updateRememberedValue(saveSlot);
                }
                // Changed 384 fills onCancel's slot, so UnsavedChangesDialog takes it as known
                // instead of comparing it; onCancel is remembered with no keys and keeps its
                // identity.
                UnsavedChangesDialog(message, canSave, onCancel, onDiscard, (kotlin.jvm.functions.Function0) saveSlot, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2058158930);
                composer.endReplaceGroup();
            }
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_screen_title, composer, 0);
            // The top-bar back action captures state, onBack and showUnsavedDialog, so it is
            // rebuilt when state or onBack changes.
            boolean navChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                    | (onBackBits != 32 ? false : trueFlag);
            Object navSlot = composer.rememberedValue();
            if (navChanged || navSlot == empty) {
                navSlot = new ListCountTask(state, onBack, showUnsavedDialog);
                composer.updateRememberedValue(navSlot);
            }
            // The page body receives editingIndex, which is how tapping a rule in the list
            // switches this function into the editor on the next composition.
            DetailPage.detailPage(title, (kotlin.jvm.functions.Function0) navSlot,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1195205101, true, new FiltersScreenBody(state, onLoad, onSetEnabled, onSave, onAdd, editingIndex), composer, 0),
                    composer, 384);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The list path registers its restart with selector 0; the editor path uses 1.
        restart = new FiltersContentRestart(state, onBack, onLoad, onAdd, onUpdate, onRemove, onSetEnabled, onSave, changed, 0);
        scope.updateScope(restart);
    }

    public static final void LicenseScreen(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer0, int changed) {
        // Shows the license page: text held in a remembered state starts empty and is filled by a
        // loader that starts once, and the page content reads that state.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1268030662);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        // onBack is the only compared argument; unchanged gives 2, which equals dirty & 3.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object textSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (textSlot == empty) {
                // The empty string is the initial value shown until the loader writes the text.
                textSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(textSlot);
            }
            androidx.compose.runtime.MutableState licenseText = (androidx.compose.runtime.MutableState) textSlot;
            boolean contextChanged = composer.changedInstance(context);
            Object loadSlot = composer.rememberedValue();
            if (contextChanged || loadSlot == empty) {
                // The loader captures the context and the text state; it is rebuilt when the
                // context changes, but the effect keyed on Unit does not restart because of that.
                loadSlot = new SettingsSaveCoroutines(context, licenseText, null, 13);
                composer.updateRememberedValue(loadSlot);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) loadSlot, composer, 0);
            // dirty << 3 & 0x70 moves onBack's bits from slot 0 to slot 1, onBack's position in
            // detailPage.
            DetailPage.detailPage(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_about_license, composer, 0), onBack,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1035515635, true, new LicenseScreenContent(licenseText, 4), composer, 0), composer, dirty << 3 & 0x70 | 0x180);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceConfirmButton(changed, 0, onBack));
        }
    }

    public static final void FilterActionsSection(FilterRule rule, List mailboxes, List tags, kotlin.jvm.functions.Function1 onChange,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Wraps the rule's action editors in a section titled settings_filter_then; the content
        // lambda receives rule, mailboxes, onChange and tags.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-819892569);
        if ((((composer.changedInstance(rule) ? 4 : 2) | changed | (composer.changed(mailboxes) ? 32 : 16) | (composer.changed(tags) ? 256 : 128))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda for this key and updates its captures, so
            // a new rule or list reaches the content without replacing the section.
            SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_then, composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-322671311, true, new FilterActionsContent(rule, mailboxes, onChange, tags), composer, 0), composer, 48);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterActionsContent(rule, mailboxes, tags, onChange, changed));
        }
    }

    public static final void FilterConditionsSection(FilterRule rule, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer0, int changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // Wraps the rule's condition editors in a section titled settings_filter_if, with the
        // context and onChange passed to the content lambda.
        composer.startRestartGroup(-470620680);
        if ((((composer.changedInstance(rule) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List conditions = rule.conditions;
            // A rule without conditions still shows one blank condition to edit
            List shown = conditions.isEmpty() ? kotlin.collections.CollectionsKt.listOf(new RuleCondition(null, null, 7)) : conditions;
            // The content lambda gets the displayed list and the real rule, so edits to the
            // placeholder condition can still be applied to the rule.
            SettingsSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_if, composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-630141266, true, new FilterConditionsOrItemRestart(shown, rule, context, onChange), composer, 0), composer, 48);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoValueRestart(rule, onChange, changed, 19));
        }
    }

    public static final void EditRuleScreen(FilterRule rule, List mailboxes, List tags, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function0 onDelete,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Edits a copy of the rule held in a remembered draft state; the system back and the
        // top-bar back both build a RuleEditorBack from onDone and the draft, and the body
        // receives the draft, mailboxes, tags and onDelete.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-55857434);
        int dirty = (composer.changedInstance(rule) ? 4 : 2) | changed | (composer.changed(mailboxes) ? 32 : 16)
                | (composer.changed(tags) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192);
        // Five slots all unchanged gives 9362, which equals dirty & 0x2493, so the editor skips.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object draftSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (draftSlot == empty) {
                // The draft is seeded from rule only on first composition; later changes to rule
                // do not reset it while the editor stays in composition.
                draftSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(rule, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draftSlot);
            }
            androidx.compose.runtime.MutableState draft = (androidx.compose.runtime.MutableState) draftSlot;
            int doneBits = dirty & 0x1c00;
            int trueBit = 1;
            // onDone sits in slot 3 (bits 10 to 12); 2048 is its changed bit, and both back
            // handlers are rebuilt when it changes.
            int doneChanged = doneBits == 2048 ? 1 : 0;
            Object backSlot = composer.rememberedValue();
            if (doneChanged != 0 || backSlot == empty) {
                backSlot = new RuleEditorBack(onDone, draft, 2);
                composer.updateRememberedValue(backSlot);
            }
            // Defaults 1 marks the first argument as omitted, so the handler uses BackHandler's
            // default enabled value, true, and the false passed in its place is not used.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) backSlot, composer, 0, 1);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_edit_title, composer, 0);
            int navChanged = doneBits != 2048 ? 0 : trueBit;
            Object navSlot = composer.rememberedValue();
            if (navChanged != 0 || navSlot == empty) {
                navSlot = new RuleEditorBack(onDone, draft, 3);
                composer.updateRememberedValue(navSlot);
            }
            // Changed 384 fills the content slot of detailPage, so the lambda is not compared
            // again.
            DetailPage.detailPage(title, (kotlin.jvm.functions.Function0) navSlot,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-187441505, true, new RuleEditorContent(mailboxes, tags, onDelete, draft), composer, 0), composer, 384);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns EditRuleScreen with the same five arguments and the original changed bits.
            scope.updateScope(new ChoiceListOrFiltersRestart(rule, mailboxes, tags, onDone, onDelete, changed, 5));
        }
    }

    public static final void FilterRuleItem(FilterRule rule, List tags, kotlin.jvm.functions.Function1 onEnabledChange, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Draws one rule row: a weighted column with the rule name and a summary of its conditions
        // and actions, then a Switch bound to rule.enabled; tapping outside the switch runs
        // onClick.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(1363669896);
        int dirty = changed | (composer.changedInstance(rule) ? 4 : 2) | (composer.changed(tags) ? 32 : 16)
                | (composer.changedInstance(onEnabledChange) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Four slots all unchanged gives 1170, which equals dirty & 0x493.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickable = app.theme.ComposeLayout.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    false, null, null, onClick, 7);
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(clickable, horizontalPadding, 12);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // Weight 1.0 passes this check, so the text column takes the width left before the
            // spacer and switch.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            composer.startReplaceGroup(-1009207584);
            String name = rule.name;
            // A blank name shows the settings_filters_untitled string so the row always has a
            // title.
            String title = kotlin.text.StringsKt.isBlank(name) ? androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filters_untitled, composer, 0) : name;
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0,
                    0, 65534);
            // ANY mode joins conditions with the "or" string; every other mode uses the "and"
            // string.
            String joiner = context.getString(rule.mode == app.lansalin.core.data.filter.RuleMatchMode.ANY ? app.lansalin.R.string.settings_filter_join_or
                    : app.lansalin.R.string.settings_filter_join_and);
            // Conditions joined by and/or, then the actions after an arrow
            String summary = kotlin.collections.CollectionsKt.joinToString(rule.activeConditions(), app.util.StringOutlines.concat(" ", joiner, " "), "", "", -1, "...", new FilterLabels(context, 0));
            // Actions are listed in a fixed order: move, mark read, flag, tag, stop; the move
            // target is shown as stored, while the tag id is turned into its display name through
            // tagDisplayName.
            List actions = kotlin.collections.CollectionsKt.createListBuilder();
            String moveTo = rule.moveTo;
            if (moveTo != null) {
                actions.add(context.getString(app.lansalin.R.string.settings_filter_summary_move, moveTo));
            }
            if (rule.markRead) {
                actions.add(context.getString(app.lansalin.R.string.settings_filter_mark_read));
            }
            if (rule.flag) {
                actions.add(context.getString(app.lansalin.R.string.settings_filter_flag));
            }
            String tagId = rule.addTag;
            if (tagId != null) {
                actions.add(context.getString(app.lansalin.R.string.settings_filter_summary_tag,
                        tagDisplayName(tagId, tags)));
            }
            if (rule.stop) {
                actions.add(context.getString(app.lansalin.R.string.settings_filter_summary_stop));
            }
            List actionList = kotlin.collections.CollectionsKt.build(actions);
            // Example: conditions "A" and "B" in ANY mode with move and flag actions produce "A or
            // B → move text · flag text"; with no active conditions only the actions, joined by "
            // · ", are shown.
            if (!actionList.isEmpty()) {
                // With neither conditions nor actions the summary stays empty and an empty line is
                // drawn.
                if (summary.length() == 0) {
                    summary = kotlin.collections.CollectionsKt.joinToString(actionList, " \u00b7 ", "", "", -1, "...", null);
                } else {
                    summary = app.util.SharedOutlines.concat(summary, " \u2192 ", kotlin.collections.CollectionsKt.joinToString(actionList, " \u00b7 ", "", "", -1, "...", null));
                }
            }
            androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodySmall();
            app.theme.ComposeText.text(summary, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    summaryStyle, composer, 0, 0, 65530);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, horizontalPadding), composer, 0);
            // dirty >> 3 & 0x70 moves onEnabledChange's bits from slot 2 to slot 1, the Switch's
            // onCheckedChange; checked gets zero bits, so Switch compares rule.enabled itself.
            androidx.compose.material3.SwitchKt.Switch(rule.enabled, onEnabledChange, null, null, false, androidx.compose.material3.SwitchDefaults.INSTANCE.colors(composer, 6), null, composer,
                    dirty >> 3 & 0x70, 92);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterConditionsOrItemRestart(rule, tags, onEnabledChange, onClick, changed));
        }
    }

    public static final void UnsavedChangesDialog(String message, boolean canSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDiscard,
            kotlin.jvm.functions.Function0 onSave, androidx.compose.runtime.Composer composer0, int changed) {
        // Shows an alert dialog with a title slot, the message, and a button lambda built from
        // onCancel, onDiscard, onSave and canSave; onCancel also serves as the dismiss handler.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1366633436);
        int flags = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(canSave) ? 32 : 16);
        // onCancel is compared only when the caller's changed bits leave its slot (0x180) empty;
        // FiltersContent passes 384, so its comparison is skipped there.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onCancel) ? 256 : 128) : flags)
                | (composer.changedInstance(onDiscard) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The button lambda captures canSave, so a running save can disable the save button
            // while the dialog is open.
            androidx.compose.runtime.internal.ComposableLambda buttons = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1536983332, true, new FilterTagDialogLambdas(onCancel, onDiscard, onSave, canSave), composer, 0);
            androidx.compose.runtime.internal.ComposableLambda text = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-549963401, true, new SettingsTextSlot(message, 2), composer, 0);
            // dirty >> 6 & 0xe moves onCancel's bits from slot 2 to slot 0, the position the other
            // dialogs here use for their dismiss handler.
            app.theme.ComposeMaterial.alertDialog(onCancel, buttons, null, null, cachedLambda12, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 6 & 0xe | 0x1b0030, 16284);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnsavedChangesDialogRestart(message, canSave, onCancel, onDiscard, onSave, changed));
        }
    }

    public static final void SingleChoiceDialog(String title, List options, Object selected, kotlin.jvm.functions.Function1 optionLabel,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 optionDetail, androidx.compose.runtime.Composer composer0, int changed) {
        // Shows an alert dialog whose body lists the options with the selected one marked, with a
        // confirm button built from onDismiss and the title in its own slot.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-2011817882);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed selects instance comparison for options; without it, options is
            // compared by equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Same choice for selected, using bit 0x200.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(optionLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // Seven slots all unchanged gives 599186, which equals flags & 0x92493, so the dialog
        // skips.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(optionDetail) ? 1048576 : 524288) : dirty;
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // flags >> 15 & 0xe moves onDismiss's bits from slot 5 (bits 16 to 18) to slot 0, the
            // dialog's dismiss handler.
            app.theme.ComposeMaterial.alertDialog(onDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2059274926, true, new ChoiceConfirmButton(1, onDismiss), composer, 0), null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1546036046, true, new SettingsTextSlot(title, 3), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1373621965, true, new ChoiceListOrFiltersRestart(options, selected, onSelect, optionLabel, optionDetail), composer, 0),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 15 & 0xe | 0x1b0030, 16284);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsDialogLambda(title, options, selected, optionLabel, onSelect, onDismiss, optionDetail, changed, 0));
        }
    }

    /** Setting row showing the selected option; tapping it opens a single-choice dialog. */
    public static final void DropdownPicker(String title, List options, Object selected, kotlin.jvm.functions.Function1 optionLabel,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 optionDetail, androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        // Draws a clickable row with the title and the label of the selected option; tapping it
        // sets a remembered flag that composes SingleChoiceDialog below the row.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(635507462);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(options) ? 32 : 16) : dirty)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(optionLabel) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        // Bit 5 of defaults marks optionDetail as omitted; its slot is then filled with 0x30000
        // and it becomes null inside the body.
        int detailDefault = defaults & 0x20;
        kotlin.jvm.functions.Function1 detail;
        int allFlags;
        if (detailDefault != 0) {
            allFlags = flags | 0x30000;
            detail = optionDetail;
        } else {
            detail = optionDetail;
            allFlags = flags | (composer.changedInstance(optionDetail) ? 131072 : 65536);
        }
        // Six slots all unchanged gives 2+16+128+1024+8192+65536 = 74898, which equals allFlags &
        // 0x12493.
        if ((0x12493 & allFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (detailDefault != 0) {
                detail = null;
            }
            Object openSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (openSlot == empty) {
                // The dialog starts closed; the flag lives only as long as this picker stays in
                // composition.
                openSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(openSlot);
            }
            androidx.compose.runtime.MutableState dialogOpen = (androidx.compose.runtime.MutableState) openSlot;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Object clickSlot = composer.rememberedValue();
            if (clickSlot == empty) {
                clickSlot = new DialogOpenSetter(dialogOpen, 16);
                composer.updateRememberedValue(clickSlot);
            }
            // The click handler is remembered once over the flag, so every tap reuses the same
            // handler.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(fillWidth,
                    false, null, null, (kotlin.jvm.functions.Function0) clickSlot, 7), SettingsRowDimens.rowHorizontalPadding, SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 passes the check above, so the title and value column fills the row's
            // width.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            int titleBits = allFlags & 0xe;
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, titleBits, 0, 65534);
            // The selected label is computed by calling optionLabel on each composition, so it
            // follows changes to the selected value.
            String selectedLabel = (String) optionLabel.invoke(selected);
            androidx.compose.ui.text.TextStyle valueStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            app.theme.ComposeText.text(selectedLabel, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, 0, 0, 65530);
            int trueBit = 1;
            composer.endNode();
            composer.endNode();
            if ((Boolean) dialogOpen.getValue()) {
                composer.startReplaceGroup(187882887);
                // The select handler captures onSelect and is rebuilt only when onSelect's slot
                // (0xe000) reads 16384, its changed bit.
                int selectChanged = (0xe000 & allFlags) != 16384 ? 0 : trueBit;
                Object selectSlot = composer.rememberedValue();
                if (selectChanged != 0 || selectSlot == empty) {
                    selectSlot = new PickerOptionSelect(onSelect, dialogOpen, 3);
                    composer.updateRememberedValue(selectSlot);
                }
                kotlin.jvm.functions.Function1 onChoose = (kotlin.jvm.functions.Function1) selectSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogOpenSetter(dialogOpen, 17);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The first five slots pass through unchanged, 0x30000 marks the remembered
                // dismiss handler as known, and allFlags << 3 & 0x380000 moves the detail bits
                // from slot 5 to slot 6, optionDetail's position in the dialog; onChoose gets zero
                // bits, so the dialog compares it.
                SingleChoiceDialog(title, options, selected, optionLabel, onChoose, (kotlin.jvm.functions.Function0) dismissSlot, detail,
                        composer,
                        titleBits | 0x30000 | allFlags & 0x70 | allFlags & 0x380 | allFlags & 0x1c00
                                | allFlags << 3 & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(188241340);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives detail, null when omitted, along with the original defaults, so
            // a rerun omits it again.
            scope.updateScope(new DropdownPickerRestart(title, options, selected, optionLabel, onSelect, detail, changed, defaults));
        }
    }

    public static final void MultiChoiceDialog(String title, List options, Set checked, kotlin.jvm.functions.Function1 optionLabel,
            kotlin.jvm.functions.Function2 onCheckedChange, kotlin.jvm.functions.Function0 onDismiss, String note, androidx.compose.runtime.Composer composer0, int changed) {
        // Shows an alert dialog whose body lists the options with checkboxes driven by checked and
        // onCheckedChange, an optional note, and a confirm button built from onDismiss.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-306664594);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 selects instance comparison for checked instead of equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(checked) : composer.changedInstance(checked)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(optionLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(note) ? 1048576 : 524288) : dirty;
        // Seven slots all unchanged gives 599186, which equals flags & 0x92493.
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // flags >> 15 & 0xe moves onDismiss's bits from slot 5 to slot 0, the dismiss handler.
            app.theme.ComposeMaterial.alertDialog(onDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1962001994, true, new ChoiceConfirmButton(2, onDismiss), composer, 0), null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(845736378, true, new SettingsTextSlot(title, 4), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1547670971, true, new ChoiceListOrFiltersRestart(note, options, checked, onCheckedChange, optionLabel), composer, 0),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 15 & 0xe | 0x1b0030, 16284);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsDialogLambda(title, options, checked, optionLabel, onCheckedChange, onDismiss, note, changed, 1));
        }
    }

    /** Setting row listing the checked options; tapping it opens a multi-choice dialog. */
    public static final void MultiChoiceSettingItem(String title, List options, Set checked, kotlin.jvm.functions.Function1 optionLabel,
            String noneLabel, kotlin.jvm.functions.Function2 onCheckedChange, String note, androidx.compose.runtime.Composer composer0, int changed) {
        // Draws a clickable row with the title and a summary of the checked options; tapping it
        // sets a remembered flag that composes MultiChoiceDialog below.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-732441355);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(checked) ? 256 : 128)
                | (composer.changedInstance(optionLabel) ? 2048 : 1024) | (composer.changed(noneLabel) ? 16384 : 8192)
                | (composer.changedInstance(onCheckedChange) ? 131072 : 65536) | (composer.changed(note) ? 1048576 : 524288);
        // Six compared slots plus options' slot from the caller must all read unchanged (599186)
        // for the row to skip.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object openSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (openSlot == empty) {
                openSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(openSlot);
            }
            androidx.compose.runtime.MutableState dialogOpen = (androidx.compose.runtime.MutableState) openSlot;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Object clickSlot = composer.rememberedValue();
            if (clickSlot == empty) {
                clickSlot = new DialogOpenSetter(dialogOpen, 18);
                composer.updateRememberedValue(clickSlot);
            }
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(fillWidth,
                    false, null, null, (kotlin.jvm.functions.Function0) clickSlot, 7), SettingsRowDimens.rowHorizontalPadding, SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // Weight 1.0 passes this check, so the text column fills the row.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            int titleBits = dirty & 0xe;
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, titleBits, 0, 65534);
            // Selected options follow the order of options, not of checked; entries of checked
            // missing from options never appear. Example: options A, B, C with checked C and A
            // gives "A · C".
            ArrayList selectedOptions = new ArrayList<>();
            for (Object option : options) {
                if (checked.contains(option)) {
                    selectedOptions.add(option);
                }
            }
            int labelBits = dirty & 0x1c00;
            int labelChanged = labelBits == 2048 ? 1 : 0;
            Object labelSlot = composer.rememberedValue();
            if (labelChanged != 0 || labelSlot == empty) {
                // The label transform wraps optionLabel and is rebuilt when optionLabel's slot
                // reads 2048, its changed bit.
                labelSlot = new OptionLabelTransform(1, optionLabel);
                composer.updateRememberedValue(labelSlot);
            }
            String joined = kotlin.collections.CollectionsKt.joinToString(selectedOptions, " \u00b7 ", "", "", -1, "...", (kotlin.jvm.functions.Function1) labelSlot);
            // Nothing selected shows noneLabel instead of an empty line.
            String summary = joined.length() == 0 ? noneLabel : joined;
            androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            app.theme.ComposeText.text(summary, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    summaryStyle, composer, 0, 0, 65530);
            composer.endNode();
            composer.endNode();
            if ((Boolean) dialogOpen.getValue()) {
                composer.startReplaceGroup(-1725463486);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogOpenSetter(dialogOpen, 19);
                    composer.updateRememberedValue(dismissSlot);
                }
                // 0x30030 marks options (slot 1) and the remembered dismiss handler (slot 5) as
                // known; dirty >> 3 & 0xe000 moves onCheckedChange's bits from slot 5 to slot 4,
                // its dialog position, and note stays in slot 6.
                MultiChoiceDialog(title, options, checked, optionLabel, onCheckedChange, (kotlin.jvm.functions.Function0) dismissSlot, note,
                        composer, titleBits | 0x30030 | dirty & 0x380 | labelBits | dirty >> 3 & 0xe000
                                | dirty & 0x380000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1725176147);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiChoiceItemRestart(title, options, checked, optionLabel, noneLabel, onCheckedChange, note, changed));
        }
    }

    /** Outlined text field; in password mode the text is masked until revealed with the trailing icon. */
    public static final void SettingsTextField(String label, String value, kotlin.jvm.functions.Function1 onValueChange, int keyboardType,
            boolean isPassword, androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        // Shows a full-width outlined text field with a floating label; when isPassword is true
        // the text is masked until the trailing toggle flips a remembered reveal flag.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1567915440);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128);
        int keyboardDefault = defaults & 8;
        // Bit 3 of defaults marks keyboardType as omitted and fills its slot with 0xc00; bit 4
        // does the same for isPassword with 0x6000.
        if (keyboardDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPassword) ? 16384 : 8192;
        }
        // Five slots all unchanged gives 9362, which equals dirty & 0x2493.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (keyboardDefault != 0) {
                // An omitted keyboardType becomes 1 and an omitted isPassword becomes false.
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                isPassword = false;
            }
            Object revealSlot = composer.rememberedValue();
            if (revealSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reveal flag starts false, so a password field starts masked.
                revealSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(revealSlot);
            }
            androidx.compose.runtime.MutableState revealed = (androidx.compose.runtime.MutableState) revealSlot;
            // Masking applies only when isPassword is true and the field is not revealed; a
            // non-password field never masks, whatever the flag holds.
            androidx.compose.ui.text.input.VisualTransformation transformation = isPassword && !((Boolean) revealed.getValue()).booleanValue() ? new androidx.compose.ui.text.input.PasswordVisualTransformation()
                    : androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
            androidx.compose.runtime.internal.ComposableLambda trailingIcon;
            if (isPassword) {
                composer.startReplaceGroup(-1998932505);
                // The trailing toggle exists only for password fields and captures the reveal
                // flag, so tapping it changes what is shown.
                trailingIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1596411981, true, new TagDeleteDismissOrRevealToggle(revealed, 6), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1998453834);
                composer.endReplaceGroup();
                trailingIcon = null;
            }
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(0, keyboardType, 0, 123);
            androidx.compose.ui.Modifier fieldModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    androidx.compose.ui.Modifier.Companion, 1.0F), SettingsRowDimens.rowHorizontalPadding, SettingsRowDimens.fieldVerticalPadding);
            androidx.compose.runtime.internal.ComposableLambda labelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(442462326, true, new SettingsTextSlot(label, 5), composer, 0);
            int shifted = dirty >> 3;
            // shifted moves value from slot 1 to slot 0 and onValueChange from slot 2 to slot 1,
            // the first two arguments of outlinedTextField.
            ComposeMaterial.outlinedTextField(value, onValueChange, fieldModifier, false, false, null, labelContent, null, trailingIcon, null, false,
                    transformation, keyboardOptions, null, true, 0, 0, null, null, composer,
                    shifted & 0xe | 0x180000 | shifted & 0x70, 12582912, 8207800);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives keyboardType and isPassword after defaults were applied, plus
            // the original defaults, so a rerun applies the same values.
            scope.updateScope(new CacheInvoker(label, value, onValueChange, keyboardType, isPassword, changed, defaults));
        }
    }

    public static final void IconSettingItem(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String summary, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer0, int changed) {
        // Draws a row with an icon, a title and a summary; when onClick is non-null the row is
        // clickable and ends with an arrow icon, and a divider follows in every case.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-968473168);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(summary) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Four slots all unchanged gives 1170, which equals flags & 0x493.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // A null onClick adds the plain Modifier, so the row is not clickable and gives no
            // touch feedback.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0F).then(onClick != null ? app.theme.ComposeLayout.clickable(base, false, null, null, onClick, 7)
                    : base), SettingsRowDimens.rowHorizontalPadding, SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // flags & 0xe passes icon's bits; 0x30 fills the slot of the null content description,
            // so the icon is treated as decorative.
            app.theme.ComposeLayout.icon(icon, null, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), composer, flags & 0xe | 0x30, 4);
            float spacing = SettingsRowDimens.iconTextGap;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 passes the check above, so the text column pushes the arrow icon to the
            // end.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // title moves from slot 1 and summary from slot 2 to slot 0 of their text calls.
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleMedium(), composer,
                    flags >> 3 & 0xe, 0, 65534);
            androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            app.theme.ComposeText.text(summary, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    summaryStyle, composer, flags >> 6 & 0xe, 0, 65530);
            composer.endNode();
            // The arrow is drawn only for clickable rows, so it signals that the row leads
            // somewhere.
            if (onClick != null) {
                composer.startReplaceGroup(-2026719705);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, spacing), composer, 0);
                app.theme.ComposeLayout.icon(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2026459274);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The divider follows the closed row node, so it sits below the row in the parent.
            SettingsDivider(0, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconSettingItemRestart(icon, title, summary, onClick, changed));
        }
    }

    public static final void ClickableSettingItem(String title, String summary, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer0,
            int changed) {
        // Draws an always clickable row with title, summary and a trailing arrow; unlike
        // IconSettingItem it has no icon and no divider.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1736526738);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // All three slots unchanged gives 146, which equals dirty & 0x93.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            float weightValue = 1.0F;
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), false, null, null, onClick, 7), SettingsRowDimens.rowHorizontalPadding,
                    SettingsRowDimens.rowVerticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setPolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowKey, composer, rowKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
            // Weight 1.0 passes this check, so the text column fills the space before the arrow.
            if (!(1.0F > 0.0)) {
                String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue,
                    true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(setPolicy, columnPolicy, composer);
            app.theme.ComposeNodes.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            app.theme.ComposeText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer,
                    dirty & 0xe, 0, 65534);
            androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // summary moves from slot 1 to slot 0 with dirty >> 3 & 0xe.
            app.theme.ComposeText.text(summary, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    summaryStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, SettingsRowDimens.iconTextGap), composer, 0);
            app.theme.ComposeLayout.icon(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)), composer, 48, 4);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns ClickableSettingItem with the same title, summary and onClick and the
            // original changed bits.
            scope.updateScope(new TagAdoptOrItemRestart(changed, 16, title, summary, onClick));
        }
    }

    public static final void SettingsDivider(int changed, androidx.compose.runtime.Composer composer0) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1582784251);
        // changed is the only input. With 0 and composer.getSkipping() true, the else branch is not run.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The divider uses the shared thickness and the outlineVariant color of the current
            // scheme.
            app.theme.ComposeMaterial.horizontalDivider(null, app.theme.ComposeMaterial.dividerThickness(), app.theme.SchemeColors.outlineVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 0, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries only the changed value, the sole input of this function.
            scope.updateScope(new SettingsCachedTexts(changed, 21));
        }
    }

    /** Section with an upper-case title above its content. */
    public static final void SettingsSection(String title, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer0, int changed) {
        // Draws a full-width column with the title upper-cased in the primary color, followed by
        // whatever content emits.
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(-1319565415);
        // Only title is compared; content's bits come only from changed, and the callers here pass
        // 48, which fills its slot.
        if ((((composer.changed(title) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(columnKey, composer, columnKey, setKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
            Locale locale = Locale.getDefault();
            // Upper-casing uses the device's default locale, so the result can differ by locale;
            // for example "inbox" becomes "İNBOX" under a Turkish locale.
            String upperTitle = title.toUpperCase(locale);
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long primary = app.theme.ComposeSurface.primary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            float horizontal = SettingsRowDimens.rowHorizontalPadding;
            app.theme.ComposeText.text(upperTitle, app.theme.ComposeLayout.padding(base, horizontal, SettingsRowDimens.sectionTitleTopPadding, horizontal, SettingsRowDimens.fieldVerticalPadding),
                    primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
            // content runs while the column's node is still open, so its output lands inside the
            // column below the title.
            content.invoke(composer, 6);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TwoValueRestart(title, content, changed, 20));
        }
    }

    /** Dialog for creating or editing a tag; the delete action is shown only when onDelete is given. */
    public static final void TagEditDialog(String title, String initialName, TagColor initialColor, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function2 onConfirm, String serverName, kotlin.jvm.functions.Function0 onDelete, androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        // Shows a dialog to create or edit a tag, with name and color held in states seeded once
        // from the initial values, a server name either fixed by the caller or derived from the
        // typed name, and a delete button only when onDelete is given.
        androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.startRestartGroup(1722356658);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // initialColor is compared by ordinal, so two equal constants always read unchanged.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(initialName) ? 32 : 16) : dirty)
                | (composer.changed(initialColor.ordinal()) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 16384 : 8192);
        int serverDefault = defaults & 0x20;
        int serverFlags;
        String serverNameValue;
        // An omitted serverName fills its slot with 0x30000 and becomes null in the body; an
        // omitted onDelete fills its slot with 0x180000 and its action stays null.
        if (serverDefault != 0) {
            serverFlags = flags | 0x30000;
            serverNameValue = serverName;
        } else {
            serverNameValue = serverName;
            serverFlags = flags | (composer.changed(serverName) ? 131072 : 65536);
        }
        int deleteDefault = defaults & 0x40;
        int allFlags;
        kotlin.jvm.functions.Function0 deleteValue;
        if (deleteDefault != 0) {
            allFlags = serverFlags | 0x180000;
            deleteValue = onDelete;
        } else {
            deleteValue = onDelete;
            allFlags = serverFlags | (composer.changedInstance(onDelete) ? 1048576 : 524288);
        }
        // Seven slots all unchanged gives 599186, which equals allFlags & 0x92493.
        if ((allFlags & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function0 deleteAction = null;
            if (serverDefault != 0) {
                serverNameValue = null;
            }
            if (deleteDefault == 0) {
                deleteAction = deleteValue;
            }
            Object nameSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (nameSlot == empty) {
                // The name is seeded from initialName only on first composition; while the dialog
                // stays composed, a new initialName does not reset what the user typed.
                nameSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialName, structuralPolicy);
                composer.updateRememberedValue(nameSlot);
            }
            androidx.compose.runtime.MutableState name = (androidx.compose.runtime.MutableState) nameSlot;
            Object colorSlot = composer.rememberedValue();
            if (colorSlot == empty) {
                // The color is seeded once in the same way from initialColor.
                colorSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialColor, structuralPolicy);
                composer.updateRememberedValue(colorSlot);
            }
            androidx.compose.runtime.MutableState color = (androidx.compose.runtime.MutableState) colorSlot;
            Object focusSlot = composer.rememberedValue();
            // An empty slot is filled from AppOutlines.rememberFocusRequester; otherwise the
            // stored requester is reused.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? app.lansalin.AppOutlines.rememberFocusRequester(composer)
                    : focusSlot);
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composer.updateRememberedValue(expandedSlot);
            }
            // A remembered flag, starting false, that is passed only to the content lambda.
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedSlot;
            // Without a fixed server name it is derived from the name being typed
            String resolvedServerName;
            if (serverNameValue == null) {
                resolvedServerName = TagNames.keywordFor((String) name.getValue());
            } else {
                resolvedServerName = serverNameValue;
            }
            // Confirm needs a name for which isBlank is false and a non-null server name. Without a
            // fixed serverName, a typed name for which TagNames.keywordFor returns null keeps confirm off.
            boolean canConfirm = !kotlin.text.StringsKt.isBlank((String) name.getValue()) && resolvedServerName != null;
            // The confirm lambda captures canConfirm, onConfirm and both states; the dismiss
            // lambda gets deleteAction and onDismiss; the body gets the server name, the states
            // and the focus requester, so typing updates the derived server name and the confirm
            // state together.
            app.theme.ComposeMaterial.alertDialog(onDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1448715270, true, new FilterTagDialogLambdas(canConfirm, onConfirm, name, color, 10), composer, 0), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2134404, true, new TagDialogDismissButtons(deleteAction, onDismiss, 1), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1444446462, true, new SettingsTextSlot(title, 8), composer, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2127230401, true, new TagDialogOrAccountRowRestart(canConfirm, onConfirm, focusRequester, resolvedServerName, name,
                            color, expanded), composer, 0), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772598, 16276);
            // deleteValue takes the resolved action, null when onDelete was omitted, so the
            // restart below passes the same value.
            deleteValue = deleteAction;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved server name and delete action together with the
            // original defaults, so a rerun treats omitted arguments as omitted again.
            scope.updateScope(new TagEditDialogRestart(title, initialName, initialColor, onDismiss, onConfirm, serverNameValue, deleteValue,
                    changed, defaults));
        }
    }
}
