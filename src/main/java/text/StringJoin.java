package text;

/** R8's four-string concatenation outline (app.util.StringOutlines.concat) under the name its caller uses. */
public final class StringJoin {

    private StringJoin() {
    }

    public static String concat(String a, String b, String c, String d) {
        return app.util.StringOutlines.concat(a, b, c, d);
    }
}
