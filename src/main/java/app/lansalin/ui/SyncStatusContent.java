/*
 * Shows the sync status header inside an animated-visibility block, padded at the start by the
 * theme's medium spacing. The captured target must be a SyncStatus. kind is stored but invoke
 * never reads it, so every kind draws the same header.
 */
package app.lansalin.ui;

import app.theme.ThemeDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * ui.ContentLambda kind 4 (SyncMenuSection's animated status pill), moved here so the menu builds without the
 * rest of that group (ContentLambda delegates here). SyncStatusUi.SyncStatusHeader is NavigationMenus'.
 */
public final class SyncStatusContent implements Function3 {
    /**
     * invoke never reads this field.
     */
    public final int kind;
    public final Object target;

    public SyncStatusContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                SyncStatus syncStatus = (SyncStatus) target;
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int i5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // The header is skipped only when the bits under mask 17 equal 16 and the composer
                // is skipping. For example, 16 skips, while 17 or 0 draw.
                if ((i5 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    float startPadding = ThemeDimens.spacingMedium;
                    NavigationMenus.SyncStatusHeader(syncStatus, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, startPadding, 0.0f, 0.0f, 0.0f, 14), composer5, 0);
                }
                return Unit.INSTANCE;
    }
}
