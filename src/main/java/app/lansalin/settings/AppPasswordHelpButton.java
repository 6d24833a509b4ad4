/*
 * Draws a small text button whose click action is remembered across recompositions and rebuilt
 * only when its inputs change. The action pairs the navigator from
 * PushScreenKt.currentLifecycleObserver with the local Context, and the label comes from the
 * shared contentLambda. The body sits in a restart group, so Compose can rerun this method on its
 * own.
 */
package app.lansalin.settings;

import android.content.Context;

import app.intent.DeferredIntentTask;

/**
 * The account page's link to the provider's app-password page, shown under the app-password button after a failed
 * sign-in (app/intent/PendingImportKt.PendingImportPreview, moved here; PendingImportKt delegates): a small text
 * button that opens the page once the screen is resumed (ScreenNavigation.rememberNavigator =
 * PushScreenKt.currentLifecycleObserver).
 */
public final class AppPasswordHelpButton {
    /**
     * Built once when the class loads and shared by every call, so the label content keeps one
     * identity and is not recreated on recomposition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1895399926, false, new app.lansalin.connect.ConnectButtonLabels(1));

    public static final void PendingImportPreview(int i, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl cmp = (androidx.compose.runtime.ComposerImpl) composer;
        cmp.startRestartGroup(101495891);
        // A nonzero i forces the body to run; with i equal to 0 it runs only when the composer
        // cannot skip.
        if (i != 0 || !cmp.getSkipping()) {
            Context ctx = (Context) cmp.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 onPopBack = app.lansalin.ui.PushScreenKt.currentLifecycleObserver(cmp, 0);
            boolean keyChanged = cmp.changed(onPopBack) | cmp.changedInstance(ctx);
            Object rememberedValue = cmp.rememberedValue();
            // Rebuilt only when the navigator or the context changes.
            if (keyChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredIntentTask(onPopBack, ctx, 0);
                cmp.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
            // The same two values are passed twice, alternating, to paddingValues: 4 units on one
            // axis and none on the other.
            float previewPadding = (float) 4;
            float verticalPreviewPadding = (float) 0;
            androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, app.theme.ComposeSurface.paddingValues(previewPadding, verticalPreviewPadding, previewPadding, verticalPreviewPadding), null, (kotlin.jvm.functions.Function3) contentLambda, cmp, 817889280, 382);
        } else {
            // Reached only when i is 0 and the composer is skipping; the remembered action and the
            // button stay as they were.
            cmp.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a rerun of this method. i | 1 is never 0, so the rerun always takes the
            // drawing branch instead of skipping.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) (c, n) -> {
                PendingImportPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), (androidx.compose.runtime.Composer) c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
