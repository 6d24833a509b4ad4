package support;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** R8 outlines (see m0.a_2) under the names their callers use. */
public final class Outlines {

    private Outlines() {
    }

    public static String concat(String a, String b, String c) {
        return m0.a_2.i(a, b, c);
    }

    public static Response execute(OkHttpClient client, OkHttpClient callClient, Request request) {
        return m0.a_2.h(client, callClient, request);
    }
}
