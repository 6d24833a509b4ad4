/*
 * Holds a stored changed value and a branch selector, and on invoke calls one of two composables
 * with that value and the composer. classId 0 calls AccountOption.isWordBoundary, and every other
 * value calls SkeletonLayouts.SkeletonGrid.
 */
package app.lansalin.ui;

public final class ComposeStateAction implements kotlin.jvm.functions.Function2 {
    public final int classId;
    /**
     * Passed as the first argument to whichever composable invoke calls.
     */
    public final int $$changed;

    /**
     * Only i and classId are stored.
     */
    public ComposeStateAction(int i, int defaults, int classId) {
        this.classId = classId;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updated;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from updateChangedFlags(1) and not from the incoming int.
                updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccountOption.isWordBoundary(this.$$changed, composer, updated);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonLayouts.SkeletonGrid(this.$$changed, composer2, updated);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
