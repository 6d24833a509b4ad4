package app.lansalin.ui2;

import java.util.List;

/**
 * Holds the arguments for AccountOption.MessageBody and passes them on unchanged when invoked.
 */
public final class MessageBodyContent implements e8.e_2 {
    public final EmailRow message;
    public final e8.a_2 onClick;
    public final g1.o_2 modifier;
    public final boolean showHeader;
    public final boolean showFooter;
    public final float padding;
    public final e8.a_2 onLongClick;
    public final List attachments;

    public MessageBodyContent(EmailRow message, e8.a_2 onClick, g1.o_2 modifier, boolean showHeader, boolean showFooter, float padding, e8.a_2 onLongClick, List attachments, int flags) {
        this.message = message;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.padding = padding;
        this.onLongClick = onLongClick;
        this.attachments = attachments;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = u0.d_2.a0(1);
        AccountOption.MessageBody(this.message, this.onClick, this.modifier, this.showHeader, this.showFooter, this.padding, this.onLongClick, this.attachments, composer, changed);
        return q7.c0_2.a;
    }
}
