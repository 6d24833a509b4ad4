/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. The constructor that ran sets kind, and invoke switches on it: kind 0 calls
 * HeadingToolbarButton, kind 1 calls ToolbarButton, and any other value calls
 * UnsavedChangesDialog. The fields subtitle and modifier are typed Object because what they hold
 * differs by kind, so invoke casts them back to what that kind's constructor stored.
 */
package app.lansalin.ui;

import app.lansalin.settings.SettingsScreensKt;

public final class DeferredComposable2 implements kotlin.jvm.functions.Function2 {
    public final String title;
    /**
     * Holds a String for kind 0, an ImageVector for kind 1 and a Function0 for kind 2, and the
     * cast in invoke must match it.
     */
    public final Object subtitle;
    /**
     * Holds a Modifier for kinds 0 and 1 and a second Function0 for kind 2.
     */
    public final Object modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final boolean selected;
    public final int kind;

    /**
     * Kind 1 stores the ImageVector in subtitle, and invoke casts it back for ToolbarButton's
     * first argument.
     */
    public DeferredComposable2(androidx.compose.ui.graphics.vector.ImageVector subtitle, String title, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        int i = 1;
        this.kind = i;
        this.subtitle = subtitle;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 2 stores the two extra Function0 callbacks in subtitle and then modifier, and they
     * reach UnsavedChangesDialog in that same order.
     */
    public DeferredComposable2(String title, boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 subtitle, kotlin.jvm.functions.Function0 modifier, int changed) {
        int i = 2;
        this.kind = i;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    public DeferredComposable2(String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The int argument is unboxed but its value is not used, because the flags come from
        // changed instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = 1;
        switch (kind) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, so a stored 6 becomes 7, and
                // every branch uses this same expression.
                RichTextToolbarKt.HeadingToolbarButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | i), this.onClick, (androidx.compose.ui.Modifier) this.modifier, this.title, (String) this.subtitle, composer, this.selected);
                break;
            case 1:
                RichTextToolbarKt.ToolbarButton((androidx.compose.ui.graphics.vector.ImageVector) this.subtitle, this.title, this.selected, this.onClick, (androidx.compose.ui.Modifier) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | i));
                break;
            // This branch is reached for kind 2, the only other value any constructor sets.
            default:
                SettingsScreensKt.UnsavedChangesDialog(this.title, this.selected, this.onClick, (kotlin.jvm.functions.Function0) this.subtitle, (kotlin.jvm.functions.Function0) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | i));
                break;
        }
        return unit;
    }
}
