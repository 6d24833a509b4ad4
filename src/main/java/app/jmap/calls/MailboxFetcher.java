/*
 * Runs one JMAP Mailbox/get round trip as a coroutine body. invoke builds a new instance with
 * create and runs its invokeSuspend. That method sends a request declaring the core and mail
 * capabilities, with method calls from JmapGetRequestBuilder for the account, to the session's API
 * URL, taking the Authorization header from the credentials. The reply text goes to the client's
 * parseResponse with the Mailbox serializer and the parsed list is returned. Non-success HTTP
 * codes and other errors surface as thrown exceptions.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.JmapSession;
import app.lansalin.core.jmap.model.Mailbox;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.ResultKt;
import kotlin.Unit;
import shared.Helpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

/**
 * Sends a "Mailbox/get" request to the session's API URL and parses the returned mailboxes.
 */
public final class MailboxFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JmapSession session;
    public final JmapCredentials auth;
    public final JmapClient client;
    public final String accountId;

    public MailboxFetcher(JmapSession session, String accountId, JmapCredentials auth, JmapClient client, Continuation completion) {
        // Arity 2 matches invoke, which receives a coroutine scope and a continuation.
        super(2, completion);
        this.session = session;
        this.auth = auth;
        this.client = client;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailboxFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        JmapClient jmapClient = this.client;
        return new MailboxFetcher(this.session, this.accountId, this.auth, jmapClient, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result passed in on resumption is thrown here, before any network work
            // starts.
            ResultKt.throwOnFailure(obj);
            JsonObjectBuilder request = new JsonObjectBuilder();
            kotlinx.serialization.json.JsonArrayBuilder capabilities = Helpers.stringArray("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:mail");
            request.put("using", capabilities.build());
            JsonElementBuildersKt.putJsonArray(request, "methodCalls", new JmapGetRequestBuilder(this.accountId, 7));
            JsonObject requestJson = request.build();
            Request.Builder builder = new Request.Builder();
            builder.url(this.session.apiUrl);
            builder.header("Authorization", this.auth.authorizationHeader());
            builder.header("Accept", "application/json");
            builder.method("POST", RequestBody.Companion.create(requestJson.toString(), JmapClient.JSON_MEDIA_TYPE));
            Request httpRequest = builder.build();
            JmapClient jmapClient = this.client;
            OkHttpClient httpClient = jmapClient.httpClient;
            Response response = Helpers.execute(httpClient, httpClient, httpRequest);
            List list;
            try {
                ResponseBody body = response.body();
                // A null body becomes an empty string, which is then what parseResponse receives.
                String text = body != null ? body.string() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.isSuccessful()) {
                    // For example, a 404 reply with reason Not Found yields "Mailbox/get failed:
                    // HTTP 404 Not Found". The body has already been read by this point.
                    throw new RequestException("Mailbox/get failed: HTTP " + response.code() + " " + response.message(), null, null, null, 14);
                }
                list = jmapClient.parseResponse(text, "Mailbox/get", Mailbox.Companion.serializer());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Declared to return an exception, yet it never returns: it throws the given throwable
        // whether checked or not.
        throw (T) thrown;
    }
}
