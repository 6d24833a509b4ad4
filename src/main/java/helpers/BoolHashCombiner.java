/*
 * Static forwarders to app.util.SharedOutlines, despite the class name. They cover three- and
 * five-string concatenation, running an OkHttp request, starting JSON arrays and method calls, and
 * setting the composite key hash. One local helper creates an interaction source.
 */
package helpers;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArrayBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** R8 outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static String concat(String a, String b, String c) {
        return app.util.SharedOutlines.concat(a, b, c);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return app.util.SharedOutlines.concat(a, b, c, d, e);
    }

    /**
     * executeCall and newCall both pass their three arguments straight to SharedOutlines.execute
     * and return its Response.
     */
    public static Response executeCall(OkHttpClient client, OkHttpClient callClient, Request request) {
        return app.util.SharedOutlines.execute(client, callClient, request);
    }

    public static Response newCall(OkHttpClient client, OkHttpClient callClient, Request request) {
        return app.util.SharedOutlines.execute(client, callClient, request);
    }

    public static JsonArrayBuilder jsonArrayOf(String first, String second) {
        return app.util.SharedOutlines.stringArrayOf(first, second);
    }

    /**
     * Forwards the builder, parameter name and method name in the order given and returns the
     * target's builder.
     */
    public static JsonArrayBuilder newMethodCall(JsonArrayBuilder calls, String paramName, String method) {
        return app.util.SharedOutlines.beginCall(calls, paramName, method);
    }

    /** First use of remember { MutableInteractionSource() }. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        // The new source goes into the composer's current remembered slot without the slot being
        // read first, so the caller must already have found it empty. Called on every composition,
        // this would replace the stored source each time.
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // Does exactly what newInteractionSource does: a fresh source is written on each call.
        return newInteractionSource(composer);
    }

    /**
     * reconcile, updateCompositeKey and updateKeyHash are three names for one forward, with the
     * same argument order.
     */
    public static void reconcile(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }
}
