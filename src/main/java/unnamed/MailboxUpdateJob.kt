/*
 * Sends a single JMAP set request and turns a response that lacks the expected entry into a
 * JmapException. The kind chooses the variant: 0 moves a folder and 1 renames one, both through
 * Mailbox/set, and any other kind saves the filter script through SieveScript/set. invoke copies
 * the job with create for the new continuation and runs invokeSuspend on that copy. The first pass
 * builds the request, records the client, sets started and calls request. If that call suspends,
 * the resumed pass reads the raw response from its argument and goes straight to the checks.
 * Success returns Unit.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Sends one JMAP set call and checks its response: move a folder (0), rename a folder (1)
 * or save the filter script (2).
 */
public class MailboxUpdateJob(
    public val yk: JmapClient,
    public val session: JmapSession,
    public val accountRef: JmapAccount2,
    public val name: String?,
    public val parentId: String?,
    public val aadHi: String?,
    ig: Continuation,
    public val kind: Byte,
) : SuspendLambdaBase(2, ig), SuspendFunction {
    /**
     * Holds the client captured before the request is sent, so a resumed pass parses the response
     * with the same client that sent it.
     */
    public var savedService: JmapClient? = null
    /**
     * False for a fresh job and set to true right before request is called, so a resumed
     * invokeSuspend treats its argument as the response instead of building a second request.
     */
    public var started: Boolean = false

    /**
     * Every kind takes the same path: create makes a copy bound to the continuation he, and that
     * copy is started with Unit. The receiver's own started and savedService stay as they were.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val he = o1 as Continuation
        return when (kind.toInt()) {
            0 -> (create(he, o) as MailboxUpdateJob).invokeSuspend(Unit)
            1 -> (create(he, o) as MailboxUpdateJob).invokeSuspend(Unit)
            else -> (create(he, o) as MailboxUpdateJob).invokeSuspend(Unit)
        }
    }

    /**
     * Copies every constructor value and gives the new job the continuation he. Any kind other
     * than 0 or 1 comes out as 2, so an unknown kind saves the filter script.
     */
    override fun create(he: Continuation, o: Any?): Continuation = when (kind.toInt()) {
        0 -> MailboxUpdateJob(
            yk,
            session,
            accountRef,
            name,
            parentId,
            aadHi,
            he,
            0
        )

        1 -> MailboxUpdateJob(
            yk,
            session,
            accountRef,
            name,
            parentId,
            aadHi,
            he,
            1
        )

        else -> MailboxUpdateJob(
            yk,
            session,
            accountRef,
            name,
            parentId,
            aadHi,
            he,
            2
        )
    }

    /**
     * Returns COROUTINE_SUSPENDED while the request is pending and Unit on success, and throws
     * JmapException when the response lacks the expected entry.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var service: JmapClient = yk
        when (kind.toInt()) {
            0 -> {
                val raw: Any?
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    service = savedService!!
                    // A failed request reaches the resumed pass as a failure result, and
                    // throwOnFailure rethrows it before the response is cast to String.
                    ResultKt.throwOnFailure(o)
                    raw = o
                } else {
                    ResultKt.throwOnFailure(o)
                    // Insertion order is kept, so "using" is written before "methodCalls" in the
                    // request object.
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<JsonElement>()
                    map.put(
                        "using",
                        JmapRequestFactory.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:mail", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequestFactory.methodCall("Mailbox/set")
                    // The trailing number is the only argument that differs between the three
                    // argument blocks: 10 here, 11 for rename and 12 for the filter script.
                    JmapMethodBuilder.arguments(call, SetArgumentsBlock(parentId, name, aadHi, 10))
                    // The call id is fixed, and the response is later picked with the method name
                    // through methodResponse.
                    JmapMethodBuilder.callId(call, "m0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val with = JsonObject(map)
                    // Both fields are set before the call because the call may suspend, and the
                    // next pass must find them.
                    savedService = service
                    started = true
                    raw = service.request(session, accountRef, with, this)
                    // Suspension ends this pass. The response comes back as o in a later
                    // invokeSuspend, which takes the started branch.
                    if (raw === suspended) {
                        return suspended
                    }
                }
                val j: JsonObject = service.methodResponse(raw as String, "Mailbox/set")
                val updated: JsonElement? = j["updated"]
                // Success means the updated map of the response holds name as a key. A missing
                // updated map or a missing key both count as failure.
                if (updated == null || !JsonElementsKt.asJsonObject(updated).containsKey(name)) {
                    var reason: String? = null
                    val notUpdated: JsonElement? = j["notUpdated"]
                    if (notUpdated != null) {
                        // The reason is the type field of the notUpdated entry keyed by name. If
                        // any level is missing, reason stays null.
                        val type = JsonElementsKt.asJsonObject(notUpdated)[name]
                        if (type != null) {
                            val type2 = JsonElementsKt.asJsonObject(type)["type"]
                            if (type2 != null) {
                                reason = JsonElementsKt.asJsonPrimitive(type2).content
                            }
                        }
                    }
                    // For example, a notUpdated entry whose type is notFound gives the message
                    // with "(notFound)" appended, while no entry gives the bare message.
                    val append = "Couldn't move the folder" + (if (reason != null) Joiner.join(" (", reason, ")") else "")
                    throw JmapException(append, null, null, null, 14)
                }
                return Unit
            }

            1 -> {
                val raw: Any?
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    service = savedService!!
                    ResultKt.throwOnFailure(o)
                    raw = o
                } else {
                    ResultKt.throwOnFailure(o)
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<JsonElement>()
                    map.put(
                        "using",
                        JmapRequestFactory.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:mail", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequestFactory.methodCall("Mailbox/set")
                    JmapMethodBuilder.arguments(call, SetArgumentsBlock(parentId, name, aadHi, 11))
                    JmapMethodBuilder.callId(call, "m0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val with = JsonObject(map)
                    savedService = service
                    started = true
                    raw = service.request(session, accountRef, with, this)
                    if (raw === suspended) {
                        return suspended
                    }
                }
                // Rename checks only the updated map and, unlike move, reads no reason from
                // notUpdated.
                val b0: JsonElement? = service.methodResponse(raw as String, "Mailbox/set")["updated"]
                if (b0 == null || !JsonElementsKt.asJsonObject(b0).containsKey(name)) {
                    throw JmapException("Couldn't rename the folder", null, null, null, 14)
                }
                return Unit
            }

            else -> {
                // Updates the filter script when an id is given, otherwise creates it.
                val raw: Any?
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    service = savedService!!
                    ResultKt.throwOnFailure(o)
                    raw = o
                } else {
                    ResultKt.throwOnFailure(o)
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<JsonElement>()
                    // The filter script asks for the sieve capability in place of mail.
                    map.put(
                        "using",
                        JmapRequestFactory.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:sieve", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequestFactory.methodCall("SieveScript/set")
                    JmapMethodBuilder.arguments(call, SetArgumentsBlock(parentId, name, aadHi, 12))
                    JmapMethodBuilder.callId(call, "s0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val with = JsonObject(map)
                    savedService = service
                    started = true
                    raw = service.request(session, accountRef, with, this)
                    if (raw === suspended) {
                        return suspended
                    }
                }
                val j: JsonObject = service.methodResponse(raw as String, "SieveScript/set")
                // A non-null name means an existing script is updated, with name as its key in the
                // response maps. A null name means a new script is created.
                if (name != null) {
                    // Check for update errors, if it was an update.
                    val updated: JsonElement? = j["updated"]
                    if (updated == null || !JsonElementsKt.asJsonObject(updated).containsKey(name)) {
                        var reason: String? = null
                        val notUpdated: JsonElement? = j["notUpdated"]
                        if (notUpdated != null) {
                            val description = JsonElementsKt.asJsonObject(notUpdated)[name]
                            if (description != null) {
                                // The reason here comes from the description field, not from type
                                // as in the move check.
                                val reason2 = JsonElementsKt.asJsonObject(description)["description"]
                                if (reason2 != null) {
                                    reason = JsonElementsKt.asJsonPrimitive(reason2).content
                                }
                            }
                        }
                        val append = "Couldn't save filters" + (if (reason != null) Joiner.join(" (", reason, ")") else "")
                        throw JmapException(append, null, null, null, 14)
                    }
                } else {
                    val created: JsonElement? = j["created"]
                    // A create counts as done only when the created map holds the key "new". A
                    // null created map gives null here and falls into the failure path.
                    if ((if (created != null) JsonElementsKt.asJsonObject(created)["new"] else null) == null) {
                        var reason: String? = null
                        val notCreated: JsonElement? = j["notCreated"]
                        if (notCreated != null) {
                            // The notCreated entry under the same "new" key supplies the
                            // description for the error message.
                            val description = JsonElementsKt.asJsonObject(notCreated)["new"]
                            if (description != null) {
                                val reason2 = JsonElementsKt.asJsonObject(description)["description"]
                                if (reason2 != null) {
                                    reason = JsonElementsKt.asJsonPrimitive(reason2).content
                                }
                            }
                        }
                        val append = "Couldn't save filters" + (if (reason != null) Joiner.join(" (", reason, ")") else "")
                        throw JmapException(append, null, null, null, 14)
                    }
                }
                return Unit
            }
        }
    }
}
