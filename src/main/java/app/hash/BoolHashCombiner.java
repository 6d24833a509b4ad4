/*
 * Static forwarders with no logic of their own: beginArray hands its arguments to
 * SharedOutlines.beginCall and combine hands them to SharedOutlines.combineBoolean, each returning
 * that result unchanged.
 */
package app.hash;

import kotlinx.serialization.json.JsonArrayBuilder;

/** R8 outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static JsonArrayBuilder beginArray(JsonArrayBuilder calls, String paramName, String method) {
        return app.util.SharedOutlines.beginCall(calls, paramName, method);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }
}
