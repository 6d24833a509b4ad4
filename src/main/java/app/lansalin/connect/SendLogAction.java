/*
 * Copies the captured lines to the clipboard, then sets resultState to true. The list is turned
 * into one String by CollectionsKt.l0 with "\n" and a TextTransforms(25) instance, wrapped in an
 * AnnotatedString, and handed to the clipboard manager's a method. Both kinds run identical steps.
 */
package app.lansalin.connect;

import common.TextTransforms;

import java.util.List;

public final class SendLogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.platform.ClipboardManager client;
    public final List lines;
    public final androidx.compose.runtime.MutableState resultState;

    /**
     * The clipboard is cast to AndroidClipboardManager only when invoked, so passing another
     * implementation fails then, not here.
     */
    public SendLogAction(androidx.compose.ui.platform.ClipboardManager clipboard, List list, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.client = clipboard;
        this.lines = list;
        this.resultState = mutableState;
    }

    @Override // e8.a_2
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List list = this.lines;
        androidx.compose.ui.platform.ClipboardManager clipboard = this.client;
        androidx.compose.runtime.MutableState mutableState = this.resultState;
        switch (i) {
            case 0:
                // This throws if lines is null, before anything reaches the clipboard.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
                String joined = kotlin.collections.CollectionsKt.l0(list, "\n", null, null, new TextTransforms(25), 30);
                androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(joined, null, 6);
                ((androidx.compose.ui.platform.AndroidClipboardManager) clipboard).a(text);
                // The flag is set only after the clipboard call returns, so a throw there leaves
                // resultState unchanged.
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
                String joined2 = kotlin.collections.CollectionsKt.l0(list, "\n", null, null, new TextTransforms(25), 30);
                androidx.compose.ui.text.AnnotatedString text2 = new androidx.compose.ui.text.AnnotatedString(joined2, null, 6);
                ((androidx.compose.ui.platform.AndroidClipboardManager) clipboard).a(text2);
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
