/*
 * Handles the string entered in a link prompt by changing the editor's text and link spans, which
 * are held in four Compose states captured from the screen. The caret or selection is read from
 * the text field value. An empty string removes the link under a collapsed caret. A non-empty
 * string retargets that link, inserts the string as new linked text at the caret, or marks a
 * selected range. Every path first clears the dismissed flag, and every path that changes spans
 * then empties the status map.
 */
package app.lansalin.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyLinkAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final androidx.compose.runtime.MutableState $dismissed;
    public final androidx.compose.runtime.MutableState $linksState;
    public final androidx.compose.runtime.MutableState $statusState;
    public final androidx.compose.runtime.MutableState $textState;

    public ApplyLinkAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        // The constructor takes the states in the order dismissed, text, links, status, which
        // differs from the field order, so callers must follow the parameter order; the reference
        // has arity 1 and targets applyLink.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "applyLink", "LansalinComposeScreen$applyLink(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.$dismissed = mutableState;
        this.$textState = mutableState2;
        this.$linksState = mutableState3;
        this.$statusState = mutableState4;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.$dismissed.setValue(Boolean.FALSE);
        long selection = app.theme.ComposeFields.selection((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue());
        LinkSpan linkSpan = null;
        // The caret offset is taken from the high 32 bits of the packed selection. A link is
        // looked up only when the selection is collapsed, so with a range selection linkSpan stays
        // null.
        if (app.theme.ComposeFields.isCollapsed(selection)) {
            linkSpan = BodyEditor.linkAt((int) (selection >> 32), (List) this.$linksState.getValue());
        }
        boolean z = true;
        if (p0.length() == 0) {
            if (linkSpan == null) {
                // With nothing to remove, this returns without emptying the status map, although
                // dismissed has already been reset.
                return;
            }
            // The LINK mark is removed over the found link's whole range, not just at the caret,
            // and the spans are then normalized against the current text length.
            this.$linksState.setValue(BodyEditor.normalizeSpans(((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText().length(), BodyEditor.removeMark((List) this.$linksState.getValue(), linkSpan.start, linkSpan.end, MarkType.LINK)));
        } else if (app.theme.ComposeFields.isCollapsed(selection)) {
            if (linkSpan != null) {
                // The caret sits inside an existing link, so the same range gets the new target
                // and no text is inserted.
                this.$linksState.setValue(BodyEditor.addLink((List) this.$linksState.getValue(), linkSpan.start, linkSpan.end, MarkType.LINK, p0, ((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText().length()));
            } else {
                int e = (int) (selection >> 32);
                String str = "";
                // A separating space is added only when the caret follows a non-whitespace
                // character; at offset 0 or after whitespace the string is inserted bare.
                if (e <= 0 || kotlin.text.CharsKt.isWhitespace(((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText().charAt(e - 1))) {
                    z = false;
                }
                if (z) {
                    str = " ";
                }
                String stringPlus = str.concat(p0);
                String substring = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText().substring(0, e);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String substring2 = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText().substring(e);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                String str2 = substring + stringPlus + substring2;
                androidx.compose.runtime.MutableState mutableState = this.$linksState;
                String str3 = ((androidx.compose.ui.text.input.TextFieldValue) this.$textState.getValue()).getText();
                List value = (List) this.$linksState.getValue();
                // applyEdit gets the old text, the new text and the current spans. Its result, not
                // the old list, is what addLink extends, so the new link joins spans computed for
                // the inserted text.
                List applyEdit = BodyEditor.applyEdit(str3, str2, value);
                // Example: with text "Hi", caret 2 and p0 "abc", a space is added and str2 is "Hi
                // abc". length is 1 + 2 = 3 and length2 is 3 + 3 = 6, so the link covers "abc" at
                // 3..6.
                int length = str.length() + e;
                int length2 = p0.length() + length;
                mutableState.setValue(BodyEditor.addLink(applyEdit, length, length2, MarkType.LINK, p0, str2.length()));
                // The caret is collapsed at length2, right after the inserted string.
                this.$textState.setValue(app.theme.ComposeFields.textFieldValue(4, app.theme.ComposeFields.packRange(length2, length2), str2));
            }
        } else {
            // For a range selection, min and max order the two ends, so a selection dragged
            // backwards marks the same range; the new spans come from applyMark run on the
            // combined text and link state.
            this.$linksState.setValue(BodyEditor.applyMark(ComposeHelpers.toTokenState(this.$textState, this.$linksState), app.theme.ComposeFields.min(selection), app.theme.ComposeFields.max(selection), MarkType.LINK, p0).spans);
        }
        this.$statusState.setValue(kotlin.collections.MapsKt.emptyMap());
    }
}
