package text;

/** R8's toString builder outlines (app.util.StringOutlines.startBuilder and h) under the names their caller uses. */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return app.util.StringOutlines.startBuilder(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        app.util.StringOutlines.appendAll(sb, a, b, c, d);
    }
}
