package text;

/** R8's three-string concatenation outline (app.util.SharedOutlines.concat) under the name its caller uses. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return app.util.SharedOutlines.concat(a, b, c);
    }
}
