/*
 * Handles each new text-field value for a body editor whose string and selection, pending style
 * toggles and style spans live in three MutableState holders. A change that leaves the string the
 * same only stores the new value. A change that adds exactly one newline at a collapsed caret may
 * be rewritten to continue or end a list or quote marker. Any other string change re-fits the
 * spans and applies pending toggles to the freshly typed run. Every string change resets the
 * toggle state to m31.g.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Exposed as a one-argument function reference named editBody over the three states captured here.
 */
public final class BodyEditLambda extends FunctionReferenceBase implements hg1 {
    public final MutableState textState;
    public final MutableState formatFlags;
    public final MutableState annotations;

    public BodyEditLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(1, EmptySerializers.class, "editBody", "LansalinComposeScreen$editBody(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
        this.textState = mutableState;
        this.formatFlags = mutableState2;
        this.annotations = mutableState3;
    }

    @Override
    public final Object i(Object obj) {
        v35 p0 = (v35) obj;
        // Unboxing through getClass makes a null value fail with NullPointerException before any
        // state is touched.
        p0.getClass();
        MutableState mutableState = this.textState;
        String str = ((v35) mutableState.getValue()).a.h;
        String str2 = p0.a.h;
        boolean sameText = ObjectEquality.areEqual(str, str2);
        long j = p0.b;
        MutableState mutableState2 = this.formatFlags;
        m31 emptyFlags = m31.g;
        if (sameText) {
            // A selection-only change clears pending toggles only when the range actually moved,
            // so toggles set at the caret survive an identical re-report.
            if (!TextRangeUtils.sameRange(j, ((v35) mutableState.getValue()).b)) {
                mutableState2.setValue(emptyFlags);
            }
            mutableState.setValue(p0);
        } else {
            // i is the upper 32 bits of the packed selection j and serves as the caret; i2 is the
            // position just before it, where a typed newline must sit.
            int i = (int) (j >> 32);
            int i2 = i - 1;
            boolean c = TextRangeUtils.isCollapsed(j);
            MutableState mutableState3 = this.annotations;
            NewlineEdit edit;
            // A single newline typed at the caret may continue or end a list/quote marker
            newline: {
                if (c && str2.length() == str.length() + 1 && i2 >= 0 && str2.charAt(i2) == '\n') {
                    if (i < i2) {
                        Preconditions.fail(app.util.Strings.format("End index (", i, ") is less than start index (", i2, ")."));
                        return null;
                    }
                    CharSequence charSequence;
                    if (i == i2) {
                        charSequence = str2.subSequence(0, str2.length());
                    } else {
                        // Rebuilds the new string without the characters from i2 to i; the result
                        // must equal the old string, which proves a single newline was inserted at
                        // the caret rather than something replaced.
                        StringBuilder sb = new StringBuilder(str2.length() - (i - i2));
                        charSequence = sb;
                        sb.append(str2, 0, i2);
                        sb.append(str2, i, str2.length());
                    }
                    if (ObjectEquality.areEqual(charSequence.toString(), str)) {
                        // textState still holds the old value here because it is only overwritten
                        // further down, so str3 is the text before the newline.
                        LansalinBody body = ComposeRecipientsKt.currentBody(mutableState, mutableState3);
                        a34 pattern = MarkdownUtils.pattern;
                        List spans = body.spans;
                        String str3 = body.text;
                        if (i2 >= 0 && i2 <= str3.length()) {
                            // Searches back from one before the caret in the old text, clamped to
                            // 0; with no earlier newline, or a caret at 0, the line starts at 0.
                            int i3 = i - 2;
                            int lineStart = StringUtils.lastIndexOf(str3, '\n', i3 < 0 ? 0 : i3, 4);
                            if (i2 != 0 && lineStart >= 0) {
                                lineStart++;
                            } else {
                                lineStart = 0;
                            }
                            int lineEnd = StringUtils.indexOf(str3, '\n', lineStart, 4);
                            if (lineEnd < 0) {
                                lineEnd = str3.length();
                            }
                            // Markers are handled only when the caret was at the end of its line.
                            // Example: old text of length 3 on one line, caret 3; a SpacerBullet
                            // line gets "\n• " inserted at 3 and the caret moves to 3 + 3 = 6.
                            if (i2 == lineEnd) {
                                String substring = str3.substring(lineStart, lineEnd);
                                BulletMarker marker = MarkdownUtils.markerOf(substring);
                                if (marker == null) {
                                    edit = null;
                                } else if (substring.length() == marker.getLength()) {
                                    // Empty marker line: drop the marker
                                    String withoutMarker = str3.substring(0, lineStart).concat(str3.substring(lineEnd));
                                    // The line's whole content is exactly the marker, so it is cut
                                    // out, spans after it shift back by the marker length, the
                                    // typed newline is dropped and the caret lands at lineStart.
                                    List list2 = MarkdownUtils.shiftSpans(spans, lineStart, marker.getLength(), 0);
                                    List clamped = MarkdownUtils.clampSpans(withoutMarker.length(), list2);
                                    LansalinBody newBody = new LansalinBody(withoutMarker, clamped);
                                    edit = new NewlineEdit(newBody, lineStart, lineStart);
                                } else {
                                    String prefix;
                                    if (marker instanceof SpacerBullet) {
                                        prefix = "• ";
                                    } else if (marker instanceof NumberedBullet) {
                                        // A numbered line continues with the next number, so a
                                        // line marked with number 3 produces "4. ".
                                        prefix = ((NumberedBullet) marker).number + 1 + ". ";
                                    } else if (marker instanceof QuoteBullet) {
                                        prefix = "> ";
                                    } else if (marker instanceof TaskBullet) {
                                        // Task lines yield no edit, so the newline falls through
                                        // to the ordinary path and is kept as typed.
                                        edit = null;
                                        break newline;
                                    } else {
                                        app.mail.sync.Errors.noWhenBranch();
                                        return null;
                                    }
                                    String concat = "\n".concat(prefix);
                                    String withMarker = Joiner.join(str3.substring(0, i2), concat, str3.substring(i2));
                                    List list3 = MarkdownUtils.shiftSpans(spans, i2, 0, concat.length());
                                    int length = concat.length() + i2;
                                    List clamped2 = MarkdownUtils.clampSpans(withMarker.length(), list3);
                                    LansalinBody newBody2 = new LansalinBody(withMarker, clamped2);
                                    edit = new NewlineEdit(newBody2, length, length);
                                }
                            } else {
                                edit = null;
                            }
                        } else {
                            edit = null;
                        }
                    } else {
                        edit = null;
                    }
                } else {
                    edit = null;
                }
            }
            // Spans are written before the string and selection, then toggles are reset.
            if (edit != null) {
                LansalinBody editedBody = edit.body;
                mutableState3.setValue(editedBody.spans);
                String str6 = editedBody.text;
                long range = ParamUtils.packRange(edit.start, edit.end);
                mutableState.setValue(new v35(4, range, str6));
                mutableState2.setValue(emptyFlags);
            } else {
                // Spans are re-fitted to the string difference first; toggles only ever touch the
                // inserted run.
                List spanList = MarkdownUtils.diffSpans(str, str2, (List) mutableState3.getValue());
                int length2 = str2.length() - str.length();
                if (TextRangeUtils.isCollapsed(j) && length2 > 0) {
                    // i3 is where the inserted run starts; typing one character at caret 3 gives
                    // i3 = 2 and the run covers 2 to 3.
                    int i3 = i - length2;
                    if (i3 >= 0) {
                        Map value = (Map) mutableState2.getValue();
                        int length = str2.length();
                        value.getClass();
                        if (!value.isEmpty() && i > i3) {
                            // Apply the pending format toggles to the inserted text
                            for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
                                LinkStyle key = (LinkStyle) entry.getKey();
                                boolean booleanValue = (Boolean) entry.getValue();
                                // LINK entries are skipped, so toggles never add or remove link
                                // spans.
                                if (key != LinkStyle.LINK) {
                                    if (booleanValue) {
                                        spanList = MarkdownUtils.addSpan(spanList, i3, i, key, "", length);
                                    } else {
                                        spanList = MarkdownUtils.removeSpan(spanList, i3, i, key);
                                    }
                                }
                            }
                            // Keeps every span within the new string length after spans were added
                            // or removed.
                            spanList = MarkdownUtils.clampSpans(length, spanList);
                        }
                    }
                }
                mutableState2.setValue(emptyFlags);
                mutableState3.setValue(spanList);
                mutableState.setValue(p0);
            }
        }
        return Unit.INSTANCE;
    }
}
