/*
 * Sends JMAP requests through the client and turns one named method response into plain results.
 * Each method builds a using list of capabilities and an array of method calls, sends them with
 * the shared session and account, and then reads the response for its own method name. The
 * calendar and contact queries send one query call with the stored position and limit and return
 * ids, query state and total. The e-mail query puts Email/query and Email/get in one request and
 * loops, moving a local counter forward by the number of ids returned.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.min

/**
 * Builds and sends JMAP query requests for calendar events, contact cards and e-mail keywords.
 */
class JmapQueryCoroutine(
        private val client: JmapClient,
        private val session: JmapSession,
        private val account: JmapAccount2,
        private val accountId: String,
        private var position: Int?,
        private var limit: Int) {
   suspend fun queryCalendarEvents(): CalendarQueryResult {
      val capabilities = mutableListOf<JsonElement>()
      // Both capability URNs are passed with the same empty list, and the result becomes the
      // request's using entry.
      val using = JmapRequestFactory.buildUsing("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:calendars", capabilities)

      var methodCall = JmapRequestFactory.newMethodCall("CalendarEvent/query")
      val args:QueryArgsBuilder = QueryArgsBuilder(accountId = accountId,position = position, limit = limit, variant = 0)
      methodCall.addObject(args)
      // Arguments are added before the call id so that the built array follows the JMAP order of
      // name, arguments, id.
      methodCall.addString("cq0")

      val methodCalls: MutableList<JsonElement> = mutableListOf()
      methodCalls.add(methodCall.build())

      val request = JsonObject(
         mapOf(
            "using" to using,
            "methodCalls" to JsonArray(methodCalls)
         )
      )

      val responseString = this.client.send(this.session, this.account, request)
      val body = this.client.methodResponse(responseString, "CalendarEvent/query")

      // If ids is missing, the result is an empty list, and JSON null entries are dropped; an
      // entry that is not a primitive makes jsonPrimitive throw.
      val idList = body["ids"]?.jsonArray?.mapNotNull { element -> element.jsonPrimitive.let { if (it is JsonNull) null else it.content } } ?: emptyList()
      val queryState = body["queryState"]?.let { if (it is JsonNull) null else it.jsonPrimitive.content }
      val calendarCode = body["total"]?.let { if (it is JsonNull) null else it.jsonPrimitive.content }
      // Missing, null or non-decimal totals give null; for example "42" gives 42 and "12a" gives
      // null.
      val total = calendarCode?.let{ it.toIntOrNull(10) }

      return CalendarQueryResult(idList, queryState, total)
   }

   suspend fun queryContactCards(): ContactQueryResult {
      val capabilities = mutableListOf<JsonElement>()
      val using = JmapRequestFactory.buildUsing("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:contacts", capabilities)

      val methodCall = JmapRequestFactory.newMethodCall("ContactCard/query")
      val args: QueryArgsBuilder = QueryArgsBuilder(accountId = accountId, position = position, limit = limit, variant = 1)
      methodCall.addObject(args)
      methodCall.addString("cq1")

      val methodCalls: MutableList<JsonElement> = mutableListOf()
      methodCalls.add(methodCall.build())

      val request = JsonObject(
         mapOf(
            "using" to using,
            "methodCalls" to JsonArray(methodCalls)
         )
      )

      val responseString = this.client.send(this.session, this.account, request)
      val body = this.client.methodResponse(responseString, "ContactCard/query")

      val idList = body["ids"]?.jsonArray?.mapNotNull { element -> element.jsonPrimitive.let { if (it is JsonNull) null else it.content } } ?: emptyList()
      val queryState = body["queryState"]?.let { if (it is JsonNull) null else it.jsonPrimitive.content }
      val contactCode = body["total"]?.let { if (it is JsonNull) null else it.jsonPrimitive.content }
      val total = contactCode?.let{ it.toIntOrNull(10) }

      return ContactQueryResult(idList, queryState, total)
   }

   /**
    * Pages through e-mails, at most 500 per request, and collects their keywords except those starting with "$".
    * Stops once 20,000 e-mails were queried; the flag tells whether the last page was reached.
    */
   suspend fun queryEmails(): EmailQueryPage {
      // The sorted set removes duplicates, so keywords "b", "a", "a" come back as ["a", "b"].
      val allKnownNames: MutableSet<String?> = sortedSetOf()

      // This local counter shadows the constructor's position, so paging starts from a new
      // PagingCounter and not from the stored value.
      var position = PagingCounter()

      var maxQueries = 20000
      // If the counter already starts at or past the cap, no request is sent and the result is
      // empty with false.
      if (position.value >= maxQueries) {
         return EmailQueryPage(allKnownNames.toList(), false)
      }
      // At position 0 the limit is min(500, 20000) = 500, and at 19,800 it is 200, so the total
      // never passes the cap.
      var actualLimit = min(500, (maxQueries - position.value))

      while (true) {
         val capabilities = mutableListOf<JsonElement>()
         val using = JmapRequestFactory.buildUsing("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:mail", capabilities)

         val methodCalls: MutableList<JsonElement> = mutableListOf()

         val methodCall = JmapRequestFactory.newMethodCall("Email/query")
         val args: EmailQueryArgsBuilder = EmailQueryArgsBuilder(accountId = this.accountId, position = position, limit = actualLimit, variant = 1)
         methodCall.addObject(args)
         methodCall.addString("q0")
         methodCalls.add(methodCall.build())

         // This call is built without the factory, so the method name is added first to keep the
         // same name, arguments, id order as the query call.
         val getMethodCall = JmapMethodCall()
         getMethodCall.addString("Email/get")
         getMethodCall.addObject(EmailGetBuilder(accountId = this.accountId, variant = 16))
         getMethodCall.addString("g0")
         methodCalls.add(getMethodCall.build())

         val request = JsonObject(
            mapOf(
               "using" to using,
               "methodCalls" to JsonArray(methodCalls)
            )
         )

         val responseString = this.client.send(this.session, this.account, request)
         // Both bodies come from the same response string, so reading Email/get before Email/query
         // needs no second request.
         val getResponseBody = this.client.methodResponse(responseString, "Email/get")

         val list: JsonElement? = getResponseBody["list"]
         // A missing or non-array list is treated as a page with no e-mails.
         val walker: JsonArray = (list as? JsonArray) ?: JsonArray(emptyList())

         for (emailEl in walker) {
            // Each entry must be a JSON object or jsonObject throws, while a keywords value that
            // is not an object is skipped.
            val keywordsElement: JsonElement? = emailEl.jsonObject["keywords"]
            if (keywordsElement is JsonObject) {
               for (keywordKey in keywordsElement.keys) {
                  // The escaped "\$" is a literal dollar sign, so "$seen" is skipped and "work" is
                  // kept.
                  if(!keywordKey.startsWith("\$")) {
                     allKnownNames.add(keywordKey)
                  }
               }
            }
         }
         val queryResponseBody = this.client.methodResponse(responseString, "Email/query")
         val idsArray = queryResponseBody["ids"] as? JsonArray
         val idsCode = idsArray?.size ?: 0

         // A short page marks the end: with a limit of 500, a page of 320 ids (or 0) returns the
         // names with true.
         if (idsCode < actualLimit) {
            return EmailQueryPage(allKnownNames.toList(), true)
         }

         position.value += idsCode

         // After 40 full pages of 500 the counter reaches 20,000 and the method returns false,
         // since more e-mails may remain.
         if (position.value >= maxQueries) {
            return EmailQueryPage(allKnownNames.toList(), false)
         }

         actualLimit = min(500, (maxQueries - position.value))
      }
   }
}
