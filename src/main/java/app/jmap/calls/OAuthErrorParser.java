/*
 * Client side of an OAuth device-authorization login and token refresh, plus parsing of OAuth
 * error bodies. Every request goes through the one OkHttpClient built here, and every body is
 * decoded with the JSON settings shared from JmapClient. The usual order is fetchMetadata to find
 * the endpoints, then requestDeviceAuthorization to get a device code, then pollDeviceToken
 * repeated until it returns tokens or a failure, and refreshToken later. pollDeviceToken relies on
 * parseOAuthError to classify non-2xx replies.
 */
package app.jmap.calls;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import app.lansalin.core.jmap.DeviceAuthorization;
import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.core.jmap.OAuthTokens;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import java.util.concurrent.TimeUnit;

/**
 * Parses OAuth error responses, extracting the AADSTS code from the error description.
 */
public final class OAuthErrorParser {

    /**
     * Finds the first AADSTS followed by digits anywhere in the description; for example,
     * "AADSTS70016: ..." yields "AADSTS70016".
     */
    public static final Regex AADSTS_PATTERN = new Regex("AADSTS\\d+");

    public final OkHttpClient httpClient;

    public final Json json;

    public OAuthErrorParser() {
        // Connects are capped at 20 s and reads at 30 s, and failed connections are not retried,
        // so a dropped network reaches the caller as an exception.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        Json json = JmapClient.json;
        this.httpClient = client;

        this.json = json;
    }

