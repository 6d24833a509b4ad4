/*
 * Runs a JMAP Mailbox/get request as a coroutine body and returns the parsed mailbox list. create
 * copies the captured auth, client, session and accountId into a fresh instance, and invoke starts
 * that instance's invokeSuspend. invokeSuspend builds the request JSON, posts it to session.apiUrl
 * with an Authorization header from auth, fails on a non-success HTTP status, and parses the body
 * through client.parseMethodResponse. The response is closed on both the success and the failure
 * paths.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapSession;
import app.lansalin.core.jmap.model.Mailbox;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FetchMailboxesCall extends SuspendLambdaBase implements Function2 {

    public final JmapAccount2 auth;
    public final JmapClient client;
    public final String accountId;
    public final JmapSession session;

    public FetchMailboxesCall(Continuation completion, JmapAccount2 auth, JmapClient client, JmapSession session, String accountId) {
        // The 2 passed up is the arity matching Function2's two arguments.
        super(2, completion);
        this.session = session;
        this.auth = auth;
        this.client = client;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call goes through create, so every run gets its own instance rather than reusing
        // this one.
        return ((FetchMailboxesCall) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        JmapClient client = this.client;
        String accountId = this.accountId;
        return new FetchMailboxesCall(completion, this.auth, client, this.session, accountId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before any request is
            // built.
            ResultKt.throwOnFailure(result);
            // A LinkedHashMap keeps "using" ahead of "methodCalls" in the serialized JSON.
            Map requestMap = new LinkedHashMap();
            String coreCapability = "urn:ietf:params:jmap:core";
            String mailCapability = "urn:ietf:params:jmap:mail";

            ArrayList capabilities = new ArrayList();
            Object previousEntryValue = requestMap.put("using", JmapRequestFactory.capabilityArray(coreCapability, capabilities, mailCapability, capabilities));

            ArrayList methodsArrayList = new ArrayList();
            // The JMAP invocation is a three-element array: method name, then arguments built from
            // accountId, then the call id "c0".
            JsonArrayBuilder mailboxGetMethodBuilder = JmapRequestFactory.methodCallBuilder("Mailbox/get");
            UiUtils.addJsonObject(mailboxGetMethodBuilder, new JmapMethodCall(accountId, (byte) 27));
            UiUtils.addJsonString(mailboxGetMethodBuilder, "c0");
            JsonArray mailboxGetMethodJson = mailboxGetMethodBuilder.build();
            methodsArrayList.add(mailboxGetMethodJson);
            Object previousMethodCalls = requestMap.put("methodCalls", new JsonArray(methodsArrayList));

            JsonObject requestJson = new JsonObject(requestMap);

            ApiRequestBuilder httpBuilder = new ApiRequestBuilder((byte) 8);
            httpBuilder.setUrl(this.session.apiUrl);
            httpBuilder.putValue("Authorization", this.auth.authorizationHeader());
            httpBuilder.putValue("Accept", "application/json");

            ApiBodyFactory bodyFactory = ApiBodies.factory;
            // The JSON text becomes the POST body with JmapClient's JSON media type.
            httpBuilder.setMethod("POST", RequestBodies.create(requestJson.toString(), JmapClient.jsonMediaType));
            ApiRequest request = new ApiRequest(httpBuilder);

            JmapClient client = this.client;
            ApiClient apiClient = client.apiClient;
            ApiResponse response = new ApiCall(apiClient, request).execute();

            List mailboxList;
            try {
                ApiResponseBody responseBodyContent = response.body;
                // A missing body is treated as an empty string, so the parsing step always
                // receives a string.
                String jsonData = responseBodyContent != null ? responseBodyContent.readString() : null;
                if (jsonData == null) {
                    jsonData = "";
                }

                // The status is checked before parsing. A 500 reply, for example, throws with the
                // message "Mailbox/get failed: HTTP 500" followed by the reason phrase.
                if (!response.successful) {
                    throw new JmapException("Mailbox/get failed: HTTP " + response.code + " " + response.message, null, null, null, 14);
                }

                // Pulls the Mailbox/get result out of the JSON and decodes it with the Mailbox
                // serializer.
                mailboxList = client.parseMethodResponse(jsonData, "Mailbox/get", Mailbox.Companion.serializer());
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    StdlibHelpers.closeFinally(response, error);
                }
            }

            // Reached only when parsing succeeded; the failure path has already closed the
            // response.
            response.close();
            return mailboxList;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is. Callers
        // write `throw sneakyThrow(...)` only to satisfy flow analysis.
        throw (T) thrown;
    }
}
