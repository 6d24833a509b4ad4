/*
 * Reports, as a Boolean, whether the current swipe offset has passed the threshold for one of
 * three swipe actions, reading the action set, row size and offset from Compose state on each
 * call.
 */
package app.lansalin.ui;

/**
 * Swipe threshold check: variant 0 tests the right action at 25%, variant 1 the
 * short left action at -25%, any other variant the long left action at -60%.
 */
public final class SwipeThresholdCheck implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableIntState totalSize;
    public final androidx.compose.runtime.MutableFloatState offset;

    public SwipeThresholdCheck(androidx.compose.runtime.MutableState mutableFloatState, androidx.compose.runtime.MutableIntState mutableState, androidx.compose.runtime.MutableFloatState scrollState, int i) {
        this.variant = i;
        this.offsetState = mutableFloatState;
        this.totalSize = mutableState;
        this.offset = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The ratio is offset divided by size: an offset of 120 on a 400-wide row gives
                // 0.3, which passes 0.25; a missing action or a size of 0 yields false before any
                // division.
                return Boolean.valueOf(((SwipeActions) this.offsetState.getValue()).right != null && this.totalSize.getIntValue() > 0 && this.offset.getFloatValue() / this.totalSize.getIntValue() >= 0.25f);
            case 1:
                return Boolean.valueOf(((SwipeActions) this.offsetState.getValue()).leftShort != null && this.totalSize.getIntValue() > 0 && this.offset.getFloatValue() / this.totalSize.getIntValue() <= -0.25f);
            default:
                return Boolean.valueOf(((SwipeActions) this.offsetState.getValue()).leftLong != null && this.totalSize.getIntValue() > 0 && this.offset.getFloatValue() / this.totalSize.getIntValue() <= -0.6f);
        }
    }
}
