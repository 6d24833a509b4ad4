/*
 * Replays one EditableSettingField call as composable content, carrying its seven arguments plus
 * the caller's $$dirty and $$default values so the same call can be repeated with whatever
 * Composer arrives in arg0.
 */
package app.lansalin.settings;

import app.lansalin.labels.ImmutableColorVector;

public final class SettingsItemContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final ImmutableColorVector color;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final String testTag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int $$dirty;
    public final int $$default;

    public SettingsItemContent(String str, String str2, ImmutableColorVector colorVector, kotlin.jvm.functions.Function0 action,
            kotlin.jvm.functions.Function2 function2, String str3, kotlin.jvm.functions.Function0 action3, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.color = colorVector;
        this.leadingContent = action;
        this.trailingContent = function2;
        this.testTag = str3;
        this.onClick = action3;
        this.$$dirty = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        // The lowest bit is forced on before a0: for $$dirty 6 the value passed is 7, while
        // $$default reaches EditableSettingField unchanged, and arg1 is not read.
        int changedFlags = u0.d_2.a0($$dirty | 1);
        SettingsScreensKt.EditableSettingField(title, subtitle, color, leadingContent, trailingContent, testTag,
                onClick, composer, changedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
