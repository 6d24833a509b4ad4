/*
 * Captures every argument of one detail-screen call and replays that call when Compose invokes it
 * with a composer and a changed-flags value. `invoke` passes all twelve stored values in their
 * original order, followed by the composer.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-runs AccountOption.LansalinDetailScreen with the exact arguments captured
 * at first call.
 */
public final class LansalinDetailScreen implements Function2 {
    public final LansalinFolder viewModel;
    public final Function1 onBack;
    public final Destination destination;
    public final Function1 onOpenLink;
    public final Modifier modifier;
    public final OpenFolder theme;
    public final Function0 onCopy;
    public final Function2 copyContent;
    public final Function1 onShare;
    public final Function0 onEdit;
    public final Function2 editContent;
    public final String subject;

    /**
     * The final int parameter is not stored, so later invocations depend only on the twelve
     * captured fields.
     */
    public LansalinDetailScreen(LansalinFolder lansalinFolder, Function1 blockAction, Destination destination, Function1 blockAction2, Modifier contentFormat, OpenFolder openFolder, Function0 action, Function2 function2, Function1 blockAction3, Function0 action2, Function2 function22, String str, int i) {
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
        AccountOption.LansalinDetailScreen(this.viewModel, this.onBack, this.destination, this.onOpenLink, this.modifier, this.theme, this.onCopy, this.copyContent, this.onShare, this.onEdit, this.editContent, this.subject, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
