package text;

/** R8's toString append outline (app.util.StringOutlines.appendAll) under the name its caller uses. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        app.util.StringOutlines.appendAll(sb, a, b, c, d);
    }
}