    /**
     * Returns null unless the text is a JSON object with a primitive, non-null "error". A non-JSON
     * body, an array, or an "error" that is an object all throw inside the try and also give null.
     */
    public final OAuthError parseOAuthError(String responseText) {
        Object invoke;
        try {
            JsonObject body = JsonElementKt.getJsonObject(json.parseToJsonElement(responseText));
            kotlinx.serialization.json.JsonElement errorEl = (kotlinx.serialization.json.JsonElement) body.get("error");
            if (errorEl == null) {
                invoke = null;
            } else {
                String error = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(errorEl));
                if (error == null) {
                    invoke = null;
                } else {
                    kotlinx.serialization.json.JsonElement descEl = (kotlinx.serialization.json.JsonElement) body.get("error_description");

                    // A missing or JSON null error_description becomes an empty string, so
                    // description is never null and the pattern search always has input.
                    String description = descEl != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(descEl)) : null;
                    if (description == null) {
                        description = "";
                    }

                    MatchResult matchResult = AADSTS_PATTERN.find(description, 0);
                    String aadCode = matchResult != null ? matchResult.getValue() : null;

                    invoke = new OAuthError(error, description, aadCode);
                }
            }
        } catch (Throwable th) {

            // Failures are wrapped as a Result failure and mapped to null below, so this method
            // never throws.
            invoke = ResultKt.createFailure(th);
        }

        if (invoke instanceof Failure) {
            return null;
        }

        return (OAuthError) invoke;
    }

    /**
     * Reads the RFC 8414 metadata of the server the user typed: a bare host gets https://, a
     * trailing "/.well-known/jmap" is dropped and "/.well-known/oauth-authorization-server" added.
     * Null when the request or parse fails or the metadata has no token endpoint.
     */
    public final OAuthMetadata fetchMetadata(String serverInput) {
        String serverUrl = StringsKt.trim((CharSequence) serverInput).toString();
        // Input that is blank after trimming stays empty; building a request with an empty URL
        // throws, and the catch turns that into null.
        if (serverUrl.length() != 0) {
            if (!serverUrl.startsWith("http://") && !serverUrl.startsWith("https://")) {
                serverUrl = "https://".concat(serverUrl);
            }
            serverUrl = StringsKt.removeSuffix(StringsKt.removeSuffix(serverUrl, "/"), "/.well-known/jmap");
            if (!serverUrl.endsWith("/.well-known/oauth-authorization-server")) {
                serverUrl = serverUrl.concat("/.well-known/oauth-authorization-server");
            }
        }
        OAuthMetadata metadata;
        try (Response response = httpClient.newCall(new Request.Builder().url(serverUrl).header("Accept", "application/json").get().build()).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // A non-2xx reply gives null without decoding; a body that fails to decode throws and
            // is also caught.
            metadata = response.isSuccessful() ? (OAuthMetadata) json.decodeFromString((KSerializer) OAuthMetadata.Companion.serializer(), text) : null;
        } catch (Throwable th) {
            metadata = null;
        }
        // Metadata without a usable token endpoint counts as none, since pollDeviceToken posts to
        // it.
        return metadata != null && !StringsKt.isBlank(metadata.tokenEndpoint) ? metadata : null;
    }

    /** Starts the device authorization grant (RFC 8628) for the client and scope. */
    public final DeviceAuthorization requestDeviceAuthorization(OAuthMetadata metadata, String clientId, String scope) throws IOException, RequestException {
        // Metadata that lacks this endpoint cannot start the flow, so this fails before any
        // network call.
        String url = metadata.deviceAuthorizationEndpoint;
        if (url == null) {
            throw new RequestException("Server has no device-authorization endpoint");
        }
        FormBody form = new FormBody.Builder().add("client_id", clientId).add("scope", scope).build();
        Request request = new Request.Builder().url(url).post(form).header("Accept", "application/json").build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // A non-2xx reply throws with the HTTP code, and the error body is not parsed here. On
            // 2xx, a body that does not decode as DeviceAuthorization throws from
            // decodeFromString.
            if (!response.isSuccessful()) {
                throw new RequestException("Device authorization failed: HTTP " + response.code(), null, response.code(), null);
            }
            return (DeviceAuthorization) json.decodeFromString((KSerializer) DeviceAuthorization.Companion.serializer(), text);
        }
    }

    /**
     * One poll of the token endpoint with the device code. authorization_pending and slow_down
     * keep the flow going; any other error, and network or decode failures, end it.
     */
    public final LoginResult pollDeviceToken(String deviceCode, String clientId, OAuthMetadata metadata) {
        FormBody form = new FormBody.Builder()
                .add("grant_type", "urn:ietf:params:oauth:grant-type:device_code")
                .add("device_code", deviceCode)
                .add("client_id", clientId)
                .build();
        Request request = new Request.Builder().url(metadata.tokenEndpoint).post(form).header("Accept", "application/json").build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // On 2xx the body is decoded as tokens; if that decode throws, the catch below reports
            // it as a FailedResult with the exception message.
            if (response.isSuccessful()) {
                return new AuthSuccess((OAuthTokens) json.decodeFromString((KSerializer) OAuthTokens.Companion.serializer(), text));
            }
            OAuthError error = parseOAuthError(text);
            String code = error != null ? error.error : null;
            if ("authorization_pending".equals(code)) {
                return PollPending.INSTANCE;
            }
            if ("slow_down".equals(code)) {
                return PollSlowDown.INSTANCE;
            }
            // A non-2xx reply without a parseable OAuth error still fails, named after the status;
            // for example, a 502 with an HTML body gives error "http_502", an empty description
            // and no AADSTS code.
            return new FailedResult(error != null ? error.error : "http_" + response.code(),
                    error != null ? error.description : "", error != null ? error.aadstsCode : null);
        } catch (Throwable th) {
            // Network errors never escape; an exception without a message is reported as "network
            // error".
            String message = th.getMessage();
            return new FailedResult(message == null ? "network error" : message, "", null);
        }
    }

    /** Trades a refresh token for new tokens at the token endpoint. */
    public final OAuthTokens refreshToken(String tokenEndpoint, String refreshToken, String clientId) throws IOException, RequestException {
        FormBody form = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", clientId)
                .build();
        Request request = new Request.Builder().url(tokenEndpoint).post(form).header("Accept", "application/json").build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // Unlike pollDeviceToken, any non-2xx here throws with only the status code, even when
            // the body holds an OAuth error such as invalid_grant.
            if (!response.isSuccessful()) {
                throw new RequestException("Token refresh failed: HTTP " + response.code(), null, response.code(), null);
            }
            return (OAuthTokens) json.decodeFromString((KSerializer) OAuthTokens.Companion.serializer(), text);
        }
    }
}
