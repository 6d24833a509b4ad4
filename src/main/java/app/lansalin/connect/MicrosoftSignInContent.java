/*
 * Content for two import sign-in buttons, drawn from ImportUiState. While loading is true, each
 * kind shows a progress indicator, with size 20 passed to both SizeKt calls; otherwise it shows a
 * text label. Kind 0 uses connect_import_signin_microsoft and any other kind uses
 * connect_import_signin_button. The spinner and the label sit in separately keyed replace groups,
 * so switching between them replaces one group with the other instead of reusing its slots.
 */
package app.lansalin.connect;

import app.lansalin.R;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

public final class MicrosoftSignInContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * This is read on each invoke, so the loading flag at composition time decides between the
     * spinner and the label.
     */
    public final ImportUiState state;

    public MicrosoftSignInContent(ImportUiState uiState, int i) {
        this.kind = i;
        this.state = uiState;
    }

    @Override // e8.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ImportUiState uiState = this.state;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Flags whose 17 bits differ from 16 always emit content; with exactly 16, the
                // outcome depends on the composer call. When that call says to skip, P() is called
                // and nothing is drawn.
                if ((intValue & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    if (uiState.loading) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each branch passes its own key to startReplaceGroup; the keys must
                        // differ within a kind, or Compose could treat the spinner and the label
                        // as the same group.
                        composerImpl.startReplaceGroup(599607752);
                        float size = 20;
                        ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.r(androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion.a, size), size), 0L, 0.0F, 0L, 0, composerImpl, 6, 30);
                        // Each startReplaceGroup is closed before leaving its branch; a missing
                        // close would unbalance the composer's group stack.
                        composerImpl.endReplaceableGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(599717523);
                        app.theme.ComposeText.text(a.a_2.B0(R.string.connect_import_signin_microsoft, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                        composerImpl.endReplaceableGroup();
                    }
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                break;
            default:
                // Every kind other than 0 lands here. The logic matches kind 0 except for the
                // group keys and the label string.
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer2).C()) {
                    if (uiState.loading) {
                        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                        composerImpl2.startReplaceGroup(260236474);
                        float size2 = 20;
                        ProgressIndicatorKt.a(androidx.compose.foundation.layout.SizeKt.r(androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion.a, size2), size2), 0L, 0.0F, 0L, 0, composerImpl2, 6, 30);
                        composerImpl2.endReplaceableGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                        composerImpl2.startReplaceGroup(260338216);
                        app.theme.ComposeText.text(a.a_2.B0(R.string.connect_import_signin_button, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                        composerImpl2.endReplaceableGroup();
                    }
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).P();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
