/*
 * Builds and sends one JMAP request that pairs an Email/query call with an Email/get call, then
 * turns the response into a QueryResult. The request lists the core and mail capabilities. The
 * query's filter comes from QueryFilterCallback and the get's arguments come from EmailGetBuilder,
 * both built from the captured account id, position and anchor. The JSON is POSTed to the
 * session's settings URL with the scope's authorization header through the client's HTTP client. A
 * non-success status becomes a JmapException; otherwise the emails, queryState, state and total
 * are read from the response body, and the response is closed on both paths.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.JmapSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonNull;

public final class EmailQueryAction extends SuspendLambdaBase implements SuspendFunction {
    public final String $accountId;
    public final String $anchor;
    public final AccountScope $auth;
    /**
     * Supplies both the HTTP client used for the call and the parsers that read the response.
     */
    public final JmapClient $client;
    /**
     * Position and anchor are read only by QueryFilterCallback, so they shape the query and not
     * the get call.
     */
    public final int $position;
    public final JmapSession $session;

    /**
     * Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
     */
    public EmailQueryAction(JmapSession jmapSession, AccountScope accountScope, JmapClient jmapClient, String str, int i, String str2, Continuation continuation) {
        super(2, continuation);
        this.$session = jmapSession;
        this.$auth = accountScope;
        this.$client = jmapClient;
        this.$accountId = str;
        this.$position = i;
        this.$anchor = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Every invoke runs a fresh copy made by create and starts it with Unit, so separate calls
        // share only the captured fields.
        return ((EmailQueryAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies all six captured values into a new instance bound to the given continuation; the
        // second argument is not used.
        JmapSession jmapSession = this.$session;
        AccountScope accountScope = this.$auth;
        JmapClient jmapClient = this.$client;
        String str = this.$accountId;
        int i = this.$position;
        String str2 = this.$anchor;
        return new EmailQueryAction(jmapSession, accountScope, jmapClient, str, i, str2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            ArrayList capabilities = new ArrayList();
            // The using entry holds the list that capabilityList builds from the core and mail
            // capability names.
            linkedHashMap.put("using", JmapRequestFactory.capabilityList("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:mail", capabilities));
            final String str = this.$accountId;
            final int i = this.$position;
            final String str2 = this.$anchor;
            ArrayList calls = new ArrayList();
            JmapMethodCall methodCall = JmapRequestFactory.methodCall("Email/query");
            // Filter arguments for Email/query come from the account id, the position and the
            // anchor together.
            QueryFilterCallback queryFilterCallback = new QueryFilterCallback(str, i, str2, (byte) 1);
            JmapMethodBuilder.addJsonObject(methodCall, queryFilterCallback);
            // q0 is added after the name and the arguments, so it fills the call-id slot of JMAP's
            // name, arguments, id triple.
            JmapMethodBuilder.addJsonString(methodCall, "q0");
            calls.add(methodCall.toJsonArray());
            // A plain JmapMethodCall is used here instead of the factory, so the method name is
            // added explicitly as the first element.
            methodCall = new JmapMethodCall();
            JmapMethodBuilder.addJsonString(methodCall, "Email/get");
            // The get arguments are built from the account id alone.
            JmapMethodBuilder.addJsonObject(methodCall, new EmailGetBuilder(str, (byte) 6));
            JmapMethodBuilder.addJsonString(methodCall, "g0");
            calls.add(methodCall.toJsonArray());
            // Order matters: methodCalls holds the query first (q0) and the get second (g0), and
            // both are parsed back by method name below.
            linkedHashMap.put("methodCalls", new kotlinx.serialization.json.JsonArray(calls));
            kotlinx.serialization.json.JsonElement obj2 = new kotlinx.serialization.json.JsonObject(linkedHashMap);
            // The request is serialized to a JSON string before it is handed to the HTTP layer.
            final String str3 = obj2.toString();
            // The POST target is the session's settings field.
            String url = this.$session.settings;
            ContactStore httpRequest = new ContactStore((byte) 8);
            httpRequest.setUrl(url);
            httpRequest.putValue("Authorization", this.$auth.authorizationHeader());
            httpRequest.putValue("Accept", "application/json");
            // The body is the JSON string, tagged with JmapClient.mediaType.
            httpRequest.setMethod("POST", RequestBodyFactory.create(str3, JmapClient.mediaType));
            StateMachine request = new StateMachine(httpRequest);
            JmapClient jmapClient = this.$client;
            Response execute = new HttpCall(jmapClient.httpClient, request).execute();
            QueryResult queryResult;
            try {
                ResponseBody responseBody = execute.body;
                String response;
                // A missing body becomes an empty string, so the parsers below never receive null.
                if (responseBody != null) {
                    response = responseBody.text();
                } else {
                    response = null;
                }
                if (response == null) {
                    response = "";
                }
                // The body is read before the status is checked; on failure only the status code
                // and status text go into the exception message.
                if (!execute.success) {
                    throw new JmapException("Email/query failed: HTTP " + execute.statusCode + ' ' + execute.statusText, null, null, null, 14);
                }
                // The email list comes from the Email/get response, decoded with Email's
                // serializer.
                List parseList = jmapClient.parseList(response, "Email/get", Email.Companion.serializer());
                kotlinx.serialization.json.JsonElement bVar = (kotlinx.serialization.json.JsonElement) jmapClient.parseMethod(response, "Email/query").get("queryState");
                kotlinx.serialization.json.JsonPrimitive primitive;
                // queryState is null when the key is absent or holds JSON null; otherwise it is
                // the value that a() returns on its primitive.
                String a = (bVar == null || (primitive = JsonElementUtil.getPrimitive(bVar)) instanceof JsonNull) ? null : primitive.a();
                // The state from Email/get follows the same rule: null when absent or JSON null.
                kotlinx.serialization.json.JsonElement bVar2 = (kotlinx.serialization.json.JsonElement) jmapClient.parseMethod(response, "Email/get").get("state");
                kotlinx.serialization.json.JsonPrimitive primitive2 = bVar2 != null ? JsonElementUtil.getPrimitive(bVar2) : null;
                if (primitive2 instanceof JsonNull) {
                    primitive2 = null;
                }
                String a2 = primitive2 != null ? primitive2.a() : null;
                kotlinx.serialization.json.JsonElement bVar3 = (kotlinx.serialization.json.JsonElement) jmapClient.parseMethod(response, "Email/query").get("total");
                // total is null only when the key is absent; a present value goes through
                // getPrimitive and then getInt.
                Integer total = bVar3 != null ? JsonElementUtil.getInt(JsonElementUtil.getPrimitive(bVar3)) : null;
                // Argument order is emails, queryState, get state, total.
                queryResult = new QueryResult(parseList, a, a2, total);
            } catch (Throwable th) {
                // Any failure while reading closes the response through closeSuppressed with that
                // failure, then rethrows it.
                try {
                    throw th;
                } finally {
                    Closeables.closeSuppressed(execute, th);
                }
            }
            // On the success path the response is closed only after the result has been fully
            // built.
            execute.close();
            return queryResult;
        } catch (Throwable th) {
            // Any failure, checked ones included, leaves this method unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(th), so the compiler sees
        // the path end; the method itself never returns normally.
        throw (T) thrown;
    }
}
