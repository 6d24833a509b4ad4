/*
 * Composable content with two variants chosen by switching_field. Variant 0 hands both callbacks
 * to AccountSectionRows and returns its result. The other variant lays out a Row that holds an
 * optional button bound to onVacationClick with the dismiss label and, after it, a button bound to
 * onFiltersClick with the confirm label.
 */
package app.lansalin.settings;

import app.lansalin.R;

import q0.i4_2;

public final class SettingsSectionsContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    /**
     * May be null; the row variant checks it and, when it is null, leaves out its button.
     */
    public final kotlin.jvm.functions.Function0 onVacationClick;
    /**
     * The row variant draws this button unconditionally and as the last child.
     */
    public final kotlin.jvm.functions.Function0 onFiltersClick;

    public SettingsSectionsContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int i) {
        switching_field = i;
        onVacationClick = action;
        onFiltersClick = action2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.switching_field;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                return new AccountSectionRows(onVacationClick, onFiltersClick).invoke(arg0, arg1);
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // When the low two bits of the changed flags are 2 and C() is true, P() runs
                    // and nothing else is emitted; otherwise the whole row is built.
                    if ((((Integer) arg1).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.C()) {
                            skipping.P();
                            return unit;
                        }
                    }
                    // Row layout node holding the optional and the mandatory button.
                    androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.a, androidx.compose.ui.Alignment.Companion.p, composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The key hash, local map and modifier are all read before Z() and the node
                    // set-up, and are later written to the node along with the row policy.
                    int keyHash = composerImpl.P;
                    androidx.compose.runtime.PersistentCompositionLocalMap localMap = composerImpl.m();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.c(androidx.compose.ui.Modifier.Companion.a, composer);
                    f2.i_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    composerImpl.Z();
                    // O decides whether l runs with the UI node constructor or i0 runs; the W
                    // calls after this run in both cases.
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, rowPolicy, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, composer);
                    f2.h_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    // The key hash goes through updateCompositeKeyHash only when O is set or the
                    // remembered value differs from it, so an unchanged hash triggers no update.
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), keyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, modifier, composer);
                    kotlin.jvm.functions.Function0 optionalAction = onVacationClick;
                    // Both branches call V with their own integer key followed by p(false), so the
                    // sequence of calls has the same shape whether or not the optional button is
                    // shown.
                    if (optionalAction != null) {
                        composerImpl.V(-1712592964);
                        i4_2.h(optionalAction, null, false, null, null, null, SettingsScreensKt.dismissButtonLabel, composer,
                                805306368, 510);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-1712310430);
                        composerImpl.p(false);
                    }
                    androidx.compose.runtime.internal.ComposableLambdaImpl confirmLabel = SettingsScreensKt.confirmButtonLabel;
                    i4_2.h(onFiltersClick, null, false, null, null, null, confirmLabel, composer, 805306368, 510);
                    // p(true) comes only after both buttons, so the buttons are emitted before it.
                    composerImpl.p(true);
                    return unit;
                }
        }
    }
}
