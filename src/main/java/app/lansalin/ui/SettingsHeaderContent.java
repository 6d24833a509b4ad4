/*
 * Supplies a composable body that draws one header spacer. The constructor fixes kind and offset,
 * and each invoke call either skips the group or calls AccountOption.HeaderSpacer once with a
 * height summed from theme insets and offset.
 */
package app.lansalin.ui;

import app.theme.ThemeDimens;

/**
 * Draws a header spacer whose height depends on kind. Kinds 0 and 1 use baseInset plus offset;
 * kind 2 and any other value add nestedInset as well.
 */
public final class SettingsHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Added on top of the theme insets in every branch; for example, if baseInset were 8 and
     * offset 4, kinds 0 and 1 would get a height of 12.
     */
    public final float offset;

    public SettingsHeaderContent(int kind, float offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        // Only the low two bits of this value are tested below.
        int changedValue = (Integer) changed;
        // All four branches share the same skip check. Only the height passed to HeaderSpacer
        // differs, so a new kind needs only a new sum.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.ComposerImpl impl;
                    // The cast to ComposerImpl runs only after the bit test passes, because &&
                    // short-circuits. For example, changed 6 gives 6 & 3 = 2, so getSkipping
                    // decides; changed 1 gives 1, so the spacer is always drawn.
                    if ((changedValue & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer1).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((changedValue & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer1).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((changedValue & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer1).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // For example, nestedInset 4, baseInset 8 and offset 2 give a height of
                        // 14.
                        AccountOption.HeaderSpacer(null, ThemeDimens.nestedInset + ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((changedValue & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer1).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        AccountOption.HeaderSpacer(null, ThemeDimens.nestedInset + ThemeDimens.baseInset + offset, composer1, 0, 1);
                    }
                    // Every branch returns here or above, so no case falls through into the next.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
