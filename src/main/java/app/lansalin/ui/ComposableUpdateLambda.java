/*
 * A composable callback that renders a search result block by passing the stored title, icon,
 * spacing, subtitle and content to MailListUi.SearchResults. It composes with the composer it is
 * handed as its first argument. The changed flags come from the stored flags rather than from the
 * Integer passed as the second argument. Every invocation returns Unit, whichever branch runs.
 */
package app.lansalin.ui;

/**
 * All four modes make the same SearchResults call, so mode does not change what is rendered.
 */
public final class ComposableUpdateLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks a switch branch; any value other than 0, 1 or 2, including a negative one, falls to
     * default, which does the same work.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * These are the changed bits captured when the lambda was built, and invoke reuses them on
     * every call.
     */
    public final int flags;
    public final float spacing;
    public final String subtitle;
    public final String title;
    public final SearchContent icon;

    /**
     * The constructor takes mode as its last argument, so callers must not confuse it with flags,
     * which sits just before it.
     */
    public ComposableUpdateLambda(String title, SearchContent searchContent, float spacing, String subtitle, kotlin.jvm.functions.Function1 content, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.icon = searchContent;
        this.spacing = spacing;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException before anything is
     * composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // The second argument must be an Integer or the unboxing throws.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of flags is always set before u0.d_2.a0 derives the value passed
                // on, so flags 6 becomes 7 and flags 7 stays 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The composer is forwarded unchanged, together with the recomputed flags.
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer, changed);
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer2, changed2);
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer3, changed3);
                return unit;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer4, changed4);
                return unit;
        }
    }
}
