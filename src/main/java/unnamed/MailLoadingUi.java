/*
 * Composable functions for a mail-list loading placeholder. showMailLoading draws a full-size
 * container that carries a loading label from a string resource. Its LoadingContent gets two
 * translucent text colours, plus an animated progress value in light theme only. showListDots
 * builds nested layout nodes: a fixed-width box, a padded column, two header rows and one row per
 * item, each holding placeholder dots whose weights are picked from the two static lists by the
 * status argument. Each function opens a restart group, runs its body only when the composer's S
 * check allows, and stores a recompose lambda carrying the same arguments in the scope's d field.
 */
package unnamed;

import app.lansalin.R;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

public abstract class MailLoadingUi {

    /**
     * Five weight fractions for the first header dot, read at status % 5; status 7 picks index 2,
     * which is 0.44.
     */
    public static final List loadingAlphas = ListUtils.listOf(new Float[]{0.34F, 0.26F, 0.44F, 0.3F, 0.38F});
    /**
     * Five weight fractions for the second header dot, read at status % 5, and for the last item
     * row, read at (status + 1) % 5.
     */
    public static final List loadingScales = ListUtils.listOf(new Float[]{0.74F, 0.58F, 0.86F, 0.64F, 0.8F});

    /**
     * changed | 6 always sets bits 1 and 2, so flags & 3 is 2 or 3. The second argument to S is
     * therefore true only when bit 0 of changed is set: changed 0 gives flags 6 and false, and
     * changed 1 gives flags 7 and true.
     */
    public static final void showMailLoading(ia3 modifier, w60 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1233994728);
        int flags = changed | 6;
        ia3 resultModifier;
        if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.j(l52.x);
            boolean dark = l52.f(composerImpl);
            long faintColor = ColorValue.withAlpha(0.13F, colorScheme.textSecondary);
            long strongColor = ColorValue.withAlpha(0.26F, colorScheme.textSecondary);
            EmptyMarker empty = Empty.INSTANCE;
            ProgressState progress;
            // In dark theme no animation is created and progress stays null. Each branch is
            // bracketed by b0 with its own key and p(false), so the two branches keep separate
            // slot groups.
            if (dark) {
                composerImpl.b0(1313120806);
                composerImpl.p(false);
                progress = null;
            } else {
                composerImpl.b0(1313168732);
                ee2 transition = AccountIds.rememberSpecs(0, composerImpl);
                // The configuration block is created only when the slot read by P still holds the
                // Empty marker, as on first composition. It is then stored with k0, so later
                // compositions reuse the same StateHolder instead of allocating a new one.
                Object specBlock = composerImpl.P();
                if (specBlock == empty) {
                    specBlock = new StateHolder((byte) 21);
                    composerImpl.k0(specBlock);
                }
                Callback configure = (Callback) specBlock;
                SignalBuilder specBuilder = new SignalBuilder();
                configure.invoke(specBuilder);
                GroupedEntryMapper spec = new GroupedEntryMapper(specBuilder);
                // The spec built from the configured SignalBuilder drives a 0 to 1 animation on
                // the remembered transition, and the resulting state is handed to LoadingContent.
                progress = AccountIds.animate(transition, 0.0F, 1.0F, new SpecAdapter(spec), composerImpl, 29112, 0);
                composerImpl.p(false);
            }

