package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import app.theme.ComposeFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Statics of the ui screens that R8 merged into one class; only the members the built callers use.
 */
public abstract class ComposeHelpers {

    /**
     * Setter of a remembered Boolean flag (a menu or dialog shown or hidden).
     */
    public static final void updateBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The compose body as it stands: the text field's text with the spans kept beside it.
     */
    public static final LansalinBody toTokenState(MutableState textState, MutableState spansState) {
        return new LansalinBody(((TextFieldValue) textState.getValue()).getText(), (List) spansState.getValue());
    }

    /**
     * A format button for an inline mark. Over a selection the mark is toggled on the text (set
     * when any part lacks it, else removed). At a bare cursor the pending state for the next typed
     * text flips instead: the override when there is one, else what the spans say at the cursor.
     */
    public static final void toggleTokenSelection(MutableState textState, MutableState overridesState, MutableState spansState, MarkType mark) {
        long selection = ComposeFields.selection((TextFieldValue) textState.getValue());
        int start = ComposeFields.min(selection);
        int end = ComposeFields.max(selection);
        if (start == end) {
            Map overrides = (Map) overridesState.getValue();
            Boolean override = (Boolean) overrides.get(mark);
            boolean marked = override != null ? override : BodyEditor.isMarked((List) spansState.getValue(), start, end, mark);
            overridesState.setValue(kotlin.collections.MapsKt.plus(overrides, new kotlin.Pair(mark, !marked)));
            return;
        }
        spansState.setValue(BodyEditor.applyMark(toTokenState(textState, spansState), start, end, mark, "").spans);
    }

    /**
     * A format button for a line kind. When every line the selection touches already has that kind
     * the prefixes are removed, else each line gets it in place of its own prefix (numbered lines
     * count from 1). Spans and the selection move with the text; pending marks are dropped.
     */
    public static final void applyListPrefix(MutableState textState, MutableState spansState, MutableState overridesState, LineKind kind) {
        LansalinBody body = toTokenState(textState, spansState);
        long selection = ComposeFields.selection((TextFieldValue) textState.getValue());
        int start = ComposeFields.min(selection);
        int end = ComposeFields.max(selection);
        boolean remove = BodyEditor.isBlockApplied(body, start, end, kind);
        ArrayList lineStarts = BodyEditor.lineStartOffsets(start, end, body.text);
        StringBuilder text = new StringBuilder(body.text);
        List spans = body.spans;
        // Last line first, so the offsets of the lines before stay valid.
        for (int index = lineStarts.size() - 1; index >= 0; index--) {
            int lineStart = (Integer) lineStarts.get(index);
            int lineEnd = text.indexOf("\n", lineStart);
            LinePrefix old = BodyEditor.parseLinePrefix(text.substring(lineStart, lineEnd < 0 ? text.length() : lineEnd));
            int removed = old != null ? old.getLength() : 0;
            String prefix;
            if (remove) {
                prefix = "";
            } else if (kind == LineKind.BULLET) {
                prefix = "\u2022 ";
            } else if (kind == LineKind.NUMBER) {
                prefix = (index + 1) + ". ";
            } else if (kind == LineKind.QUOTE) {
                prefix = "> ";
            } else {
                prefix = kind == LineKind.HEADING1 ? "# " : "## ";
            }
            text.replace(lineStart, lineStart + removed, prefix);
            spans = BodyEditor.shiftSpans(spans, lineStart, removed, prefix.length());
            start = start < lineStart ? start : start < lineStart + removed ? lineStart + prefix.length() : start - removed + prefix.length();
            end = end < lineStart ? end : end < lineStart + removed ? lineStart + prefix.length() : end - removed + prefix.length();
        }
        spansState.setValue(BodyEditor.normalizeSpans(text.length(), spans));
        textState.setValue(ComposeFields.textFieldValue(4, ComposeFields.packRange(start, end), text.toString()));
        overridesState.setValue(kotlin.collections.MapsKt.emptyMap());
    }

    /** A typed address: text with no spaces, commas or second '@', and a dotted domain. */
    public static final kotlin.text.Regex emailPattern = new kotlin.text.Regex("[^\\s@,]+@[^\\s@,.]+(\\.[^\\s@,.]+)+");

    /**
     * A recipient from typed text: the address trimmed (and a trailing comma dropped) when it fits
     * emailPattern, else null. Its id is the lower-cased address, so the same address typed in
     * another case is the same recipient.
     */
    public static final Contact parseTypedEmail(String text) {
        String candidate = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.trim((CharSequence) text).toString(), new char[]{','})).toString();
        if (!emailPattern.matches(candidate)) {
            return null;
        }
        String id = "typed:".concat(candidate.toLowerCase(java.util.Locale.ROOT));
        return new Contact(id, "", candidate, "", candidate, null, null, null, null, null, null, null, null, null, 16352);
    }

    /**
     * The recipient typed before a separator (the same parse as parseTypedEmail).
     */
    public static final Contact parseContact(String text) {
        return parseTypedEmail(text);
    }

    /**
     * Commits the typed address to the recipients (once; an address already there is not added
     * twice) and empties the input. Returns false, changing nothing, when the text is no address.
     */
    public static final boolean resetStates(MutableState inputState, MutableState recipientsState) {
        Contact typed = parseTypedEmail(((TextFieldValue) inputState.getValue()).getText());
        if (typed == null) {
            return false;
        }
        boolean present = false;
        for (Object recipient : (List) recipientsState.getValue()) {
            if (kotlin.text.StringsKt.equals(((Contact) recipient).email, typed.email, true)) {
                present = true;
                break;
            }
        }
        if (!present) {
            recipientsState.setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) recipientsState.getValue(), typed));
        }
        inputState.setValue(ComposeFields.textFieldValue(7, 0L, null));
        return true;
    }
}
