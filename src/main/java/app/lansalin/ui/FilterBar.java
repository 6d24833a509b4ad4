/*
 * Draws three full-screen empty-state panels for a contact list: no contacts, a filter that
 * matched nothing, and sync status. Each method opens a restart group and skips its body when its
 * change bits show unchanged inputs. Otherwise it emits a padded full-size box holding a centred
 * column with a loader indicator, a title, and an annotated line that ends in an accent-coloured
 * call to action. Pressing the box springs the column's scale between 1.0 and 0.97 through a
 * remembered graphics-layer block. When the group ends, each method registers a restart lambda
 * that carries its arguments.
 */
package app.lansalin.ui;

import app.animation.AnimationSpecs;
import app.animation.FloatAnimations;
import kotlin.jvm.internal.Intrinsics;
import app.effect.ClockRefreshBlock;
import app.function.Action;
import app.function.BlockAction;
import app.function.Function2;
import shared.SpanUtils;
import app.intent.GraphicsLayerBlock;
import app.interaction.InteractionTracker;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnLayouts;
import app.layout.ColumnPolicy;
import app.material.Texts;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.ContentFormat;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;
import app.semantics.ClickRole;
import app.support.BoolHashCombiner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.sync.ContentComposer;
import app.sync.EmptyMarker;
import app.sync.LocalMap;
import androidx.compose.runtime.MutableLongState;
import app.sync.Preconditions;
import androidx.compose.runtime.ScopeUpdateScope;
import app.sync.StateDefaults;
import app.sync.ValueState;
import app.text.AnnotatedBuilder;
import app.text.AnnotatedText;
import app.text.SpanFormat;
import app.text.TypeStyle;
import app.textstyle.TextAlignment;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

public abstract class FilterBar
{
    /**
     * Top padding above each panel's title. The padding call uses mask 13 (1+4+8), which leaves
     * the first, third and fourth values at their defaults, so only this second value applies.
     */
    public static final float spacing = 32;

    public static final void showNoContacts(Action onNewContact, ContentFormat modifier, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(onNewContact, "onNewContact");

        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1290491035);
        // Holds the modifier handed to the restart lambda at the end; each branch assigns it.
        ContentFormat modifier2;

