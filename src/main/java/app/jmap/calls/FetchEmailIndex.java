/*
 * Runs one blocking JMAP round trip as a coroutine body and returns a CrawlPage. invoke builds a
 * fresh instance through create with the same session, credentials, client, account, ids and
 * limit, then runs invokeSuspend, which has no suspension point. invokeSuspend builds a request
 * using the core and mail capabilities, whose methodCalls come from EmailQueryJson, and POSTs it
 * to the session's API URL. It then turns the Email/query and Email/get results into the page. Any
 * failure leaves through rethrow unchanged.
 */
package app.jmap.calls;

import shared.Helpers;
import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.JmapSession;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import models.CrawlPage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.List;

public final class FetchEmailIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JmapSession session;
    public final JmapCredentials auth;
    public final JmapClient client;
    public final String accountId;
    public final List emailIds;
    public final int limit;

    public FetchEmailIndex(JmapSession jmapSession, JmapCredentials jmapAuth, JmapClient jmapClient, String str,
            List list, int limit, Continuation continuation) {
        super(2, continuation);
        this.session = jmapSession;
        this.auth = jmapAuth;
        this.client = jmapClient;
        this.accountId = str;
        this.emailIds = list;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchEmailIndex) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        return new FetchEmailIndex(this.session, this.auth, this.client, this.accountId, this.emailIds,
                this.limit, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the value the coroutine was started or resumed with is a failure.
            ResultKt.throwOnFailure(obj);

            JsonObjectBuilder requestJson = new JsonObjectBuilder();
            JsonArrayBuilder capabilities = Helpers.stringArray("urn:ietf:params:jmap:core",
                    "urn:ietf:params:jmap:mail");
            requestJson.put("using", capabilities.build());

            JsonElementBuildersKt.putJsonArray(requestJson, "methodCalls",
                    new EmailQueryJson(this.accountId, this.emailIds, this.limit, 1));

            JsonObject body = requestJson.build();

            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.url(this.session.apiUrl);
            requestBuilder.header("Authorization", this.auth.authorizationHeader());
            requestBuilder.header("Accept", "application/json");

            requestBuilder.method("POST", RequestBody.Companion.create(body.toString(), JmapClient.JSON_MEDIA_TYPE));

            Request request = requestBuilder.build();

            JmapClient jmapClient = this.client;
            OkHttpClient httpClient = jmapClient.httpClient;

            Response response = Helpers.execute(httpClient, httpClient, request);
            CrawlPage page;
            try {
                ResponseBody responseBody = response.body();
                // A missing body is treated as empty text, so the parsing below always gets a
                // string.
                String text = responseBody != null ? responseBody.string() : null;
                if (text == null) {
                    text = "";
                }
                // Any non-2xx status ends the fetch with a RequestException carrying the code and
                // reason phrase, for example "Index crawl failed: HTTP 401 Unauthorized".
                if (!response.isSuccessful()) {
                    throw new RequestException("Index crawl failed: HTTP " + response.code() + " " + response.message(),
                            null, null, null, 14);
                }
                // The response text goes to parseResponse twice: once for the Email/query result,
                // whose ids array gives the page's count, and once with the Email serializer for
                // Email/get.
                kotlinx.serialization.json.JsonElement ids = (kotlinx.serialization.json.JsonElement) jmapClient.parseResponse(text, "Email/query").get("ids");
                // A missing ids key counts as 0; an ids value that is not an array makes
                // getJsonArray throw.
                int size = ids != null ? JsonElementKt.getJsonArray(ids).size() : 0;
                page = new CrawlPage(size,
                        jmapClient.parseResponse(text, "Email/get", Email.Companion.serializer()));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, th);
                }
            }
            // Only the success path reaches this close, so the response is closed once on either
            // path.
            response.close();
            return page;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the call pass through unwrapped, even
            // though invokeSuspend declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
