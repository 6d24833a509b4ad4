package app.jmap.calls;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonImpl;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Parses OAuth error responses, extracting the AADSTS code from the error description.
 */
public final class OAuthErrorParser {

    private static final ComposeFocus Companion = new ComposeFocus();

    /**
     * Matches the literal AADSTS followed by one or more digits, such as AADSTS12345, anywhere in
     * the description.
     */
    public static final Regex AADSTS_PATTERN = new Regex("AADSTS\\d+");

    public final OkHttpClient httpClient;

    public final Json json;

    /**
     * Builds its own HTTP client instead of sharing JmapClient's, but reuses the shared
     * JmapClient.json instance for parsing.
     */
    public OAuthErrorParser() {
        JmapClient.Companion.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.f(TimeUnit.SECONDS, "unit");
        builder.w = okhttp3.internal.Util.b(20L);
        builder.x = okhttp3.internal.Util.b(30L);
        builder.j = false;
        OkHttpClient client = new OkHttpClient(builder);
        JsonImpl json = JmapClient.json;
        Intrinsics.f(json, "json");
        this.httpClient = client;

        this.json = json;
    }

    /**
     * Returns null when "error" is absent or not a string, or when parsing throws. A missing
     * error_description becomes "".
     */
    public final OAuthError parseOAuthError(String responseText) {
        Object invoke;
        try {
            JsonObject body = JsonElementKt.f(
                    json.d(responseText));
            kotlinx.serialization.json.JsonElement errorEl = (kotlinx.serialization.json.JsonElement) body.get("error");
            if (errorEl == null) {
                invoke = null;
            } else {
                String error = JsonElementKt.g(errorEl).a();
                if (error == null) {
                    invoke = null;
                } else {
                    kotlinx.serialization.json.JsonElement descEl = (kotlinx.serialization.json.JsonElement) body.get("error_description");

                    String description = descEl != null ? JsonElementKt.g(descEl).a() : null;
                    // An absent description is stored as "", so the regex always gets a string and
                    // OAuthError.description is never null.
                    if (description == null) {
                        description = "";
                    }

                    MatchResult matchResult = AADSTS_PATTERN.a(description);
                    String aadCode = matchResult != null ? matchResult.c() : null;

                    invoke = new OAuthError(error, description, aadCode);
                }
            }
        } catch (Throwable th) {

            // Any throw during parsing, such as malformed JSON, is captured here instead of
            // propagating; the Failure check below turns it into null.
            invoke = ResultKt.b(th);
        }

        if (invoke instanceof Failure) {
            return null;
        }

        return (OAuthError) invoke;
    }
}
