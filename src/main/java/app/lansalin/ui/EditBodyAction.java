/*
 * Handles each change of a rich-text body editor field, keeping three states in step: the
 * TextFieldValue, the list of mark spans, and a map of pending marks for the next typed text. A
 * change that keeps the text only updates the field, clearing pending marks if the selection
 * moved. A single newline typed at the end of a bullet, numbered or quote line continues the list
 * with the next prefix, or removes the prefix when the line held nothing else. Any other text
 * change remaps spans through BodyEditor.applyEdit and applies pending marks to a freshly typed
 * run.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import androidx.compose.runtime.MutableState;
import combine.BoolHashCombiner;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EditBodyAction extends FunctionReferenceImpl implements Function1 {
    /**
     * Field value; until invoke writes it, it still holds the text from before the change.
     */
    public final MutableState textState;
    /**
     * Maps each MarkType to an enabled flag for marks to set or clear on the next typed text;
     * every text change resets it to an empty map.
     */
    public final MutableState pendingState;
    /**
     * Holds the span list for the current text; both update paths write spans before the text.
     */
    public final MutableState linkState;

    public EditBodyAction(MutableState textState, MutableState pendingState, MutableState linkState) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "editBody", "LansalinComposeScreen$editBody(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);

        this.textState = textState;
        this.pendingState = pendingState;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object p0) {
        TextFieldValue newState = (TextFieldValue) p0;
        Intrinsics.checkNotNullParameter(newState, "p0");
        MutableState mutableState = this.textState;
        String oldText = ((TextFieldValue) mutableState.getValue()).getAnnotatedString().getText();
        AnnotatedString annotated = newState.getAnnotatedString();
        long selection = app.theme.ComposeFields.selection(newState);
        String newText = annotated.getText();
        boolean sameText = Intrinsics.areEqual(oldText, newText);
        Map noSelection = kotlin.collections.MapsKt.emptyMap();
        if (sameText) {
            // A moved selection drops the pending marks.
            if (!app.theme.ComposeFields.sameRange(selection, app.theme.ComposeFields.selection((TextFieldValue) mutableState.getValue()))) {
                this.pendingState.setValue(noSelection);
            }
            mutableState.setValue(newState);
            return Unit.INSTANCE;
        }
        // The upper 32 bits of the packed selection are its start, used as the cursor; after
        // typing with a collapsed selection, the typed character sits at cursor - 1.
        int cursor = (int) (selection >> 32);
        int insertAt = cursor - 1;
        boolean collapsed = app.theme.ComposeFields.isCollapsed(selection);
        EditResult editResult;
        // Each failed check below breaks out with a null result, sending the change to the general
        // path after this block.
        newline: {
            // Only a single newline typed at the cursor continues or ends a list line.
            if (collapsed && newText.length() == oldText.length() + 1 && insertAt >= 0 && newText.charAt(insertAt) == '\n') {
                if (cursor < insertAt) {
                    String message = "End index (" + cursor + ") is less than start index (" + insertAt + ").";
                    throw new IndexOutOfBoundsException(message);
                }
                CharSequence withoutNewline;
                // Builds the new text with the character at insertAt removed; if that equals the
                // old text, the only change was the newline at insertAt.
                if (cursor == insertAt) {
                    withoutNewline = newText.subSequence(0, newText.length());
                } else {
                    int capacity = newText.length() - (cursor - insertAt);
                    StringBuilder builder = new StringBuilder(capacity);
                    withoutNewline = builder;
                    builder.append(newText, 0, insertAt);
                    builder.append(newText, cursor, newText.length());
                }
                if (!Intrinsics.areEqual(withoutNewline.toString(), oldText)) {
                    editResult = null;
                    break newline;
                }
                // textState still holds the old value here, so text and spans describe the body
                // before the newline, and insertAt is an offset into that text.
                LansalinBody body = ComposeHelpers.toTokenState(this.textState, this.linkState);
                Regex pattern = BodyEditor.HEADING_PATTERN;
                List spans = body.spans;
                String text = body.text;
                if (insertAt < 0 || insertAt > text.length()) {
                    editResult = null;
                    break newline;
                }
                // Searches back from the character before insertAt for the previous newline; the
                // line starts just after it, or at 0. Example: old text "• a\n• b" (7 chars) with
                // Enter at the end gives cursor 8 and insertAt 7; the search from 6 finds 3, so
                // the line runs from 4 to 7, "• b".
                int searchFrom = cursor - 2;
                int lineStart = StringsKt.lastIndexOf(text, '\n', searchFrom < 0 ? 0 : searchFrom, false);
                if (insertAt != 0 && lineStart >= 0) {
                    lineStart++;
                } else {
                    lineStart = 0;
                }
                int lineEnd = StringsKt.indexOf(text, '\n', lineStart, false);
                if (lineEnd < 0) {
                    lineEnd = text.length();
                }
                // Only Enter at the very end of the line triggers list handling; Enter in the
                // middle of a line goes to the general path.
                if (insertAt != lineEnd) {
                    editResult = null;
                    break newline;
                }
                String line = text.substring(lineStart, lineEnd);
                Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                LinePrefix prefix = BodyEditor.parseLinePrefix(line);
                if (prefix == null) {
                    editResult = null;
                    break newline;
                }
                if (line.length() == prefix.getLength()) {
                    // The line holds only its prefix: remove the prefix instead of adding a line.
                    String before = text.substring(0, lineStart);
                    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                    String after = text.substring(lineEnd);
                    Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                    String joined = before.concat(after);
                    // The typed newline is dropped as well, since before and after come from the
                    // old text; the cursor lands at the former line start.
                    List shifted = BodyEditor.shiftSpans(spans, lineStart, prefix.getLength(), 0);
                    List normalized = BodyEditor.normalizeSpans(joined.length(), shifted);
                    LansalinBody newBody = new LansalinBody(joined, normalized);
                    editResult = new EditResult(newBody, lineStart, lineStart);
                } else {
                    String marker;
                    // Bullets continue with "• ", numbered items with the number plus one and ".
                    // ", quotes with "> "; a heading line gets no continuation, and any other
                    // prefix type throws NoWhenBranchMatchedException.
                    if (prefix instanceof BulletSwipeAction) {
                        marker = "\u2022 ";
                    } else if (prefix instanceof OrderedItem) {
                        marker = AppOutlines.concat(((OrderedItem) prefix).number + 1, ". ");
                    } else {
                        if (!(prefix instanceof QuoteMark)) {
                            if (!(prefix instanceof HeadingMark)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            editResult = null;
                            break newline;
                        }
                        marker = "> ";
                    }
                    // Continue the list on the new line with the next prefix.
                    String insertion = AppOutlines.concat("\n", marker);
                    String before = text.substring(0, insertAt);
                    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                    String after = text.substring(insertAt);
                    Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                    String joined = BoolHashCombiner.concat(before, insertion, after);
                    List shifted = BodyEditor.shiftSpans(spans, insertAt, 0, insertion.length());
                    // The cursor goes after the inserted newline and marker; in the "• b" example,
                    // 3 + 7 gives 10.
                    int newCursor = insertion.length() + insertAt;
                    List normalized = BodyEditor.normalizeSpans(joined.length(), shifted);
                    LansalinBody newBody = new LansalinBody(joined, normalized);
                    editResult = new EditResult(newBody, newCursor, newCursor);
                }
            } else {
                editResult = null;
            }
        }
        // A list edit replaces text, spans and selection together and clears pending marks,
        // discarding the raw field value that came in.
        if (editResult != null) {
            LansalinBody lansalinBody2 = editResult.body;
            this.linkState.setValue(lansalinBody2.spans);
            String bodyText = lansalinBody2.text;
            long newSelection = app.theme.ComposeFields.packRange(editResult.start, editResult.end);
            this.textState.setValue(app.theme.ComposeFields.textFieldValue(4, newSelection, bodyText));
            this.pendingState.setValue(noSelection);
            return Unit.INSTANCE;
        }
        // General path: remaps the old spans onto the new text.
        List result = BodyEditor.applyEdit(oldText, newText, (List) this.linkState.getValue());
        int diff = newText.length() - oldText.length();
        // With a collapsed selection and grown text, the typed run is start to cursor; example:
        // old length 5, new length 7 and cursor 7 give start 5, covering characters 5 and 6.
        if (app.theme.ComposeFields.isCollapsed(selection) && diff > 0) {
            int start = cursor - diff;
            if (start >= 0) {
                // Apply the pending marks to the freshly typed text.
                Map pending = (Map) this.pendingState.getValue();
                int newLength = newText.length();
                Intrinsics.checkNotNullParameter(pending, "pending");
                if (!pending.isEmpty() && cursor > start) {
                    for (Map.Entry e : (Set<Map.Entry>) pending.entrySet()) {
                        MarkType type = (MarkType) e.getKey();
                        boolean enabled = ((Boolean) e.getValue()).booleanValue();
                        // LINK entries are skipped; other pending marks are added over the typed
                        // run with an empty string argument, or removed when set to false, and the
                        // spans are then normalized to the new length.
                        if (type != MarkType.LINK) {
                            if (enabled) {
                                result = BodyEditor.addLink(result, start, cursor, type, "", newLength);
                            } else {
                                result = BodyEditor.removeMark(result, start, cursor, type);
                            }
                        }
                    }
                    result = BodyEditor.normalizeSpans(newLength, result);
                }
            }
        }
        // Pending marks last for one text change only, whether or not they were applied.
        this.pendingState.setValue(noSelection);
        this.linkState.setValue(result);
        this.textState.setValue(newState);
        return Unit.INSTANCE;
    }
}
