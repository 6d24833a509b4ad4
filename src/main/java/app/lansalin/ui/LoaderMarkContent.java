/*
 * Emits a full-size Box layout node by hand on the composer and places the seconds-driven mark
 * inside it. The node steps run in a fixed order: start or reuse the node, set the measure policy,
 * composition locals, key hash and modifier, emit the child, then endNode. The captured Animatable
 * reaches LoaderAnimation.showSeconds only through a remembered LoaderSecondsClock, so the clock
 * object survives recomposition while the Animatable stays the same.
 */
package app.lansalin.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The loader card's content: the mark, centred, at LoaderAnimation.size, timed by the spin
 * animation (ui.ScreenLambda kind 4, moved here so the loader builds without that group's other
 * kinds).
 */
public final class LoaderMarkContent implements Function2 {
    /**
     * The spin Animatable, stored untyped and cast on each invoke.
     */
    public final Object captured;

    public LoaderMarkContent(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
                {
                    androidx.compose.animation.core.Animatable state = (androidx.compose.animation.core.Animatable) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // (changed & 3) == 2 is Compose's signal that nothing the caller passed has
                    // changed; if the composer is also skipping, the whole group is skipped and
                    // the last output stays.
                    if ((3 & ((Integer) second).intValue()) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Full size with centre alignment and no min-constraint propagation, so the
                    // mark sits in the middle of whatever space the card gives.
                    androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int hash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fill);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing one is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    kotlin.jvm.functions.Function2 hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, which saves a node update on unchanged passes.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(hash, composerImpl, hash, hashSetter);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    boolean changed = composerImpl.changedInstance(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // The LoaderSecondsClock is rebuilt only when state differs from the previous
                        // call, so the loader keeps the same callback across repeated passes with
                        // one state.
                        remembered = new LoaderSecondsClock(state);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LoaderAnimation.showSeconds((Function0) remembered, null, LoaderAnimation.size, composer, 384);
                    // Closes the node opened by startReusableNode, so the mark emitted by
                    // showSeconds becomes its content.
                    composerImpl.endNode();
                    return unit;
                }
    }
}
