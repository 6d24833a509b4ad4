/*
 * Compose content lambda taking a Composer and a changed mask that draws one message body by
 * calling AccountOption.MessageBody with the eight captured values, in the same order the
 * constructor receives them.
 */
package app.lansalin.ui;

import java.util.List;

/**
 * Holds the arguments for AccountOption.MessageBody and passes them on unchanged when invoked.
 */
public final class MessageBodyContent implements kotlin.jvm.functions.Function2 {
    public final LansalinMessage message;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showHeader;
    public final boolean showFooter;
    public final float padding;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final List attachments;

    public MessageBodyContent(LansalinMessage message, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean showHeader, boolean showFooter, float padding, kotlin.jvm.functions.Function0 onLongClick, List attachments, int flags) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A mask of 1 sets only the lowest bit, which Compose treats as a forced call, so
        // MessageBody is not skipped on unchanged arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AccountOption.MessageBody(this.message, this.onClick, this.modifier, this.showHeader, this.showFooter, this.padding, this.onLongClick, this.attachments, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