            String label = ModifierFactory.stringResource(R.string.gl_list_loading_mail, composerImpl);
            FillModifier fillModifier = SizeModifier.FILL_MAX;
            // The semantics block captures the label, so it is rebuilt when f reports that the
            // label differs from the stored one, or on first composition, and is otherwise reused
            // from the slot.
            boolean labelChanged = composerImpl.f(label);
            Object semanticsBlock = composerImpl.P();
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new JmapMethodCall(label, (byte) 0);
                composerImpl.k0(semanticsBlock);
            }

            q04.g(ModifierExtensions.applyHorizontalPadding(ClickableFactory.clickable(fillModifier, false, (Callback) semanticsBlock), true), null, Objects2.rememberComposable(1701914578, new LoadingContent(progress, faintColor, strongColor), composerImpl), composerImpl, 3072);
            // When the body ran, the recompose lambda receives Color2.UNSPECIFIED rather than the
            // caller's modifier. When the body was skipped, the original modifier is passed on
            // unchanged.
            resultModifier = Color2.UNSPECIFIED;
        } else {
            composerImpl.V();
            resultModifier = modifier;
        }

        // u returns null when there is no scope to restart; only a non-null scope gets the lambda
        // that reruns this function with resultModifier and the original changed bits.
        r14 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new LoadingMailUpdate(resultModifier, changed, (byte) 0);
        }
    }

    /**
     * Every node follows the same sequence: e0 opens it, k creates it with LayoutNode.Y when the
     * composer is inserting or n0 is called otherwise, then the measure policy, locals, composite
     * key hash and modifier are set in that order. Each node is closed by p(true).
     */
    public static final void showListDots(int status, int changed, w60 composer) {
        ComposeKey modifierKey = ScreenUtils.MODIFIER_KEY;
        ComposeKey hashKey = ScreenUtils.COMPOSITE_HASH_KEY;
        ComposeKey localsKey = ScreenUtils.LOCALS_KEY;
        ComposeKey measureKey = ScreenUtils.MEASURE_KEY;
        VerticalBias verticalAlignment = ScreenUtils.DEFAULT_ALIGNMENT;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1563301784);
        // Bit 2 (value 4) is set when d reports that status differs from its stored value, bit 1
        // (value 2) otherwise. changed is then ORed in, so S runs the body unless only bit 1 is
        // set in the low two bits.
        int flags = (composerImpl.d(status) ? 4 : 2) | changed;
        if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
            Color2 base = Color2.UNSPECIFIED;
            // The outer box takes weight 1 and the width from measureDotsWidth, so its width grows
            // with the item count.
            ia3 containerModifier = SizeModifier.sizeOf(SizeModifier.weight(base, 1.0F), measureDotsWidth(composerImpl));
            ListMeasurePolicy boxPolicy = BoxHelper.align(ScreenUtils.CENTER_ALIGNMENT, false);
            int boxHash = Long.hashCode(composerImpl.T);
            vr3 boxLocals = composerImpl.l();
            ia3 boxModifier = ComposeUtils.hashCodeModifier(composerImpl, containerModifier);
            o60.d.getClass();
            // Each layout node is emitted with its measure policy, locals, composite key and modifier.
            composerImpl.e0();
            boolean inserting = composerImpl.S;
            NodeFactory nodeFactory = LayoutNode.Y;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            ModifierFactory.set(composerImpl, measureKey, boxPolicy);
            ModifierFactory.set(composerImpl, localsKey, boxLocals);
            Joiner.updateCompositeKey(boxHash, composerImpl, hashKey, composerImpl);
            ModifierFactory.set(composerImpl, modifierKey, boxModifier);
            // A 3-unit filled strip is the first child of the box, drawn before the column, which
            // is the box's second child.
            BoxHelper.render(TextRenderer.text(SizeModifier.sized(base, 3.0F).d(SizeModifier.fillMax), ColorValue.DEFAULT_COLOR, TextDefaults.DEFAULT_COLOR), composerImpl, 0);

            // The column is padded 16 horizontally and 12 vertically and spaces its rows apart
            // with SPACE_BETWEEN.
            ia3 columnModifier = d64.M(SizeModifier.FILL_MAX, 16.0F, 12.0F, 16.0F, 12.0F);
            RowMeasurePolicy columnPolicy = RowMeasurePolicies.measure(Arrangements.SPACE_BETWEEN, ScreenUtils.DEFAULT_MEASURE_POLICY, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.T);
            vr3 columnLocals = composerImpl.l();
            ia3 columnMaterialized = ComposeUtils.hashCodeModifier(composerImpl, columnModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            ModifierFactory.set(composerImpl, measureKey, columnPolicy);
            ModifierFactory.set(composerImpl, localsKey, columnLocals);
            Joiner.updateCompositeKey(columnHash, composerImpl, hashKey, composerImpl);
            ModifierFactory.set(composerImpl, modifierKey, columnMaterialized);

            ia3 firstRowModifier = SizeModifier.sizeOf(base, 18.0F);
            ol center = Arrangements.CENTER;
            LayoutState firstRowPolicy = ModifierCache.rememberModifier(center, verticalAlignment, composerImpl, 48);
            int firstRowHash = Long.hashCode(composerImpl.T);
            vr3 firstRowLocals = composerImpl.l();
            ia3 firstRowMaterialized = ComposeUtils.hashCodeModifier(composerImpl, firstRowModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            ModifierFactory.set(composerImpl, measureKey, firstRowPolicy);
            ModifierFactory.set(composerImpl, localsKey, firstRowLocals);
            Joiner.updateCompositeKey(firstRowHash, composerImpl, hashKey, composerImpl);
            ModifierFactory.set(composerImpl, modifierKey, firstRowMaterialized);
            List alphas = MailLoadingUi.loadingAlphas;
            // First header row: a dot weighted by loadingAlphas, then a weight-1 filler, then a
            // fixed 38-unit dot at the end.
            showDot(SizeModifier.weight(base, ((Number) alphas.get(status % alphas.size())).floatValue()), 0.0F, composerImpl, 0);
            SyncFactory.applyWeight(composerImpl, new WeightModifierImpl(1.0F, true));
            showDot(SizeModifier.sized(base, 38.0F), 0.0F, composerImpl, 6);
            composerImpl.p(true);

            ia3 secondRowModifier = SizeModifier.sizeOf(base, 18.0F);
            LayoutState secondRowPolicy = ModifierCache.rememberModifier(center, verticalAlignment, composerImpl, 48);
            int secondRowHash = Long.hashCode(composerImpl.T);
            vr3 secondRowLocals = composerImpl.l();
            ia3 secondRowMaterialized = ComposeUtils.hashCodeModifier(composerImpl, secondRowModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            ModifierFactory.set(composerImpl, measureKey, secondRowPolicy);
            ModifierFactory.set(composerImpl, localsKey, secondRowLocals);
            Joiner.updateCompositeKey(secondRowHash, composerImpl, hashKey, composerImpl);
            ModifierFactory.set(composerImpl, modifierKey, secondRowMaterialized);
            List scales = MailLoadingUi.loadingScales;
            showDot(SizeModifier.weight(base, ((Number) scales.get(status % scales.size())).floatValue()), 0.0F, composerImpl, 0);
            composerImpl.p(true);

            // Item rows are wrapped in their own group, keyed -1971508027, because their count
            // comes from FlowCollectKt.itemCount and can change between compositions.
            composerImpl.b0(-1971508027);
            int itemCount = FlowCollectKt.itemCount(composerImpl);
            for (int index = 0; index < itemCount; index++) {
                ia3 itemRowModifier = SizeModifier.sizeOf(base, 20.0F);
                LayoutState itemRowPolicy = ModifierCache.rememberModifier(center, verticalAlignment, composerImpl, 48);
                int itemRowHash = Long.hashCode(composerImpl.T);
                vr3 itemRowLocals = composerImpl.l();
                ia3 itemRowMaterialized = ComposeUtils.hashCodeModifier(composerImpl, itemRowModifier);
                o60.d.getClass();
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }

                ModifierFactory.set(composerImpl, measureKey, itemRowPolicy);
                ModifierFactory.set(composerImpl, localsKey, itemRowLocals);
                Joiner.updateCompositeKey(itemRowHash, composerImpl, hashKey, composerImpl);
                ModifierFactory.set(composerImpl, modifierKey, itemRowMaterialized);
                // Only the last row's dot takes a weight from loadingScales at (status + 1) % 5;
                // the others use weight 1. With status 7 and three items, rows 0 and 1 get 1.0 and
                // row 2 gets index 3, which is 0.64. itemCount is read again on each pass for this
                // check.
                showDot(index == FlowCollectKt.itemCount(composerImpl) - 1 ? SizeModifier.weight(base, ((Number) scales.get((status + 1) % scales.size())).floatValue()) : SizeModifier.weight(base, 1.0F),
                        0.0F, composerImpl, 0);
                composerImpl.p(true);
            }

            // p(false) closes the item-row group, and the two p(true) calls close the column and
            // then the box, in reverse order of opening.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }

        r14 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ListDotsUpdate(status, changed, (byte) 1);
        }
    }

    public static final void showDot(ia3 modifier, float size, w60 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(663289795);
        // When bits 1 and 2 of changed are both clear, bit 2 is set if f reports that the modifier
        // changed, and bit 1 otherwise. 0x30 is always ORed in, so flags & 0x13 equals 0x10 plus
        // the low two bits, and the body is skipped only when those bits are exactly 2, which
        // gives 18.
        int flags = ((changed & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if (composerImpl.S(flags & 1, (flags & 0x13) != 18)) {
            // When the body runs, size becomes 10 and the dot is drawn as a 10-unit box, so the
            // recompose lambda then carries 10 rather than the passed size.
            size = 10.0F;
            BoxHelper.render(TextRenderer.text(SizeModifier.sizeOf(modifier, 10.0F), ColorValue.DEFAULT_COLOR, r64.a(4.0F)), composerImpl, 0);
        } else {
            composerImpl.V();
        }

        r14 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ToolbarContent(modifier, size, changed);
        }
    }

    /**
     * With count > 0 the result is 20 per item plus FlowCollectKt.spacing, for example 3 items and
     * spacing 8 give 68. Otherwise it is just the spacing. Each case sits in its own keyed group.
     */
    public static final float measureDotsWidth(w60 composer) {
        int count = FlowCollectKt.itemCount(composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (count > 0) {
            composerImpl.b0(234443027);
            float width = 20.0F * count + FlowCollectKt.spacing(composerImpl);
            composerImpl.p(false);
            return width;
        }

        composerImpl.b0(234444199);
        float spacing = FlowCollectKt.spacing(composerImpl);
        composerImpl.p(false);
        return spacing;
    }
}
