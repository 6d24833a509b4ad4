package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import models.CalendarEventIdPage
import models.ContactCardIdPage
import models.KeywordSweep

/**
 * Issue a CalendarEvent/query and return the id page (ids, optional
 * queryState and optional total).
 */
suspend fun queryCalendarEventIds(
    client: JmapClient,
    session: JmapSession,
    account: JmapCredentials,
    accountId: String,
    position: Int?,
    offset: Int,
): CalendarEventIdPage {
    val request = buildJsonObject {
        put("using", buildJsonArray { listOf("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:calendars").forEach { add(it) } })
        put("methodCalls", buildJsonArray {
            add(buildJsonArray {
                add("CalendarEvent/query")
                add(buildJsonObject {
                    put("accountId", accountId)
                    put("filter", JsonObject(emptyMap()))
                    put("sort", buildJsonArray {
                        add(buildJsonObject {
                            put("property", "start")
                            put("isAscending", false)
                        })
                    })
                    put("calculateTotal", true)
                    if (position != null) put("position", position) else put("position", offset)
                })
                add("q1")
            })
        })
    }

    val resp = client.sendRequest(session, account, request)
    val result = client.parseResponse(resp, "CalendarEvent/query")

    val ids = result["ids"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
    val queryState = result["queryState"]?.jsonPrimitive?.contentOrNull
    val total = result["total"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()

    return CalendarEventIdPage(ids, queryState, total)
}

/**
 * Issue a ContactCard/query and return the id page (ids, optional
 * queryState and optional total).
 */
suspend fun queryContactCardIds(
    client: JmapClient,
    session: JmapSession,
    account: JmapCredentials,
    accountId: String,
    position: Int?,
    offset: Int,
): ContactCardIdPage {
    val request = buildJsonObject {
        put("using", buildJsonArray { listOf("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:contacts").forEach { add(it) } })
        put("methodCalls", buildJsonArray {
            add(buildJsonArray {
                add("ContactCard/query")
                add(buildJsonObject {
                    put("accountId", accountId)
                    put("filter", JsonObject(emptyMap()))
                    put("sort", buildJsonArray {
                        add(buildJsonObject {
                            put("property", "updated")
                            put("isAscending", false)
                        })
                    })
                    put("calculateTotal", true)
                    if (position != null) put("position", position) else put("position", offset)
                })
                add("q1")
            })
        })
    }

    val resp = client.sendRequest(session, account, request)
    val result = client.parseResponse(resp, "ContactCard/query")

    val ids = result["ids"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
    val queryState = result["queryState"]?.jsonPrimitive?.contentOrNull
    val total = result["total"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()

    return ContactCardIdPage(ids, queryState, total)
}

/**
 * Keyword sweep: page Email/query over the whole account (up to 500 per
 * call, stopping on a short page), read each page's `keywords` via Email/get,
 * and collect every keyword that does not start with `$`, sorted. Capped at
 * 20000 messages; the flag is true when the sweep ended on a short page
 * before reaching the cap.
 */
suspend fun sweepKeywords(
    client: JmapClient,
    session: JmapSession,
    account: JmapCredentials,
    accountId: String,
): KeywordSweep {
    val keywordSet = sortedSetOf<String>()
    var fetched = 0
    while (fetched < 20000) {
        val limit = minOf(500, 20000 - fetched)
        val request = buildJsonObject {
            put("using", buildJsonArray { listOf("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:mail").forEach { add(it) } })
            put("methodCalls", buildJsonArray {
                add(buildJsonArray {
                    add("Email/query")
                    add(buildJsonObject {
                        put("accountId", accountId)
                        putJsonObject("filter") {}
                        put("sort", buildJsonArray {
                            add(buildJsonObject {
                                put("property", "receivedAt")
                                put("isAscending", true)
                            })
                        })
                        put("limit", limit)
                        put("position", fetched)
                        put("calculateTotal", false)
                    })
                    add("q0")
                })
                add(buildJsonArray {
                    add("Email/get")
                    add(buildJsonObject {
                        put("accountId", accountId)
                        put("#ids", buildJsonObject {
                            put("resultOf", "q0")
                            put("name", "Email/query")
                            put("path", "/ids")
                        })
                        put("properties", buildJsonArray { add("keywords") })
                    })
                    add("g0")
                })
            })
        }
        val resp = client.sendRequest(session, account, request)
        val getResponse = client.parseResponse(resp, "Email/get")
        (getResponse["list"] as? JsonArray)?.forEach { email ->
            val keywords = email.jsonObject["keywords"] as? JsonObject ?: return@forEach
            for (kw in keywords.keys) {
                if (!kw.startsWith("$")) {
                    keywordSet.add(kw)
                }
            }
        }
        val queryResponse = client.parseResponse(resp, "Email/query")
        val ids = (queryResponse["ids"] as? JsonArray)?.size ?: 0
        if (ids < limit) return KeywordSweep(keywordSet.toList(), true)
        fetched += ids
    }
    return KeywordSweep(keywordSet.toList(), false)
}
