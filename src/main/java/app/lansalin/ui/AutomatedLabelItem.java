/*
 * A lazy-list item content lambda that draws the fixed word Automated as an uppercase label at the
 * captured size.
 */
package app.lansalin.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class AutomatedLabelItem implements kotlin.jvm.functions.Function3 {
    public final float $labelSize;

    public AutomatedLabelItem(float labelSize) {
        this.$labelSize = labelSize;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object num) {
        LazyItemScope item = (LazyItemScope) obj;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Integer) num).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        androidx.compose.runtime.ComposerImpl composerImpl;
        // Skips only when bit 0 of the changed flags is clear, bit 4 is set and the composer is
        // skipping: flags 16 give 16 & 17 = 16 and may skip, while flags 17 give 17 and always
        // draw.
        if ((intValue & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SearchUi.UppercaseLabel("Automated", null, this.$labelSize, composer2, 0, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
