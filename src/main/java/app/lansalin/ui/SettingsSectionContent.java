/*
 * Renders one part of a settings section as a two-argument composable lambda, reading the title,
 * subtitle or footer from a single SectionItem. Both branches first test the change flags and,
 * when the composer reports it is skipping, jump to the group end instead of drawing anything.
 */
package app.lansalin.ui;

/**
 * Selector 0 draws the section header from title and subtitle. Any other selector draws the
 * footer.
 */
public final class SettingsSectionContent implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final SectionItem state;

    /**
     * The argument order is state then selector, the reverse of the field order; selector is not
     * range-checked, so any value other than 0 takes the footer branch.
     */
    public SettingsSectionContent(SectionItem state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.selector) {
            case 0:
                {
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.ComposerImpl impl;
                    // (flags & 3) == 2 needs bit 0x2 set and bit 0x1 clear. For example, 2 may
                    // skip, while 3 never does.
                    if ((((Integer) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        SectionItem state = this.state;
                        SectionHeader.Header(state.title, state.subtitle, null, 0, null, c, 24576, 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    androidx.compose.runtime.ComposerImpl impl;
                    // This is the same skip test as in the header branch: a flags value of 2 with
                    // a skipping composer skips, while 3 always renders.
                    if ((((Integer) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Only the footer field of state is read here; title and subtitle are not
                        // used in this branch.
                        SectionFooter.Footer(this.state.footer, null, c, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
