/*
 * Passes three-string concatenation and OkHttp execution straight to app.util.SharedOutlines, the
 * same targets Helpers and StringConcat reach, adding no logic of its own.
 */
package support;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** R8 outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class Outlines {

    private Outlines() {
    }

    public static String concat(String a, String b, String c) {
        return app.util.SharedOutlines.concat(a, b, c);
    }

    public static Response execute(OkHttpClient client, OkHttpClient callClient, Request request) {
        return app.util.SharedOutlines.execute(client, callClient, request);
    }
}
