/*
 * Adapts a stored composable content lambda to one of three column-style receivers, with the
 * branch fixed by kind at construction. Each branch checks that the receiver is not null, then
 * skips the content when the changed bits report no change and the composer is skipping. Otherwise
 * it invokes content with branch-specific arguments: kind 0 passes only the composer and 6, kind 1
 * adds a full-width modifier, and any other kind adds a modifier built from
 * ThemeSpacing.defaultSpacing.
 */
package app.lansalin.ui;

import app.theme.ThemeSpacing;

public final class FrameContent implements kotlin.jvm.functions.Function3 {
    /**
     * Any kind other than 0 or 1 falls to the default branch, which checks the receiver as the
     * detail frame.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public FrameContent(androidx.compose.runtime.internal.ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        // Unboxing a null p3 throws NullPointerException, and a non-Integer throws
        // ClassCastException.
        int changed = (Integer) p3;
        kotlin.Unit a = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambdaImpl value = this.content;
        // The cast of p1 depends on kind: z.q_2 for kind 0 and the default branch, z.t_2 for kind
        // 1. A receiver of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) p1, "$this$LansalinScaffold");
                // True only when bit 0 of changed is clear and bit 4 is set, e.g. 16 or 48 but not
                // 17.
                if ((changed & 17) == 16) {
                    // The skip check needs ComposerImpl, so a composer of any other implementation
                    // throws ClassCastException here.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        value.invoke(composer, 6);
                    }
                } else {
                    // When the changed bits report a change, content runs with the same arguments
                    // as the not-skipping path.
                    value.invoke(composer, 6);
                }
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScopeInstance) p1, "$this$LansalinFieldFrame");
                if ((changed & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Kind 1 hands content a 1.0F-fraction modifier and 54, while kind 0
                        // passes only 6.
                        value.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), composer, 54);
                    }
                } else {
                    // Same call as the not-skipping path, so kind 1 content always receives the
                    // full-width modifier.
                    value.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), composer, 54);
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) p1, "$this$LansalinDetailFrame");
                if ((changed & 17) == 16) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // This break leaves the switch, so content is not invoked while the group
                        // is skipped.
                        break;
                    }
                }
                float spacing = ThemeSpacing.defaultSpacing;
                // Both the not-skipping case and the changed case reach this call, with a modifier
                // from ComposeLayout.padding built on defaultSpacing and changed 0.
                value.invoke(app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 0.0F, spacing, 1), composer, 0);
                break;
        }
        return a;
    }
}
