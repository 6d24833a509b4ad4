/*
 * Renders either an index display or an index selector as composable content. Both bodies read the
 * current index from the shared IndexState and are configured from ScreenConfig. Each body first
 * asks the composer whether it must run; when it need not, the body skips the group with V and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two composable content bodies; {@link #classId} selects which one runs. */
public final class ComposeContentLambda3 implements Function2 {
    public final byte classId;
    public final IndexState state;
    public final ScreenConfig config;

    /**
     * A byte of 0 selects the display body, and any other byte selects the selector body.
     */
    public ComposeContentLambda3(IndexState viewModel, ScreenConfig windowAdaptiveInfo, byte b) {
        this.classId = b;
        this.state = viewModel;
        this.config = windowAdaptiveInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }

    public final Object g(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Theme modifier = Theme.INSTANCE;
        IndexState indexState = this.state;
        switch (this.classId) {
            case 0: {
                Context5 context5 = (Context5) obj;
                int intValue = ((Number) obj2).intValue();
                // changed is false only when the low two bits of the mask are 2; for example, mask
                // 6 gives 6 & 3 = 2. S gets that flag and bit 0 to decide whether to execute.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) context5;
                if (composer.S(intValue & 1, changed)) {
                    IndexDisplay.INSTANCE.show(indexState.getIndex(), d64.I(modifier, ThemePreview.displayTag), this.config.options, composer, 3120);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Context5 context52 = (Context5) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) context52;
                if (composer2.S(intValue2 & 1, changed2)) {
                    ia3 selectorModifier = d64.I(modifier, ThemePreview.selectorTag);
                    int index = indexState.getIndex();
                    // f reports whether indexState differs from what the composer recorded, which
                    // forces a fresh callback below.
                    boolean f = composer2.f(indexState);
                    Object remembered = composer2.P();
                    // Recreate the callback when the state changed or nothing is remembered yet.
                    if (f || remembered == u60.a) {
                        remembered = new IndexCallback(indexState, (byte) 0);
                        composer2.k0(remembered);
                    }
                    // The remembered IndexCallback is passed on, so it is reused across
                    // recompositions while indexState stays the same.
                    ThemePreview.selector(selectorModifier, index, (hg1) remembered, this.config, composer2, 6);
                } else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
