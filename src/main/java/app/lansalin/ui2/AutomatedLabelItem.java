package app.lansalin.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Content of a lazy list item that draws the "Automated" label at the captured size.
 */
public final class AutomatedLabelItem implements e8.f_2 {
    public final float $labelSize;

    public AutomatedLabelItem(float labelSize) {
        this.$labelSize = labelSize;
    }

    @Override
    public final Object f(Object obj, Object composer, Object num) {
        LazyItemScope item = (LazyItemScope) obj;
        u0.m_2 composer2 = (u0.m_2) composer;
        int intValue = ((Integer) num).intValue();
        f8.q_2.f(item, "$this$item");
        u0.p_2 composerImpl;
        // Skips drawing when the changed flags show nothing changed and the composer allows
        // skipping.
        if ((intValue & 17) == 16 && (composerImpl = (u0.p_2) composer2).C()) {
            composerImpl.P();
        } else {
            SearchUi.UppercaseLabel("Automated", null, this.$labelSize, composer2, 0, 2);
        }
        return q7.c0_2.a;
    }
}
