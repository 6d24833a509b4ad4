/*
 * Forwards call building on a JsonArrayBuilder, OkHttp request execution and two-string arrays to
 * app.util.SharedOutlines unchanged, so each result and any exception come straight from there.
 */
package shared;

import kotlinx.serialization.json.JsonArrayBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** R8's JMAP call and OkHttp outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class Helpers {

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private Helpers() {
    }

    public static JsonArrayBuilder beginCall(JsonArrayBuilder calls, String paramName, String method) {
        return app.util.SharedOutlines.beginCall(calls, paramName, method);
    }

    public static Response execute(OkHttpClient client, OkHttpClient callClient, Request request) {
        return app.util.SharedOutlines.execute(client, callClient, request);
    }

    public static JsonArrayBuilder stringArray(String first, String second) {
        return app.util.SharedOutlines.stringArrayOf(first, second);
    }
}
