package app.jmap.calls;

import app.contacts.TextLayoutHelper;
import app.lansalin.core.jmap.model.JmapSession;
import app.lansalin.core.jmap.model.Mailbox;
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
 * Sends a "Mailbox/get" request to the session's API URL and parses the returned mailboxes.
 */
public final class MailboxFetcher extends SuspendTask implements BiBlockAction {
    public final JmapSession session;
    public final JmapAuth auth;
    public final JmapClient client;
    public final String accountId;

    public MailboxFetcher(JmapSession session, String accountId, JmapAuth auth, JmapClient client, Completion completion) {
        super(2, completion);
        this.session = session;
        this.auth = auth;
        this.client = client;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailboxFetcher) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        JmapClient jmapClient = this.client;
        return new MailboxFetcher(this.session, this.accountId, this.auth, jmapClient, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultHelper.throwIfFailure(obj);
            ObjectBuilder request = new ObjectBuilder();
            ArrayBuilder capabilities = Helpers.stringArray("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:mail");
            request.put("using", new JsonArray(capabilities.elements));
            BaseDataDecoder.putJsonArrayValue(request, "methodCalls", new JsonArgWriter(this.accountId, 7));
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
                String text = body != null ? body.text() : null;
                if (text == null) {
                    text = "";
                }
                if (!response.successful) {
                    throw new RequestException("Mailbox/get failed: HTTP " + response.code + " " + response.message, null, null, null, 14);
                }
                list = JmapClient.parseResponse(jmapClient, text, "Mailbox/get", Mailbox.Companion.serializer());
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
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
