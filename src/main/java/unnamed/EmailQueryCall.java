/*
 * Coroutine body that posts one JMAP request to the session's settings URL and returns a
 * CrawlResult. The request's using list names the core and mail capabilities. Its methodCalls hold
 * an Email/query call tagged q0 and an Email/get call tagged g0. It is sent with a bearer token
 * through the client's HTTP core. The body is then read, the query ids are counted, and the
 * Email/get list is decoded with the Email serializer. The response is closed on both the success
 * and the failure path.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.JmapSession;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EmailQueryCall extends SuspendLambdaBase implements SuspendFunction {
   public final JmapSession session;
   public final JmapAccount2 auth;
   public final JmapClient jsonClient;
   public final String searchText;
   public final ArrayList filters;
   public final int limit;
   /**
    * EmailQueryCall — builds and sends a single JMAP Email/query + Email/get
    * request and decodes the result.
    */
   public EmailQueryCall(JmapSession session, JmapAccount2 auth, JmapClient jsonClient,
                           String searchText, ArrayList filters, int limit,
                           Continuation completion) {
      super(2, completion);
      this.session = session;
      this.auth = auth;
      this.jsonClient = jsonClient;
      this.searchText = searchText;
      this.filters = filters;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope p1Cast = (CoroutineScope) p1;
      // Each invocation builds a fresh instance through create, carrying over every constructor
      // field with the new continuation, and runs it at once with Unit.
      return ((EmailQueryCall) this.create((Continuation) p2, p1Cast)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ArrayList arrayList = this.filters;
      int filtersInt = this.limit;
      // The value argument, the scope, is not kept; only the continuation differs from this
      // instance.
      return new EmailQueryCall(this.session, this.auth, this.jsonClient, this.searchText, arrayList, filtersInt, completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // A failed resumption result is rethrown here, before any request is built.
      ResultKt.throwOnFailure(obj);
      Map requestMap = new LinkedHashMap();
      ArrayList usingList = new ArrayList();
      requestMap.put("using", JmapRequestFactory.capabilities("urn:ietf:params:jmap:core", usingList, "urn:ietf:params:jmap:mail", usingList));
      ArrayList methodCalls = new ArrayList();

      JmapMethodCall bm = JmapRequestFactory.method("Email/query");
      JmapMethodBuilder.addJsonObject(bm, new EmailQueryBuilder(this.searchText, this.filters, this.limit, (byte) 0));
      // This follows the JMAP invocation layout: method name, then the arguments object, then a
      // client-chosen call id.
      JmapMethodBuilder.addJsonString(bm, "q0");
      methodCalls.add(bm.build());

      // The Email/get call is assembled by hand, and its name, arguments and id must be added in
      // that order to fill the same positions as the query call.
      JmapMethodCall getCall = new JmapMethodCall();
      JmapMethodBuilder.addJsonString(getCall, "Email/get");
      JmapMethodBuilder.addJsonObject(getCall, new StringLambda(this.searchText, (byte) 16));
      JmapMethodBuilder.addJsonString(getCall, "g0");
      methodCalls.add(getCall.build());

      requestMap.put("methodCalls", new JsonArray(methodCalls));
      JsonObject requestJson = new JsonObject(requestMap);

      ContactStore requestBuilder = new ContactStore((byte) 8);
      requestBuilder.setUrl(this.session.settings);

      requestBuilder.putValue("Authorization", this.auth.bearerToken());
      requestBuilder.putValue("Accept", "application/json");
      // The JSON request is serialised to text and sent as a POST body with the client's media
      // type.
      requestBuilder.setMethod("POST", RequestBodies.json(requestJson.toString(), JmapClient.MEDIA_TYPE));

      StateMachine request = new StateMachine(requestBuilder);
      JmapClient client = this.jsonClient;
      HttpClientCore engine = client.httpClient;
      HttpResponse response = new RequestExecutor(engine, request).execute();
      CrawlResult result;
      try {
         String string;
         ResponseBody body = response.body;
         if (body != null) {
            string = body.string();
         } else {
            string = null;
         }
         // A missing body or a null string becomes an empty string, so the parsers below never
         // receive null.
         if (string == null) {
            string = "";
         }
         // A non-success status throws JmapException carrying the code and message, for example
         // "Index crawl failed: HTTP 401 Unauthorized". The catch below closes the response before
         // the exception propagates.
         if (!response.successful) {
            throw new JmapException("Index crawl failed: HTTP " + response.code + " " + response.message, null, null, null, 14);
         }

         JsonElement ids = (JsonElement) client.parseMethodResponse(string, "Email/query").get("ids");
         int i2 = 0;
         // An Email/query response without ids counts as 0 rather than failing.
         if (ids != null) {
            i2 = JsonElementsKt.asArray(ids).g.size();
         }

         result = new CrawlResult(i2, client.decodeMethod(string, "Email/get", Email.Companion.serializer()));
      } catch (Throwable th) {
         // Rethrowing inside try/finally lets CloseHelper close the response with the failure
         // passed along, after which the original throwable still propagates.
         try {
            throw th;
         } finally {
            CloseHelper.closeWithSuppressed(response, th);
         }
      }
      // This line is reached only on success, and it closes the response before the result is
      // returned.
      response.close();
      return result;
   }
}
