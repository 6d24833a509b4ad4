/*
 * Applies a link URL to the text being edited, as a one-argument callback over four shared mutable
 * states. An empty URL removes the link under a collapsed cursor. Otherwise the URL annotates the
 * selected range, or the link under the cursor, or is inserted at the cursor as new linked text.
 * Each call first sets dismissed to false, and every change also resets loadingState to
 * EmptyMapping.
 */
package unnamed;

import java.util.List;

public final class ApplyLinkFunction extends FunctionReferenceBase implements OneArgFunction {
    public final MutableValue dismissed;
    public final MutableValue fieldValue;
    public final MutableValue suggestions;
    public final MutableValue loadingState;

    public ApplyLinkFunction(MutableValue dismissed, MutableValue fieldValue, MutableValue suggestions, MutableValue loadingState) {
        super(1, EmptySerializers.class, "applyLink", "LansalinComposeScreen$applyLink(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.dismissed = dismissed;
        this.fieldValue = fieldValue;
        this.suggestions = suggestions;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object p0) {
        String url = (String) p0;
        MutableValue firstParameter = this.dismissed;
        firstParameter.setValue(Boolean.FALSE);
        MutableValue fieldValue = this.fieldValue;
        long selection = ((EditorFieldValue) fieldValue.getValue()).selection;
        LinkRange linkRangeAt = null;
        // Only a collapsed selection looks for an existing link, using the cursor offset taken
        // from the upper 32 bits of the packed selection.
        if (TextRanges.isCollapsed(selection)) {
            linkRangeAt = MarkdownUtils.findLinkAt((int) (selection >> 32), (List) this.suggestions.getValue());
        }
        if (url.length() == 0) {
            if (linkRangeAt != null) {
                int i = linkRangeAt.start;
                int i2 = linkRangeAt.end;
                MutableValue mutableState = this.suggestions;
                // The link annotation over [start, end) is removed first, and the remaining spans
                // are then merged against the current text length.
                mutableState.setValue(MarkdownUtils.mergeSpans(((EditorFieldValue) fieldValue.getValue()).text.text.length(), MarkdownUtils.removeAnnotation((List) mutableState.getValue(), i, i2, AnnotationKind.LINK)));
                this.loadingState.setValue(EmptyMapping.INSTANCE);
            }
        } else {
            if (!TextRanges.isCollapsed(selection)) {
                this.suggestions.setValue(MarkdownUtils.withAnnotation(ComposeRecipientsKt.createFieldValue(fieldValue, this.suggestions), TextRanges.start(selection), TextRanges.end(selection), AnnotationKind.LINK, url).spans);
            } else if (linkRangeAt != null) {
                this.suggestions.setValue(MarkdownUtils.addAnnotation((List) this.suggestions.getValue(), linkRangeAt.start, linkRangeAt.end, AnnotationKind.LINK, url, ((EditorFieldValue) fieldValue.getValue()).text.text.length()));
            } else {
                int cursor = (int) (selection >> 32);
                // The prefix is a space only when the cursor is past 0 and the character before it
                // is not whitespace. For example, text hello with cursor 5 and URL x.io gives
                // hello x.io, with the link from 6 (prefix length plus cursor) to 10 (plus URL
                // length).
                String prefix = (cursor <= 0 || MailUiUtils.isWhitespaceOrSpace(((EditorFieldValue) fieldValue.getValue()).text.text.charAt(cursor + -1))) ? "" : " ";
                String linkText = prefix.concat(url);
                String strJoinParts = app.util.OidHelper.joinParts(((EditorFieldValue) fieldValue.getValue()).text.text.substring(0, cursor), linkText, ((EditorFieldValue) fieldValue.getValue()).text.text.substring(cursor));
                // Existing spans are remapped from the old text to the joined text before the new
                // link span is added.
                List listRemapSpans = MarkdownUtils.remapSpans(((EditorFieldValue) fieldValue.getValue()).text.text, strJoinParts, (List) this.suggestions.getValue());
                int length = prefix.length() + cursor;
                int length2 = url.length() + length;
                this.suggestions.setValue(MarkdownUtils.addAnnotation(listRemapSpans, length, length2, AnnotationKind.LINK, url, strJoinParts.length()));
                // The selection collapses at the end of the inserted URL, which is offset 10 in
                // the example above.
                fieldValue.setValue(new EditorFieldValue(4, ParamUtils.packRange(length2, length2), strJoinParts));
            }
            this.loadingState.setValue(EmptyMapping.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
