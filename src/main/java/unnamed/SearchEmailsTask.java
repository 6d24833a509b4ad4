/*
 * Suspendable task that searches an account's mail over JMAP. It turns a SearchQuery and extra
 * filters into a filter object, then sends one POST to the session's API URL carrying an
 * Email/query call followed by an Email/get call. It returns the parsed emails with the count of
 * ids the query returned. invoke copies the task onto a new continuation through create and runs
 * it at once. The HTTP response is closed on both the success and the failure path.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.JmapSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SearchEmailsTask extends SuspendLambdaBase implements Function2 {
    public final AccountScope authProvider;
    public final String accountId;
    public final ArrayList filters;
    public final JmapClient httpClient;
    public final SearchQuery query;
    public final short limit;
    public final JmapSession session;

    public SearchEmailsTask(SearchQuery searchQuery, ArrayList arrayList, JmapSession jmapSession, AccountScope accountScope, JmapClient jmapClient, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.query = searchQuery;
        this.filters = arrayList;
        this.session = jmapSession;
        this.authProvider = accountScope;
        this.httpClient = jmapClient;
        this.accountId = str;
        // The limit is narrowed to short, so values above 32767 wrap; 40000 becomes -25536.
        this.limit = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchEmailsTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SearchEmailsTask(this.query, this.filters, this.session, this.authProvider, this.httpClient, this.accountId, this.limit, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows the failure if the coroutine was resumed with one.
            ResultKt.throwIfFailed(obj);
            SearchQuery query = this.query;
            String str = query.text;
            // Collects one condition writer per non-blank field, in the order from, to, trimmed
            // text and subject. The extra filters are then added as a single condition when there
            // are any.
            ArrayList arrayList = new ArrayList();
            if (!StringUtils.isBlank(query.from)) {
                arrayList.add(new DraftFieldSetter(query, (byte) 0));
            }
            if (!StringUtils.isBlank(query.to)) {
                arrayList.add(new DraftFieldSetter(query, (byte) 1));
            }
            if (!StringUtils.isBlank(str)) {
                arrayList.add(new MailRequestWriter(StringUtils.trim(str).toString(), (byte) 20));
            }
            if (!StringUtils.isBlank(query.subject)) {
                arrayList.add(new DraftFieldSetter(query, (byte) 2));
            }
            ArrayList filters = this.filters;
            if (!filters.isEmpty()) {
                arrayList.add(new SearchCriteriaAction(filters, (byte) 7));
            }
            JsonObjectBuilder filterBuilder = new JsonObjectBuilder();
            // A single condition becomes the filter itself. Any other count, including zero, wraps
            // the conditions under operator AND, each written into its own object, so with no
            // criteria the filter is an AND over an empty conditions array.
            if (arrayList.size() == 1) {
                ((Function1) arrayList.get(0)).invoke(filterBuilder);
            } else {
                UiUtils.putString(filterBuilder, "operator", "AND");
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    Function1 check = (Function1) obj2;
                    check.getClass();
                    JsonObjectBuilder conditionBuilder = new JsonObjectBuilder();
                    check.invoke(conditionBuilder);
                    arrayList2.add(conditionBuilder.build());
                }
                filterBuilder.put("conditions", new JsonArray(arrayList2));
            }
            JsonObject build = filterBuilder.build();
            Map requestMap = new LinkedHashMap();
            ArrayList capabilities = new ArrayList();
            // Declares the JMAP core and mail capabilities for the two calls.
            requestMap.put("using", app.util.Strings.jsonStringArray("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:mail", capabilities));
            ArrayList methodCalls = new ArrayList();
            String str2 = this.accountId;
            // Both calls share one request and run in order. Their responses are later found by
            // method name through parseObject and parseMethod, while q0 and g0 serve as the call
            // ids.
            JsonArrayBuilder queryCall = app.util.Strings.newMethodCall("Email/query");
            UiUtils.addJsonObject(queryCall, new QueryArguments(str2, build, this.limit));
            UiUtils.addJsonString(queryCall, "q0");
            methodCalls.add(queryCall.toJsonArray());
            JsonArrayBuilder getCall = new JsonArrayBuilder();
            UiUtils.addJsonString(getCall, "Email/get");
            UiUtils.addJsonObject(getCall, new MailRequestWriter(str2, (byte) 11));
            UiUtils.addJsonString(getCall, "g0");
            methodCalls.add(getCall.toJsonArray());
            requestMap.put("methodCalls", new JsonArray(methodCalls));
            JsonObject requestJson = new JsonObject(requestMap);
            RequestBuilder requestBuilder = new RequestBuilder((byte) 8);
            requestBuilder.setUrl(this.session.apiUrl);
            // Sends the provider's Authorization header value and asks for a JSON response.
            requestBuilder.putValue("Authorization", authProvider.headerValue());
            requestBuilder.putValue("Accept", "application/json");
            HeaderSet headerSet = RequestMethod.DEFAULT;
            requestBuilder.setMethod("POST", RequestBodies.create(requestJson.toString(), JmapClient.JSON_MEDIA_TYPE));
            HttpRequest request = new HttpRequest(requestBuilder);
            JmapClient client = this.httpClient;
            HttpEngine engine = client.engine;
            Response execute = new HttpCall(engine, request).execute();
            SearchResult result;
            try {
                ResponseBody responseBody2 = execute.body;
                Integer valueOf = null;
                String responseBody;
                // A missing body is treated as an empty string before the status is checked.
                if (responseBody2 != null) {
                    responseBody = responseBody2.readString();
                } else {
                    responseBody = null;
                }
                if (responseBody == null) {
                    responseBody = "";
                }
                // A non-success status throws JmapException with the code and reason, for example
                // "Search failed: HTTP 401 Unauthorized"; the catch below closes the response
                // first.
                if (!execute.isSuccessful) {
                    String message = "Search failed: HTTP " + execute.code + " " + execute.message;
                    throw new JmapException(message, null, null, null, 14);
                }
                List methodResponse = client.parseMethod(responseBody, "Email/get", Email.Companion.serializer());
                // The count is the size of the ids array from Email/query, and it stays null when
                // that response has no ids field.
                JsonElement jsonElement = (JsonElement) client.parseObject(responseBody, "Email/query").get("ids");
                if (jsonElement != null) {
                    valueOf = Integer.valueOf(JsonElementUtil.asJsonArray(jsonElement).content.size());
                }
                result = new SearchResult(methodResponse, valueOf);
            } catch (Throwable th) {
                // Closes the response with the error attached as suppressed, then lets the
                // original throwable propagate.
                try {
                    throw th;
                } finally {
                    Closeables.closeSuppressed(execute, th);
                }
            }
            execute.close();
            return result;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
