/*
 * Removes the markdown block prefixes matched by MarkdownUtils.parseBlockStart from every line of
 * the current text while keeping the cursor on the same character. The new text gets a collapsed
 * selection at the adjusted cursor, and the selection and composition states are reset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextValueUpdater implements Action {
    public final long selection;
    public final MutableState textState;
    public final MutableState selectionState;
    public final MutableState compositionState;

    public TextValueUpdater(long selection, MutableState textState, MutableState selectionState, MutableState compositionState) {
        this.selection = selection;
        this.textState = textState;
        this.selectionState = selectionState;
        this.compositionState = compositionState;
    }

    @Override
    public final Object invoke() {
        MutableState textState = this.textState;
        MutableState selectionState = this.selectionState;
        LansalinBody body = ComposeRecipientsKt.bodyOf(textState, selectionState);
        int start = TextRanges.zero;
        // The cursor is the upper 32 bits of the packed selection, clamped next to the text
        // length.
        int cursor = (int) (this.selection >> 32);
        DateFormatHolder headingPattern = MarkdownUtils.headingPattern;
        String markdown = body.text;
        StringBuilder source = new StringBuilder();
        int n = MathUtil.clamp(cursor, 0, markdown.length());
        int depth = n;
        int position = 0;

        // Strip each line's block prefix and move the cursor back by the removed characters before it.
        while (true) {
            int breakIndex = position;
            int wsEnd = StringUtils.indexOf(markdown, '\n', position, 4);
            String span = markdown.substring(breakIndex, wsEnd < 0 ? markdown.length() : wsEnd);
            MatchSpan match = MarkdownUtils.parseBlockStart(span);
            int level = match != null ? match.getLength() : 0;
            source.append(span, level, span.length());
            if (wsEnd >= 0) {
                source.append('\n');
            }

            if (level > 0) {
                // Example: a 2-character prefix on a line starting at 0 moves a cursor at 7 back
                // to 5. A cursor at 1, inside the prefix, moves back by 1 to 0, landing at the
                // line's new start.
                if (n >= breakIndex + level) depth -= level;
                else if (n > breakIndex) depth -= n - breakIndex;
            }

            // The loop always runs at least once, so empty text yields one empty line, and the
            // last line gets no trailing newline.
            if (wsEnd < 0) break;
            position = wsEnd + 1;
        }

        String text = source.toString();
        // Clamped again because the adjusted cursor must fit within the shortened text.
        position = MathUtil.clamp(depth, 0, text.length());
        selectionState.setValue(l31.g);
        long selection = ParamUtils.packRange(position, position);
        v35 value = new v35(4, selection, text);
        textState.setValue(value);
        m31 emptyMap = m31.g;
        compositionState.setValue(emptyMap);
        return Unit.INSTANCE;
    }
}