        // Skip recomposition when the inputs are unchanged.
        if((((composer2.changedInstance(onNewContact) ? 32 : 16) | changed | 384) & 147) == 146 && composer2.getSkipping())
        {
            // Reached when (flags & 147) == 146. 147 is 1+2+16+128 and 384 always supplies 128, so
            // changed must carry 2 but not 1, and 16 must come either from changed or from
            // changedInstance reporting the same callback.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        else
        {
            // Reading the colour scheme through the composer ties this group to changes of that
            // composition local.
            LansalinColors colors = (LansalinColors)composer2.consume(ThemeKt.LocalColorScheme);

            Object cur = composer2.rememberedValue();
            EmptyMarker empty = ContentComposer.empty;

            // On first composition the slot holds the empty marker, so a source is built by
            // createInteractionSource; later passes reuse the stored one. That one source is read
            // by both the press animation and the outer modifier.
            InteractionTracker ktInteractionSource = (InteractionTracker)(cur == empty ? BoolHashCombiner.createInteractionSource(composer2) : cur);
            // Targets 0.97 while the source reports a press and 1.0 otherwise, reached through the
            // spring spec; the resulting state feeds the graphics-layer block below.
            ValueState scale = FloatAnimations.animateFloatAsState(((Boolean)SpanUtils.collectIsPressedAsState(ktInteractionSource, composer2).getValue()).booleanValue() ? 0.97f : 1.0f,
                    AnimationSpecs.spring(0.85f, 380.0f, null, 4), "emptyContactsPress", composer2, 3072, 20);
            // fillMaxSize(1.0f) is passed with the interaction source, ClickRole(0) and
            // onNewContact to a_2.d, and the result is padded by screenPadding.
            ContentFormat forBox = app.theme.ComposeLayout.padding(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                    ktInteractionSource, null, false, new ClickRole(0), onNewContact, 12), ThemeDimens.screenPadding);

            // The box policy, key hash and composition locals are gathered before the node opens
            // so they can be written onto it right after.
            LayoutPolicy createBox = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            LocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();

            ContentFormat boxModifier = ModifierMaterializer.materialize(forBox, composer2);
            UiNode.companion.getClass();
            NodeConstructor constructor1 = NodeSetters.constructor;
            // Opens the box node, which the second endNode at the end of this branch closes. While
            // inserting, a fresh node is created; otherwise the existing node is reused.
            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(constructor1);
            else
                composer2.useNode();

            NodeSetter materialized = NodeSetters.setMeasurePolicy;
            Preconditions.update(materialized, createBox, composer2);

            NodeSetter localMap = NodeSetters.setLocalMap;
            Preconditions.update(localMap, compositionLocalMap, composer2);

            NodeSetter compositeKeyHashSetter = NodeSetters.setCompositeKeyHash;
            // Writes the key hash only on insertion or when it differs from the remembered one, so
            // unchanged recompositions skip this write.
            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash))
                BoolHashCombiner.applyCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, compositeKeyHashSetter);

            NodeSetter modifierSetter = NodeSetters.setModifier;
            Preconditions.update(modifierSetter, boxModifier, composer2);

            // Rebuilds the layer block only on first composition or when changed(scale) reports a
            // different state object; otherwise the remembered block is reused.
            boolean invalid = composer2.changed(scale);
            Object layerBlock = composer2.rememberedValue();
            if(invalid || layerBlock == empty)
            {
                layerBlock = new GraphicsLayerBlock(scale, 5);
                composer2.updateRememberedValue(layerBlock);
            }

            BlockAction scaleBlock = (BlockAction)layerBlock;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ContentFormat animatedModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(modifierCompanion, scaleBlock);
            HorizontalAlignment center = Alignments.centerHorizontally;
            // The inner column centres its children in both directions and is emitted with the
            // same node constructor and setters as the box.
            ColumnPolicy materialized2 = ColumnLayouts.columnPolicy(Arrangements.center, center, composer2, 54);
            int compositeKeyHash2 = composer2.getCompoundKeyHash();
            LocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();

            ContentFormat materializeScaledModifier = ModifierMaterializer.materialize(animatedModifier, composer2);

            // Opens the inner column node inside the box. The first endNode closes it and the
            // second closes the box, so the two calls must stay in that order.
            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(constructor1);
            else
                composer2.useNode();

            Preconditions.update(materialized, materialized2, composer2);
            Preconditions.update(localMap, compositionLocalMap2, composer2);
            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2))
                BoolHashCombiner.applyCompositeKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, compositeKeyHashSetter);
            Preconditions.update(modifierSetter, materializeScaledModifier, composer2);
            // Loader indicator with its defaults, drawn above the title.
            LoaderIcons.loaderIndicator(null, 0.0f, 0.0f, composer2, 384, 3);
            ContentFormat titleModifier = app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13);
            modifier2 = modifierCompanion;
            TypeStyle labelSmall = TextStyles.labelSmall;
            Texts.text("No contacts yet", titleModifier, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer2, 54, 0, 65528);

            // The body line is built as neutral lead text, a middle-dot separator, then the call
            // to action in the accent colour.
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            annotatedBuilder.append("Nothing in this address book");
            annotatedBuilder.append(" \u00b7 ");
            // Mask 65534 has every bit set except the lowest, so SpanFormat takes only its first
            // argument, the accent colour, and leaves every other style field at its default.
            int tagBegun = annotatedBuilder.pushStyle(new SpanFormat(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try
            {
                annotatedBuilder.append("tap to add someone");
            }
            finally
            {
                // pop runs in finally, so the accent span is closed even if append throws. It pops
                // back to the index pushStyle returned, leaving the builder balanced for build.
                annotatedBuilder.pop(tagBegun);
            }

            AnnotatedText annotatedString = annotatedBuilder.build();
            // Small gap between title and body; mask 13 again applies only the second padding
            // value.
            ContentFormat contentModifier = app.theme.ComposeLayout.padding(modifier2, 0.0f, ThemeDimens.smallGap, 0.0f, 0.0f, 13);
            TypeStyle bodySmall = TextStyles.bodySmall;

            // The body is drawn in textSecondary with bodySmall, and the accent span recolours
            // only the call to action.
            Texts.richText(annotatedString, contentModifier, colors.textSecondary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, bodySmall, composer2, 0, 0, 130552);

            composer2.endNode();
            composer2.endNode();
        }

        // endRestartGroup returning null means no restart is registered. Otherwise the lambda
        // receives onNewContact, the chosen modifier and the original changed, so a later
        // recomposition calls this method again.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if(scopeUpdateScope != null)
        {
            scopeUpdateScope.updateScope(new ActionContent(onNewContact, modifier2, changed, 1));
        }
    }

    /**
     * Same layout as showNoContacts, except the body starts with the caller's summary and tapping
     * calls onClearFilters. Summary occupies the lowest change slot, with 4 when changed and 2
     * when not.
     */
    public static final void showNoMatches(String summary, Action onClearFilters, ContentFormat modifier, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");

        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(1997247777);
        ContentFormat modifier2;

        // Skip recomposition when the inputs are unchanged.
        if(((changed | (composer2.changed(summary) ? 4 : 2) | (composer2.changedInstance(onClearFilters) ? 32 : 16) | 384) & 147) == 146 && composer2.getSkipping())
        {
            // Worked example: with changed 0 and both summary and callback unchanged, 2|16|384 =
            // 402 and 402 & 147 = 146, so this branch runs when skipping is allowed. A changed
            // summary gives 404 & 147 = 144, and the body recomposes.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        else
        {
            LansalinColors colors = (LansalinColors)composer2.consume(ThemeKt.LocalColorScheme);

            Object cur = composer2.rememberedValue();
            EmptyMarker empty = ContentComposer.empty;

            // This remembered interaction source is shared by the click modifier and the 0.97/1.0
            // press spring, as in showNoContacts.
            InteractionTracker anotherModifier = (InteractionTracker)(cur == empty ? BoolHashCombiner.createInteractionSource(composer2) : cur);
            ValueState anotherValue = FloatAnimations.animateFloatAsState(((Boolean)SpanUtils.collectIsPressedAsState(anotherModifier, composer2).getValue()).booleanValue() ? 0.97f : 1.0f,
                    AnimationSpecs.spring(0.85f, 380.0f, null, 4), "filteredPress", composer2, 3072, 20);
            ContentFormat anotherFlag = app.theme.ComposeLayout.padding(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                    anotherModifier, null, false, new ClickRole(0), onClearFilters, 12), ThemeDimens.screenPadding);

            LayoutPolicy rowAlignment = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int rowMeasurePolicy = composer2.getCompoundKeyHash();
            LocalMap rowCompositionLocalMap = composer2.getCurrentCompositionLocalMap();

            ContentFormat anotherElement = ModifierMaterializer.materialize(anotherFlag, composer2);
            UiNode.companion.getClass();
            NodeConstructor anotherKey = NodeSetters.constructor;
            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(anotherKey);
            else
                composer2.useNode();

            NodeSetter iconColor = NodeSetters.setMeasurePolicy;
            Preconditions.update(iconColor, rowAlignment, composer2);

            NodeSetter color = NodeSetters.setLocalMap;
            Preconditions.update(color, rowCompositionLocalMap, composer2);

            NodeSetter lansalinFolder = NodeSetters.setCompositeKeyHash;
            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowMeasurePolicy))
                BoolHashCombiner.applyCompositeKeyHash(rowMeasurePolicy, composer2, rowMeasurePolicy, lansalinFolder);

            NodeSetter anotherMarker = NodeSetters.setModifier;
            Preconditions.update(anotherMarker, anotherElement, composer2);

            // Rebuilt only on first composition or when the press state object changes.
            boolean invalid = composer2.changed(anotherValue);
            Object anotherBlock = composer2.rememberedValue();
            if(invalid || anotherBlock == empty)
            {
                anotherBlock = new GraphicsLayerBlock(anotherValue, 4);
                composer2.updateRememberedValue(anotherBlock);
            }

            BlockAction anotherArg = (BlockAction)anotherBlock;
            ModifierCompanion anotherCtx = ModifierCompanion.instance;
            ContentFormat anotherKeyValue = androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(anotherCtx, anotherArg);

            HorizontalAlignment anotherLocalMap = Alignments.centerHorizontally;
            ColumnPolicy nextModifier = ColumnLayouts.columnPolicy(Arrangements.center, anotherLocalMap, composer2, 54);

            int nextIndex = composer2.getCompoundKeyHash();
            LocalMap nextRegistry = composer2.getCurrentCompositionLocalMap();

            ContentFormat nextValue = ModifierMaterializer.materialize(anotherKeyValue, composer2);

            // Inner centred column, closed by the first endNode before the box.
            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(anotherKey);
            else
                composer2.useNode();

            Preconditions.update(iconColor, nextModifier, composer2);
            Preconditions.update(color, nextRegistry, composer2);

            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), nextIndex))
                BoolHashCombiner.applyCompositeKeyHash(nextIndex, composer2, nextIndex, lansalinFolder);
            Preconditions.update(anotherMarker, nextValue, composer2);

            LoaderIcons.loaderIndicator(null, 0.0f, 0.0f, composer2, 384, 3);

            ContentFormat nextSlot = app.theme.ComposeLayout.padding(anotherCtx, 0.0f, spacing, 0.0f, 0.0f, 13);
            TypeStyle nextFormat = TextStyles.labelSmall;

            Texts.text("Nothing matches", nextSlot, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, nextFormat, composer2, 54, 0, 65528);

            AnnotatedBuilder nextContent = new AnnotatedBuilder();
            // Summary is appended verbatim; an empty summary leaves the line starting with the
            // separator.
            nextContent.append(summary);
            nextContent.append(" \u00b7 ");
            int color0 = nextContent.pushStyle(new SpanFormat(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try
            {
                nextContent.append("tap to clear");
            }
            finally
            {
                // Closing the accent span in finally keeps the builder balanced if append fails.
                nextContent.pop(color0);
            }

            AnnotatedText annotatedString = nextContent.build();
            ContentFormat contentModifier = app.theme.ComposeLayout.padding(anotherCtx, 0.0f, ThemeDimens.smallGap, 0.0f, 0.0f, 13);
            TypeStyle bodySmall = TextStyles.bodySmall;

            Texts.richText(annotatedString, contentModifier, colors.textSecondary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, bodySmall, composer2, 0, 0, 130552);
            composer2.endNode();
            composer2.endNode();
            modifier2 = anotherCtx;
        }

        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();

        if(scopeUpdateScope != null)
        {
            // The restart lambda repeats this call with the same summary, callback and change
            // bits.
            scopeUpdateScope.updateScope(new NoMatchesContent(summary, onClearFilters, modifier2, changed, 1));
        }
    }

    /**
     * Sync-status panel. Its lead text comes from formatSyncStatus with sync, lastSync and a
     * remembered clock, the loader indicator receives an alpha that springs to 1 while syncing,
     * and tapping calls onRefresh. When the caller omits emptyText, marked by bit 16 of changed1,
     * it becomes "Nothing to read".
     */
    public static final void showSyncState(SyncStatus sync, Long lastSync, Action onRefresh, ContentFormat modifier, String emptyText, Composer composer, int changed, int changed1)
    {
        Intrinsics.checkNotNullParameter(sync, "sync");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");

        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1627256420);
        // Change bits per argument: sync's ordinal uses 2 or 4, lastSync 16 or 32, and onRefresh
        // 128 or 256. 3072 then fills the modifier slot unconditionally.
        int changed2 = changed | (composer2.changedInt(sync.ordinal()) ? 4 : 2) | (composer2.changed(lastSync) ? 32 : 16) | (composer2.changedInstance(onRefresh) ? 256 : 128);
        int changed3 = changed2 | 3072;
        // When bit 16 of changed1 marks emptyText as defaulted, 27648 (3072+8192+16384) fills its
        // slot without asking the composer. Otherwise changed(emptyText) adds 16384 if the text
        // changed or 8192 if not.
        int defaultText = changed1 & 16;
        int changed4;

        if(defaultText != 0)
            changed4 = changed2 | 27648;
        else
            changed4 = changed3 | (composer2.changed(emptyText) ? 16384 : 8192);

        ContentFormat modifier2;

        // Skip recomposition when the inputs are unchanged.
        if((changed4 & 9363) == 9362 && composer2.getSkipping())
        {
            // Skipping needs every bit of 9362 (2+16+128+1024+8192) and not bit 1. With changed 0
            // and all inputs unchanged, the flags are 2|16|128|3072|8192 = 11410, and 11410 & 9363
            // = 9362. A changed emptyText sets 16384 instead of 8192, so the test fails and the
            // body runs.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        else
        {
            if(defaultText != 0)
            {
                // The default is applied only when the body runs; the restart lambda also receives
                // changed1, so the same bit selects it again.
                emptyText = "Nothing to read";
            }

            LansalinColors colors = (LansalinColors)composer2.consume(ThemeKt.LocalColorScheme);
            // syncing decides three things below: the alpha target, the boolean given to the click
            // modifier, and whether the call to action is appended.
            boolean syncing = sync == SyncStatus.SYNCING;

            Object cur = composer2.rememberedValue();
            EmptyMarker empty = ContentComposer.empty;

            // Remembered clock used to format how long ago the last sync was.
            if(cur == empty)
            {
                // Seeded with the wall-clock time on first composition; later passes get the same
                // state object back.
                long now = System.currentTimeMillis();
                int marker = StateDefaults.marker;
                cur = new MutableLongState(now);

                composer2.updateRememberedValue(cur);
            }

            MutableLongState mutableLongState = (MutableLongState)cur;
            Object cur2 = composer2.rememberedValue();

            if(cur2 == empty)
            {
                // The effect block is built once around the clock state and is handed to
                // launchedEffect together with lastSync.
                cur2 = new ClockRefreshBlock(1, mutableLongState, null);
                composer2.updateRememberedValue(cur2);
            }

            Preconditions.launchedEffect((Function2)cur2, lastSync, composer2);
            Object cur4 = composer2.rememberedValue();

            InteractionTracker themeTextColorArg = (InteractionTracker)(cur4 == empty ? BoolHashCombiner.createInteractionSource(composer2) : cur4);

            float pressScale = ((Boolean)SpanUtils.collectIsPressedAsState(themeTextColorArg, composer2).getValue()).booleanValue() ? 0.97f : 1.0f;
            ValueState contentFormat0 = FloatAnimations.animateFloatAsState(pressScale, AnimationSpecs.spring(0.85f, 380.0f, null, 4), "emptyPress", composer2, 3072, 20);

            // The alpha target is 1.0 while SYNCING and 0.0 otherwise; its animated value becomes
            // loaderIndicator's third argument below.
            float alphaColor = !syncing ? 0.0f : 1.0f;
            ValueState contentAlpha = FloatAnimations.animateFloatAsState(alphaColor, AnimationSpecs.spring(0.85f, 380.0f, null, 4), "emptyGlow", composer2, 3072, 20);
            // Same full-size padded area as the other panels, but built with !syncing and mask 8
            // where they pass false and 12, and with onRefresh as the callback.
            ContentFormat contentWeight = app.theme.ComposeLayout.padding(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                    themeTextColorArg, null, !syncing, new ClickRole(0), onRefresh, 8), ThemeDimens.screenPadding);

            LayoutPolicy materialized0 = BoxLayouts.boxPolicy(Alignments.topStart, false);

            int rowMeasurePolicy0 = composer2.getCompoundKeyHash();

            LocalMap rowCompositionLocalMap0 = composer2.getCurrentCompositionLocalMap();

            ContentFormat measurePolicy0 = ModifierMaterializer.materialize(contentWeight, composer2);
            UiNode.companion.getClass();
            NodeConstructor rowMeasurePolicy = NodeSetters.constructor;
            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(rowMeasurePolicy);
            else
                composer2.useNode();

            NodeSetter compositionLocalMap0 = NodeSetters.setMeasurePolicy;
            Preconditions.update(compositionLocalMap0, materialized0, composer2);

            NodeSetter rowCompositionLocalMap = NodeSetters.setLocalMap;
            Preconditions.update(rowCompositionLocalMap, rowCompositionLocalMap0, composer2);

            NodeSetter lansalinFolder0 = NodeSetters.setCompositeKeyHash;
            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowMeasurePolicy0))
                BoolHashCombiner.applyCompositeKeyHash(rowMeasurePolicy0, composer2, rowMeasurePolicy0, lansalinFolder0);

            NodeSetter modifier0 = NodeSetters.setModifier;
            Preconditions.update(modifier0, measurePolicy0, composer2);

            boolean invalid = composer2.changed(contentFormat0);
            Object value = composer2.rememberedValue();
            if(invalid || value == empty)
            {
                value = new GraphicsLayerBlock(contentFormat0, 3);
                composer2.updateRememberedValue(value);
            }

            BlockAction measurePolicy = (BlockAction)value;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ContentFormat contentHash = androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(modifierCompanion, measurePolicy);
            HorizontalAlignment contentLocalMap = Alignments.centerHorizontally;
            ColumnPolicy contentMeasurePolicy = ColumnLayouts.columnPolicy(Arrangements.center, contentLocalMap, composer2, 54);
            int contentHashIndex = composer2.getCompoundKeyHash();
            LocalMap contentInstance = composer2.getCurrentCompositionLocalMap();

            ContentFormat contentHashCode = ModifierMaterializer.materialize(contentHash, composer2);

            composer2.startReusableNode();

            if(composer2.getInserting())
                composer2.createNode(rowMeasurePolicy);
            else
                composer2.useNode();

            Preconditions.update(compositionLocalMap0, contentMeasurePolicy, composer2);
            Preconditions.update(rowCompositionLocalMap, contentInstance, composer2);

            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), contentHashIndex))
                BoolHashCombiner.applyCompositeKeyHash(contentHashIndex, composer2, contentHashIndex, lansalinFolder0);
            Preconditions.update(modifier0, contentHashCode, composer2);
            // Unlike the other panels, the indicator gets flags 0 and the live contentAlpha value.
            LoaderIcons.loaderIndicator(null, 0.0f, ((Number)contentAlpha.getValue()).floatValue(), composer2, 0, 3);
            ContentFormat contentFontFamily = app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13);

            TypeStyle contentFontWeight = TextStyles.labelSmall;

            // Forwards emptyText's change slot: bits 13–15 shifted right by 12 and masked with 14
            // land in the first slot, plus 48. Explicit unchanged text gives 8192 >> 12 = 2, so
            // 50; defaulted text gives 27648 >> 12 = 6, so 54.
            Texts.text(emptyText, contentFontFamily, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, contentFontWeight, composer2, changed4 >> 12 & 14 | 48, 0, 65528);
            AnnotatedBuilder textAlpha = new AnnotatedBuilder();
            // Reading the clock's long value here lets the status text update whenever that
            // remembered state changes.
            textAlpha.append(NavigationMenus.formatSyncStatus(sync, lastSync, mutableLongState.getLongValue()));

            // While syncing, the body is only the status text, with no separator and no call to
            // action.
            if(!syncing)
            {
                textAlpha.append(" \u00b7 ");

                int colorFlagW = textAlpha.pushStyle(new SpanFormat(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try
                {
                    // OFFLINE asks the user to retry; every other status that is not syncing asks
                    // them to check.
                    String tap = sync == SyncStatus.OFFLINE ? "tap to retry" : "tap to check";

                    textAlpha.append(tap);
                }
                finally
                {
                    textAlpha.pop(colorFlagW);
                }
            }

            AnnotatedText annotatedString = textAlpha.build();
            ContentFormat contentModifier = app.theme.ComposeLayout.padding(modifierCompanion, 0.0f, ThemeDimens.smallGap, 0.0f, 0.0f, 13);
            TypeStyle bodySmall = TextStyles.bodySmall;

            Texts.richText(annotatedString, contentModifier, colors.textSecondary, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, bodySmall, composer2, 0, 0, 130552);
            composer2.endNode();
            composer2.endNode();
            modifier2 = modifierCompanion;
        }

        ScopeUpdateScope finalAlpha = composer2.endRestartGroup();

        if(finalAlpha != null)
        {
            // The restart lambda carries changed1 as well, so an omitted emptyText stays marked as
            // defaulted on the rerun.
            finalAlpha.updateScope(new ScreenContentLambda(sync, lastSync, onRefresh, modifier2, emptyText, changed, changed1, 1));
        }
    }
}
