/*
 * Builds pieces of JMAP request JSON, plus one display-name lookup, from an account id and a list
 * of strings, with switching_field choosing the piece. The variants that receive a
 * JsonArrayBuilder open a method call named Email/get, CalendarEvent/get or ContactCard/get and
 * pass a new JmapRequestBlock of a paired variant to V. In this way an outer block creates the
 * inner one, and both share accountId and tagIds. The variants that receive a JsonObjectBuilder
 * fill in argument fields, and the lookup variant receives a tag string. Every variant returns
 * kotlin.Unit except the lookup, which returns a String.
 */
package app.lansalin.settings;

import app.lansalin.ui.ListFilterFunction;
import app.jmap.calls.JmapArgumentJson;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.json.JsonArray;

public final class JmapRequestBlock implements kotlin.jvm.functions.Function1 {
    /**
     * Selects what j does: 0 is the display-name lookup, 1 the destroy arguments, 2 one entry per
     * string, 3, 5, 7, 9, 12 and 13 the outer calls, and 4, 6, 8, 10, 11 and default their
     * argument objects; any value outside 0 to 13 falls into default.
     */
    public final int switching_field;
    /**
     * Written under the "accountId" key by the argument variants, handed to JsonStringBlock in
     * variant 2, and returned as the fallback display name in variant 0.
     */
    public final String accountId;
    /**
     * Raw list: variant 2 casts each element to String, while the other variants only hand the
     * list on to tagDisplayName, ListFilterFunction or a nested block.
     */
    public final List tagIds;

    /**
     * Takes the variant directly; the outer call variants use this form to build the inner block
     * that matches their call.
     */
    public JmapRequestBlock(int i, String str, List list) {
        switching_field = i;
        accountId = str;
        tagIds = list;
    }

