package app.lansalin.ui2;

import app.sync2.Composer;
import app.sync2.Preconditions;
import base.Unit;
import functions.Action;
import functions.BlockAction;
import functions.Function2;
import modifier.ContentFormat;

/**
 * Restart lambda that re-runs AccountOption.LansalinDetailScreen with the exact arguments captured
 * at first call.
 */
public final class LansalinDetailScreen implements Function2 {
    public final LansalinFolder viewModel;
    public final BlockAction onBack;
    public final Destination destination;
    public final BlockAction onOpenLink;
    public final ContentFormat modifier;
    public final OpenFolder theme;
    public final Action onCopy;
    public final Function2 copyContent;
    public final BlockAction onShare;
    public final Action onEdit;
    public final Function2 editContent;
    public final String subject;

    public LansalinDetailScreen(LansalinFolder lansalinFolder, BlockAction blockAction, Destination destination, BlockAction blockAction2, ContentFormat contentFormat, OpenFolder openFolder, Action action, Function2 function2, BlockAction blockAction3, Action action2, Function2 function22, String str, int i) {
        this.viewModel = lansalinFolder;
        this.onBack = blockAction;
        this.destination = destination;
        this.onOpenLink = blockAction2;
        this.modifier = contentFormat;
        this.theme = openFolder;
        this.onCopy = action;
        this.copyContent = function2;
        this.onShare = blockAction3;
        this.onEdit = action2;
        this.editContent = function22;
        this.subject = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is read and dropped. The changed flags are always rebuilt from the
        // constant 9, so each restart passes the same flag value no matter what the caller sends.
        AccountOption.LansalinDetailScreen(this.viewModel, this.onBack, this.destination, this.onOpenLink, this.modifier, this.theme, this.onCopy, this.copyContent, this.onShare, this.onEdit, this.editContent, this.subject, (Composer) obj, Preconditions.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
