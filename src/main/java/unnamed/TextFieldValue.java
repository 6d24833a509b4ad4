/*
 * Immutable text-field state made of annotated text, a packed selection range and an optional
 * composition range. The constructor passes both ranges through ParamUtils.coerceRangeIn with the
 * plain-text length before storing them. equals and hashCode cover all three fields. Saver is a
 * shared static object built once in the static initializer.
 */
package unnamed;

public final class TextFieldValue {
    public static final RDNBuilder Saver;
    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    static {
        SaveFunction saveFunction = new SaveFunction((byte) 4);
        WorkQueryDispatcher workQueryDispatcher = new WorkQueryDispatcher((byte) 11);
        Saver = new RDNBuilder(saveFunction, workQueryDispatcher, (byte) 15);
    }

    public TextFieldValue(AnnotatedText annotatedText, long j, TextRange textRange) {
        this.text = annotatedText;
        this.selection = ParamUtils.coerceRangeIn(annotatedText.plainText.length(), j);
        this.composition = textRange != null ? new TextRange(ParamUtils.coerceRangeIn(annotatedText.plainText.length(), textRange.packed)) : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        long j = textFieldValue.selection;
        // Selection is compared as raw packed longs through TextRange.packedEquals, while
        // composition and text go through ObjectEquality.areEqual.
        return TextRange.packedEquals(this.selection, j) && ObjectEquality.areEqual(this.composition, textFieldValue.composition) && ObjectEquality.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int i = TextRange.HashSeed;
        long j = this.selection;
        TextRange textRange = this.composition;
        // The text hash times 31 is combined with the selection long, and the composition's packed
        // hash is added, or 0 when composition is null.
        return app.util.Strings.combineHash(hashCode, 31, j) + (textRange != null ? Long.hashCode(textRange.packed) : 0);
    }

    public final String toString() {
        String packedToString = TextRange.formatPacked(this.selection);
        TextRange textRange = this.composition;
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(packedToString);
        sb.append(", composition=");
        sb.append(textRange);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 keeps the current text and bit 2 the current selection; otherwise the passed values
     * are used. Bit 4 keeps the current composition, and without it the composition becomes null.
     * The result goes through the constructor again, so ranges are coerced anew.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedText annotatedText, long j, int i) {
        AnnotatedText annotatedText2 = (i & 1) != 0 ? textFieldValue.text : annotatedText;
        long j2 = (i & 2) != 0 ? textFieldValue.selection : j;
        TextRange textRange2 = (i & 4) != 0 ? textFieldValue.composition : (TextRange) null;
        textFieldValue.getClass();
        return new TextFieldValue(annotatedText2, j2, textRange2);
    }

    // Default-argument constructor: bit 1 defaults the text to "", bit 2 the selection to the zero range
    public TextFieldValue(int i, long j, String s) {
        // The composition is always null in this form; a clear bit means the passed string or
        // selection is used instead.
        this(new AnnotatedText((i & 1) != 0 ? "" : s), (i & 2) != 0 ? TextRange.Zero : j, null);
    }
}
