/*
 * Removes the line prefixes from a text field's content and keeps the cursor at the same spot in
 * the shorter text. invoke builds an EditedText from the text and composition states and walks its
 * text line by line. For each line it drops the prefix reported by
 * MarkdownRenderer.parseLinePrefix and shifts the cursor left by the prefix characters before it.
 * It then clears composition, stores the new text with a collapsed selection and empties the undo
 * state.
 */
package app.lansalin.ui;

public final class TextFieldStateUpdate implements kotlin.jvm.functions.Function0 {
    public final long selectionRange;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState compositionState;
    public final androidx.compose.runtime.MutableState undoState;

    public TextFieldStateUpdate(long selectionRange, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState compositionState, androidx.compose.runtime.MutableState undoState) {
        this.selectionRange = selectionRange;
        this.textState = textState;
        this.compositionState = compositionState;
        this.undoState = undoState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState textState = this.textState;
        androidx.compose.runtime.MutableState compositionState = this.compositionState;
        EditedText edited = ComposeHelpers.toTokenState(textState, compositionState);
        int defaultFlags = androidx.compose.ui.text.TextRange.c;
        // The selection start is taken from the upper 32 bits of selectionRange; the lower bits,
        // and so the selection end, are not used.
        int selectionStart = (int) (this.selectionRange >> 32);
        kotlin.text.Regex headingPattern = MarkdownRenderer.headingPattern;
        String source = edited.text;
        StringBuilder builder = new StringBuilder();
        int clampedStart = h8.a_2.k(selectionStart, 0, source.length());
        int cursor = clampedStart;
        int lineStart = 0;
        // strip each line's prefix and move the cursor back by what was removed before it
        while (true) {
            // A negative lineEnd marks the last line, which runs to the end of source.
            int lineEnd = kotlin.text.StringsKt.k0(source, '\n', lineStart, 4);
            String line = source.substring(lineStart, lineEnd < 0 ? source.length() : lineEnd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
            LinePrefix prefix = MarkdownRenderer.parseLinePrefix(line);
            int length;
            if (prefix != null) {
                length = prefix.getLength();
            } else {
                length = 0;
            }
            builder.append(line, length, line.length());
            // A '\n' is written back only where one was found, so the output ends with a newline
            // exactly when the input did.
            if (lineEnd >= 0) {
                builder.append('\n');
            }
            // Example: for a line at lineStart 0 with prefix length 2, a cursor at 5 moves to 3, a
            // cursor at 1 (inside the prefix) moves to 0, and a cursor at 0 or on an earlier line
            // stays put.
            if (length > 0) {
                if (clampedStart >= lineStart + length) {
                    cursor -= length;
                } else if (clampedStart > lineStart) {
                    cursor -= clampedStart - lineStart;
                }
            }
            if (lineEnd < 0) {
                break;
            }
            lineStart = lineEnd + 1;
        }
        String result = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        int newCursor = h8.a_2.k(cursor, 0, result.length());
        // Composition is emptied before the new text value is stored, and the undo state is then
        // replaced with an empty map.
        compositionState.setValue(kotlin.collections.EmptyList.INSTANCE);
        textState.setValue(new androidx.compose.ui.text.input.TextFieldValue(4, o0.a_2.d(newCursor, newCursor), result));
        r7.v_2 none = kotlin.collections.EmptyMap.INSTANCE;
        this.undoState.setValue(none);
        return kotlin.Unit.INSTANCE;
    }
}
