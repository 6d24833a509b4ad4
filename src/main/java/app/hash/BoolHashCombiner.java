package app.hash;

import kotlinx.serialization.json.JsonArrayBuilder;

/** R8 outlines (see m0.a_2) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static JsonArrayBuilder beginArray(JsonArrayBuilder calls, String paramName, String method) {
        return m0.a_2.e(calls, paramName, method);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return m0.a_2.c(hash, multiplier, value);
    }
}
