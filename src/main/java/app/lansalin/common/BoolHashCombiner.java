package app.lansalin.common;

import kotlinx.serialization.json.JsonArrayBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** R8's JMAP call and OkHttp outlines (see m0.a_2) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static Response execute(OkHttpClient client, OkHttpClient callClient, Request request) {
        return m0.a_2.h(client, callClient, request);
    }

    public static JsonArrayBuilder newInvocation(JsonArrayBuilder calls, String paramName, String method) {
        return m0.a_2.e(calls, paramName, method);
    }

    public static JsonArrayBuilder stringArrayOf(String first, String second) {
        return m0.a_2.f(first, second);
    }
}
