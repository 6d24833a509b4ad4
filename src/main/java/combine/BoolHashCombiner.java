package combine;

/** R8's three-string concatenation outline, under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static String concat(String a, String b, String c) {
        return app.util.SharedOutlines.concat(a, b, c);
    }
}
