/*
 * Fetches one email by id over JMAP as a Kotlin suspend lambda. invokeSuspend builds a request
 * that declares the core and mail capabilities and whose methodCalls are written by
 * MethodCallWriter for the account and email id. It POSTs that request to the session's API URL
 * with the credentials' authorization header, then parses the Email/get result through the
 * client's parseResponse. The first parsed email is returned. An HTTP error status or an empty
 * result raises RequestException. invoke and create copy the captured session, credentials, client
 * and ids into a fresh instance for each run.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.JmapSession;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import shared.Helpers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JmapSession $session;
    public final JmapCredentials $authProvider;
    public final JmapClient this$0;
    public final String $accountId;
    public final String $emailId;

    public FetchEmailCoroutine(JmapSession session, JmapCredentials authProvider, JmapClient jmapClient, String accountId, String emailId, Continuation continuation) {
        super(2, continuation);
        this.$session = session;
        this.$authProvider = authProvider;
        this.this$0 = jmapClient;
        this.$accountId = accountId;
        this.$emailId = emailId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once with
        // Unit as the resume value.
        return ((FetchEmailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchEmailCoroutine(this.$session, this.$authProvider, this.this$0, this.$accountId, this.$emailId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the value this coroutine was resumed with is a failure.
            ResultKt.throwOnFailure(obj);
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonArrayBuilder c = Helpers.stringArray("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:mail");
            jsonObjectBuilder.put("using", c.build());
            JsonElementBuildersKt.putJsonArray(jsonObjectBuilder, "methodCalls", new MethodCallWriter(15, this.$accountId, this.$emailId));
            JsonObject requestJson = jsonObjectBuilder.build();
            Request.Builder builder = new Request.Builder();
            builder.url(this.$session.apiUrl);
            // The header is fetched from the credentials for each request, not stored on the
            // coroutine.
            builder.header("Authorization", this.$authProvider.authorizationHeader());
            builder.header("Accept", "application/json");
            builder.method("POST", okhttp3.RequestBody.Companion.create(requestJson.toString(), JmapClient.JSON_MEDIA_TYPE));
            Request request = builder.build();
            OkHttpClient client = this.this$0.httpClient;
            Response response = Helpers.execute(client, client, request);
            Email email;
            try {
                ResponseBody responseBody = response.body();
                // The body is read in full before the status check, so the error path consumes it
                // too; a missing body becomes an empty string.
                String n = responseBody != null ? responseBody.string() : null;
                String str = n == null ? "" : n;
                if (!response.isSuccessful()) {
                    StringBuilder sb = new StringBuilder("Email/get failed: HTTP ");
                    sb.append(response.code());
                    sb.append(' ');
                    sb.append(response.message());
                    // Example message: a 401 reply with reason Unauthorized gives "Email/get
                    // failed: HTTP 401 Unauthorized".
                    throw new RequestException(sb.toString(), null, null, null, 14);
                }
                // Only the first email in the Email/get list is used; any further entries are
                // ignored.
                email = (Email) CollectionsKt.firstOrNull(this.this$0.parseResponse(str, "Email/get", Email.Companion.serializer()));
                if (email == null) {
                    throw new RequestException("Email not found: " + this.$emailId, null, null, null, 14);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return email;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables up unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