    /**
     * The argument's type depends on the variant: a String for 0, a JsonArrayBuilder for the call
     * variants, and a JsonObjectBuilder for all others, so a mismatched pairing fails at the cast
     * with ClassCastException.
     */
    @Override
    public final Object j(Object arg) {
        switch (switching_field) {
            case 0:
                {
                    String tag = (String) arg;
                    String displayName;
                    // Example: a null tag skips the lookup and returns accountId; a non-null tag
                    // returns tagDisplayName's result unless that result is null, which again
                    // falls back to accountId.
                    if (tag != null) {
                        displayName = SettingsScreensKt.tagDisplayName(tag, tagIds);
                        if (displayName != null) {
                            return displayName;
                        }
                    }
                    displayName = accountId;
                    return displayName;
                }
            case 1:
                {
                    kotlinx.serialization.json.JsonObjectBuilder emailSet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    kotlin.jvm.internal.Intrinsics.f(emailSet, "$this$emailSet");
                    // The keys "accountId" and "destroy" are passed with accountId and with a
                    // ListFilterFunction of variant 4 built over tagIds.
                    a.a_2.v0(emailSet, "accountId", accountId);
                    a.a_2.w0(emailSet, "destroy", new ListFilterFunction(4, tagIds));
                    break;
                }
            case 2:
                {
                    kotlinx.serialization.json.JsonObjectBuilder jsonObject = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    kotlin.jvm.internal.Intrinsics.f(jsonObject, "$this$putJsonObject");
                    // Each string in tagIds becomes its own key with a JsonStringBlock over
                    // accountId: for ["a", "b"], x0 is called twice, first with "a" and then with
                    // "b". An empty list adds nothing.
                    Iterator iterator = tagIds.iterator();
                    while (iterator.hasNext()) {
                        a.a_2.x0(jsonObject, (String) iterator.next(), new JsonStringBlock(accountId, 15));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    // beginCall opens an Email/get call, variant 4 goes to V and "g0" to T, and
                    // then the call builder's list is wrapped in a JsonArray and added to
                    // requests. The wrapping comes after V and T, so whatever they put into the
                    // call builder ends up inside the added array.
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "Email/get");
                    a.a_2.V(call, new JmapRequestBlock(4, accountId, tagIds));
                    a.a_2.T(call, "g0");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            case 4:
                {
                    kotlinx.serialization.json.JsonObjectBuilder emailGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    a.a_2.v0(emailGet, "accountId", accountId);
                    a.a_2.w0(emailGet, "ids", new ListFilterFunction(9, tagIds));
                    // Variants 10, 11 and default build the same Email/get argument shape and
                    // differ only in their ListFilterFunction and JmapArgumentJson variant
                    // numbers.
                    a.a_2.w0(emailGet, "properties", new JmapArgumentJson(4));
                    break;
                }
            case 5:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    // Same pattern for CalendarEvent/get with nested variant 6 and "cg0"; variant
                    // 7 does ContactCard/get with 8 and "cg1".
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "CalendarEvent/get");
                    a.a_2.V(call, new JmapRequestBlock(6, accountId, tagIds));
                    a.a_2.T(call, "cg0");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            case 6:
                {
                    kotlinx.serialization.json.JsonObjectBuilder calendarEventGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    // Calendar and contact arguments carry only the account and the ids, with no
                    // properties entry.
                    a.a_2.v0(calendarEventGet, "accountId", accountId);
                    a.a_2.w0(calendarEventGet, "ids", new ListFilterFunction(10, tagIds));
                    break;
                }
            case 7:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "ContactCard/get");
                    a.a_2.V(call, new JmapRequestBlock(8, accountId, tagIds));
                    a.a_2.T(call, "cg1");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            case 8:
                {
                    kotlinx.serialization.json.JsonObjectBuilder contactCardGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    a.a_2.v0(contactCardGet, "accountId", accountId);
                    a.a_2.w0(contactCardGet, "ids", new ListFilterFunction(11, tagIds));
                    break;
                }
            case 9:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    // Variants 9, 12 and 13 open the same Email/get call with "g0" but nest 10, 11
                    // and 14 respectively, so the outer variant decides which property set is sent
                    // and whether bodies are fetched.
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "Email/get");
                    a.a_2.V(call, new JmapRequestBlock(10, accountId, tagIds));
                    a.a_2.T(call, "g0");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            case 10:
                {
                    kotlinx.serialization.json.JsonObjectBuilder emailGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    a.a_2.v0(emailGet, "accountId", accountId);
                    a.a_2.w0(emailGet, "ids", new ListFilterFunction(12, tagIds));
                    a.a_2.w0(emailGet, "properties", new JmapArgumentJson(6));
                    break;
                }
            case 11:
                {
                    kotlinx.serialization.json.JsonObjectBuilder emailGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    a.a_2.v0(emailGet, "accountId", accountId);
                    a.a_2.w0(emailGet, "ids", new ListFilterFunction(13, tagIds));
                    a.a_2.w0(emailGet, "properties", new JmapArgumentJson(7));
                    // One Boolean.TRUE is passed for both fetchHTMLBodyValues and
                    // fetchTextBodyValues, so a request built through variant 12 asks for both
                    // HTML and plain-text body values.
                    Boolean fetchBodies = Boolean.TRUE;
                    a.a_2.t0(emailGet, "fetchHTMLBodyValues", fetchBodies);
                    a.a_2.t0(emailGet, "fetchTextBodyValues", fetchBodies);
                    break;
                }
            case 12:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "Email/get");
                    a.a_2.V(call, new JmapRequestBlock(11, accountId, tagIds));
                    a.a_2.T(call, "g0");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            case 13:
                {
                    kotlinx.serialization.json.JsonArrayBuilder requests = (kotlinx.serialization.json.JsonArrayBuilder) arg;
                    kotlinx.serialization.json.JsonArrayBuilder call = app.util.SharedOutlines.beginCall(requests, "<this>", "Email/get");
                    a.a_2.V(call, new JmapRequestBlock(14, accountId, tagIds));
                    a.a_2.T(call, "g0");
                    JsonArray callArray = new JsonArray(call.a);
                    requests.a.add(callArray);
                    break;
                }
            // Reached for 14, which variant 13 builds, and for any unlisted value.
            default:
                {
                    kotlinx.serialization.json.JsonObjectBuilder emailGet = (kotlinx.serialization.json.JsonObjectBuilder) arg;
                    a.a_2.v0(emailGet, "accountId", accountId);
                    a.a_2.w0(emailGet, "ids", new ListFilterFunction(14, tagIds));
                    a.a_2.w0(emailGet, "properties", new JmapArgumentJson(9));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes the variant at 2, the per-string entry builder, taking the account id and the list in
     * the same roles as the other constructor.
     */
    public JmapRequestBlock(String str, List list) {
        switching_field = 2;
        this.tagIds = list;
        this.accountId = str;
    }
}
