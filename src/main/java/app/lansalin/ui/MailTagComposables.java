/*
 * Renders mail tags in Compose and builds the tag list they show. buildTagChips joins a message's
 * keywords with the stored MailTag definitions and yields LansalinTag values that carry a keyword,
 * a label and a packed colour. TagChip draws one such value as a tinted pill with its label,
 * TagFlow hands a whole list to FlowLayoutKt with a content lambda built from the list, and
 * TagColumn shows a short row of coloured dots. The three composables share the static size
 * constants below and follow the same restart-group pattern: start a group, either skip or emit
 * nodes, then register a restart scope that can re-invoke them with the same arguments.
 */
package app.lansalin.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.LansalinApplication;
import app.lansalin.connect.SettingsListContent;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.sync.SessionState;
import app.lansalin.sync.TagColor;
import app.lansalin.sync.TagColorLookup;
import app.agenda.SuspendFunctionRunner;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composables that show mail tags, plus helpers that load tag definitions and turn message
 * keywords into LansalinTag values.
 */
public abstract class MailTagComposables {

    /**
     * Shared size constants: tagSpacing is the dot diameter in TagColumn, rowSpacing is the gap
     * between those dots, and minTagWidth is applied as the chip height in TagChip.
     */
    public static final float tagSpacing;
    public static final float rowSpacing;
    public static final float minTagWidth;

    static {
        tagSpacing = 6;
        rowSpacing = 3;
        minTagWidth = 26;
    }

