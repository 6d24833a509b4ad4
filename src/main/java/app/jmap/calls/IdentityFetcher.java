package app.jmap.calls;

import app.contacts.TextLayoutHelper;
import app.lansalin.core.jmap.model.Identity;
import app.lansalin.core.jmap.model.JmapSession;
import app.json.serial.ArrayBuilder;
import app.json.serial.ObjectBuilder;
import app.lansalin.util.BaseDataDecoder;
import async.Completion;
import coroutines.TaskScope;
import functions.BiBlockAction;
import http.Bodies;
import http.Body;
import http.BodyFactory;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.ResponseContent;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import lang.ResultHelper;
import lang.UnitValue;
import shared.Helpers;
import tasks.SuspendTask;

import java.util.List;

/**
 * Sends an "Identity/get" request to the session's API URL and parses the returned identities.
 */
public final class IdentityFetcher extends SuspendTask implements BiBlockAction {
    public final JmapSession session;
    public final JmapAuth auth;
    public final JmapClient client;
    public final String accountId;

    public IdentityFetcher(JmapSession session, String accountId, JmapAuth auth, JmapClient client, Completion completion) {
        super(2, completion);
        this.session = session;
        this.auth = auth;
        this.client = client;
        this.accountId = accountId;
    }

    /**
     * Builds a fresh task bound to the given completion and starts it with Unit; this instance
     * only serves as a template.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdentityFetcher) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        JmapClient jmapClient = this.client;
        return new IdentityFetcher(this.session, this.accountId, this.auth, jmapClient, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the task was resumed with a failure.
            ResultHelper.throwIfFailure(obj);
            ObjectBuilder request = new ObjectBuilder();
            // Identity/get needs the submission capability on top of core, or the server rejects
            // the call.
            ArrayBuilder capabilities = Helpers.stringArray("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:submission");
            request.put("using", new JsonArray(capabilities.elements));
            BaseDataDecoder.putJsonArrayValue(request, "methodCalls", new JsonArgWriter(this.accountId, 5));
            JsonObject requestJson = request.build();
            TextLayoutHelper builder = new TextLayoutHelper();
            builder.url(this.session.apiUrl);
            builder.header("Authorization", this.auth.authorizationHeader());
            builder.header("Accept", "application/json");
            BodyFactory factory = Body.FACTORY;
            builder.method("POST", Bodies.create(requestJson.toString(), JmapClient.JSON_MEDIA_TYPE));
            HttpRequest httpRequest = new HttpRequest(builder);
            JmapClient jmapClient = this.client;
            HttpClient httpClient = jmapClient.httpClient;
            HttpResponse response = Helpers.execute(httpClient, httpClient, httpRequest);
            List list;
            try {
                ResponseContent body = response.body;
                // The body is read before the status check, so it is consumed even on failure. The
                // error text uses only the status code and message.
                String text = body != null ? body.text() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.successful) {
                    throw new RequestException("Identity/get failed: HTTP " + response.code + " " + response.message, null, null, null, 14);
                }
                list = JmapClient.parseResponse(jmapClient, text, "Identity/get", Identity.Companion.serializer());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    BaseDataDecoder.closeSuppressed(response, th);
                }
            }
            response.close();
            return list;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
