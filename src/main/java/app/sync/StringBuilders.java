package app.sync;

/** The toString builder start app.util.StringOutlines.startBuilder under the name its caller uses. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return app.util.StringOutlines.startBuilder(a, b, c, d, e);
    }
}