    /**
     * Draws one chip: a row node whose modifier clips to a fully rounded shape, fills it with the
     * tag colour at 16% alpha and outlines it with a 1-unit border at 45% alpha. The label is
     * drawn inside in the same colour using bodySmall.
     */
    public static final void TagChip(LansalinTag tag, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        long color = tag.color;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1017540807);
        androidx.compose.ui.Modifier resultModifier;
        // The body is skipped only when the composer is in skipping mode and the combined change
        // flags say neither the tag nor the caller's state changed; the passed modifier is then
        // kept as the result.
        if ((((composerImpl.changed(tag) ? 4 : 2) | changed | 0x1b0) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The rounded shape is stored in the composition slot the first time (while the slot
            // is still empty) and reused afterwards, so later recompositions do not build a new
            // shape.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) remembered;
            // minTagWidth (26) goes to the height call, so every chip gets this fixed height
            // whatever its label length.
            float minWidth = MailTagComposables.minTagWidth;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // Tinted background and border derived from the tag colour.
            androidx.compose.ui.Modifier chipModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.height(empty,
                    minWidth), shape), app.theme.ComposeColors.withAlpha(0.16F, color), shape), 1, app.theme.ComposeColors.withAlpha(0.45F, color), shape).then(empty), ThemeDimens.small, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compoundKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and its properties are re-set below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
            kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or when it differs from the
            // remembered value, so an unchanged node avoids a needless update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
            String label = tag.label;
            androidx.compose.ui.text.TextStyle style = TextStyles.bodySmall;
            long textColor = tag.color;
            resultModifier = empty;
            app.theme.ComposeText.text(label, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composerImpl, 0, 3120, 55290);
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing read state that could trigger recomposition;
        // otherwise the scope is told how to call this chip again with the same tag, modifier and
        // flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableBodyGroup(tag, resultModifier, changed, 16));
        }
    }

    /**
     * Lays out all tags in a flow with ThemeDimens.small as the gap in both directions. An empty
     * list returns early after registering the restart scope, so no layout node is emitted for it.
     */
    public static final void TagFlow(List tags, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(116765197);
        int dirty = (composerImpl.changed(tags) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The early return must close the restart group itself, because the shared
            // endRestartGroup at the bottom is never reached on this path.
            if (tags.isEmpty()) {
                androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SettingsListContent(tags, modifier, changed, 2));
                    return;
                }
                return;
            }
            z.k0_2 start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float spacing = ThemeDimens.small;
            androidx.compose.foundation.layout.FlowLayoutKt.a(modifier, app.theme.ComposeLayout.spacedBy(spacing), app.theme.ComposeLayout.spacedBy(spacing), 0, 0, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(638268466, true, new ContentLambda(6, tags), composerImpl, 0), composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsListContent(tags, modifier, changed, 3));
        }
    }

    /**
     * Shows up to three coloured circles in a vertically centred row, spaced rowSpacing apart; an
     * empty list emits nothing and only registers the restart scope.
     */
    public static final void TagColumn(List tags, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1164022055);
        androidx.compose.runtime.RecomposeScopeImpl scope;
        SettingsListContent update;
        if ((((composerImpl.changed(tags) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (tags.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    update = new SettingsListContent(tags, modifier, changed, 4);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            z.k0_2 start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(MailTagComposables.rowSpacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compoundKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composerImpl);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
            kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
            // A replace group around the loop lets the number of dots differ between
            // recompositions (for example going from one tag to three) without disturbing the
            // surrounding slot layout.
            composerImpl.startReplaceGroup(-418531384);
            // One coloured dot for each of the first three tags.
            for (LansalinTag tag : (List<LansalinTag>) kotlin.collections.CollectionsKt.x0(tags, 3)) {
                // Each dot is tagSpacing (6) wide and tall, clipped to a circle and filled with
                // the tag's own colour.
                androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion,
                        MailTagComposables.tagSpacing), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), tag.color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new SettingsListContent(tags, modifier, changed, 5);
        scope.updateScope(update);
    }

    /**
     * Returns defined tags first, in definition order, then the keywords that have no definition.
     * For keywords ["x", "b", "a"] and definitions [a, b, c] the result is chips for a and b taken
     * from their definitions, followed by a chip for x with "x" as label. An empty keyword list
     * returns the shared empty list without looking at the definitions.
     */
    public static final List buildTagChips(List keywords, List definitions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keywords, "keywords");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definitions, "definitions");
        if (keywords.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        int expectedSize = kotlin.collections.MapsKt.Y(kotlin.collections.CollectionsKt.Q(definitions, 10));
        // The map capacity is never below 16: an expected size of 5 gives 16, while 40 stays 40.
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map definitionsByKeyword = new LinkedHashMap<>(capacity);
        Iterator definitionIterator = definitions.iterator();
        while (definitionIterator.hasNext()) {
            Object definition = definitionIterator.next();
            // The map is used only for membership checks in the second pass, so if two definitions
            // share a keyword, the later one replaces the earlier here without changing which
            // keywords count as defined.
            definitionsByKeyword.put(((MailTag) definition).keyword, definition);
        }
        // Defined tags keep the order of the definitions.
        ArrayList matched = new ArrayList<>();
        Iterator matchIterator = definitions.iterator();
        while (matchIterator.hasNext()) {
            Object definition = matchIterator.next();
            // Iterating the definitions, not the keywords, is what makes the output follow
            // definition order; contains is a linear search through the keyword list for each
            // definition.
            if (keywords.contains(((MailTag) definition).keyword)) {
                matched.add(definition);
            }
        }
        int matchedCount = kotlin.collections.CollectionsKt.Q(matched, 10);
        ArrayList definedChips = new ArrayList<>(matchedCount);
        int size = matched.size();
        int index = 0;
        while (index < size) {
            Object item = matched.get(index);
            index++;
            MailTag tag = (MailTag) item;
            String keyword = tag.keyword;
            String label = tag.label;
            // A blank label, such as "" or "   ", falls back to the keyword so the chip never
            // shows empty text.
            if (kotlin.text.StringsKt.isBlank(label)) {
                label = tag.keyword;
            }
            // The definition's resolved ARGB int is turned into Compose's packed long colour, the
            // same form TagChip and TagColumn read from tag.color.
            long color = androidx.compose.ui.graphics.ColorKt.Color(tag.resolveColor().argb);
            definedChips.add(new LansalinTag(keyword, label, color, true));
        }
        // Keywords without a definition follow, using the keyword as label.
        ArrayList undefined = new ArrayList<>();
        Iterator keywordIterator = keywords.iterator();
        while (keywordIterator.hasNext()) {
            Object keyword = keywordIterator.next();
            // Keywords are checked against the definition map, so a keyword counts as defined
            // exactly when some definition carries that same string.
            if (!definitionsByKeyword.containsKey((String) keyword)) {
                undefined.add(keyword);
            }
        }
        Iterable remainingKeywords = kotlin.collections.CollectionsKt.v0(undefined);
        int remainingCount = kotlin.collections.CollectionsKt.Q(remainingKeywords, 10);
        ArrayList undefinedChips = new ArrayList<>(remainingCount);
        for (String keyword : (Iterable<String>) remainingKeywords) {
            TagColor.Companion.getClass();
            // Keywords without a definition take their colour from TagColorLookup.forKeyword, and
            // their chip is built with false as the last argument where defined chips pass true.
            long color = androidx.compose.ui.graphics.ColorKt.Color(TagColorLookup.forKeyword(keyword).argb);
            undefinedChips.add(new LansalinTag(keyword, keyword, color, false));
        }
        return kotlin.collections.CollectionsKt.q0(definedChips, undefinedChips);
    }
}
