/*
 * Yields an offset with x 0 and a y that centers an indicator on the selected row of equal-height
 * rows, reading the index from state on each call. For index 2, itemHeight 48 and indicatorHeight
 * 24: 2.5 × 48 − 12 = 108.
 */
package app.lansalin.ui;

import androidx.compose.ui.unit.Density;
import app.theme.ComposeDrawing;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;

public final class IconOffset implements Function1 {
    public final float itemHeight;
    public final float indicatorHeight;
    public final MutableIntState selectedIndex;

    public IconOffset(float itemHeight, float indicatorHeight, MutableIntState selectedIndex) {
        this.itemHeight = itemHeight;
        this.indicatorHeight = indicatorHeight;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Density receiver is only null-checked; no scaling is applied.
        Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
        // Centers the indicator vertically on the selected item.
        return ComposeDrawing.intOffset(0, MathKt.roundToInt((this.selectedIndex.getValue() + 0.5F) * this.itemHeight - this.indicatorHeight / 2.0F));
    }
}
