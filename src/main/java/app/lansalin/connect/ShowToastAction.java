/*
 * A no-argument action that copies the sink string to the clipboard held in text, then shows
 * message in a short Toast. Both origin values run the same steps.
 */
package app.lansalin.connect;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int origin;
    public final androidx.compose.ui.platform.ClipboardManager text;
    public final String sink;
    public final Context context;
    public final String message;

    /**
     * The clipboard is stored in text and the first string in sink, so field names do not follow
     * argument roles.
     */
    public ShowToastAction(androidx.compose.ui.platform.ClipboardManager clipboard, String str, Context context, String str2, int i8) {
        this.origin = i8;
        this.text = clipboard;
        this.sink = str;
        this.context = context;
        this.message = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.origin) {
            case 0:
                {
                    // With empty span and paragraph lists, the clipboard receives plain text only.
                    androidx.compose.ui.text.AnnotatedString copied = new androidx.compose.ui.text.AnnotatedString(this.sink, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                    this.text.setText(copied);
                    // Duration 0 is Toast.LENGTH_SHORT. The toast shows after the clipboard is
                    // written, even when sink is empty.
                    Toast.makeText(this.context, this.message, 0).show();
                    break;
                }
            default:
                {
                    androidx.compose.ui.text.AnnotatedString copied = new androidx.compose.ui.text.AnnotatedString(this.sink, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                    this.text.setText(copied);
                    Toast.makeText(this.context, this.message, 0).show();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
