package app.lansalin.ui2;

/**
 * All four modes make the same SearchResults call, so mode does not change what is rendered.
 */
public final class ComposableUpdateLambda implements e8.e_2 {
    public final int mode;
    public final e8.c_2 content;
    public final int flags;
    public final float spacing;
    public final String subtitle;
    public final String title;
    public final SearchContent icon;

    public ComposableUpdateLambda(String title, SearchContent searchContent, float spacing, String subtitle, e8.c_2 content, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.icon = searchContent;
        this.spacing = spacing;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        q7.c0_2 unit = q7.c0_2.a;
        switch (i) {
            case 0:
                // The second argument must be an Integer or the unboxing throws.
                u0.m_2 composer = (u0.m_2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of flags is always set before u0.d_2.a0 derives the value passed
                // on, so flags 6 becomes 7 and flags 7 stays 7.
                int changed = u0.d_2.a0(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer, changed);
                return unit;
            case 1:
                u0.m_2 composer2 = (u0.m_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = u0.d_2.a0(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer2, changed2);
                return unit;
            case 2:
                u0.m_2 composer3 = (u0.m_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = u0.d_2.a0(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer3, changed3);
                return unit;
            default:
                u0.m_2 composer4 = (u0.m_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = u0.d_2.a0(this.flags | 1);
                MailListUi.SearchResults(this.title, this.icon, this.spacing, this.subtitle, this.content, composer4, changed4);
                return unit;
        }
    }
}
