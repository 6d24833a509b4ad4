/*
 * A single Function1 whose variant picks one small operation on the captured string $v. The
 * operations are copying a StoredIdentity or VacationUiState with $v placed in one field, merging
 * $v with an input string, or filling kotlinx.serialization JSON builders for JMAP requests.
 * Variants 13, 15, 17, 19 and 27 construct a second IdentityUpdater with the same $v to build a
 * nested piece. One captured value therefore flows through both levels of the JSON.
 */
package app.lansalin.settings;

import kotlinx.serialization.json.JsonElementBuildersKt;
import app.lansalin.AppOutlines;
import app.contentline.TextConverter;
import app.lansalin.core.data.account.StoredIdentity;
import app.jmap.calls.JmapArgumentJson;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlin.text.StringsKt;

public final class IdentityUpdater implements Function1 {
    // Selects which update or JSON building step this instance performs
    public final int variant;
    /**
     * The one captured string shared by every variant.
     */
    public final String $v;

    public IdentityUpdater(String str, int i) {
        this.variant = i;
        this.$v = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                StoredIdentity storedIdentity = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity, "it");
                // $v is passed as the second value to copy$default. The identical mask arguments
                // mean variants 2 and 4 behave the same, as do 1 and 3, and 5 and 6.
                return StoredIdentity.copy$default(storedIdentity, null, this.$v, null, null, 27);
            case 1:
                StoredIdentity storedIdentity2 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity2, "it");
                // $v is passed as the third value, and an empty string as the fourth.
                return StoredIdentity.copy$default(storedIdentity2, null, null, this.$v, "", 7);
            case 2:
                StoredIdentity storedIdentity3 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity3, "it");
                return StoredIdentity.copy$default(storedIdentity3, this.$v, null, null, null, 29);
            case 3:
                StoredIdentity storedIdentity4 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity4, "it");
                return StoredIdentity.copy$default(storedIdentity4, null, null, this.$v, "", 7);
            case 4:
                StoredIdentity storedIdentity5 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity5, "it");
                return StoredIdentity.copy$default(storedIdentity5, this.$v, null, null, null, 29);
            case 5:
                StoredIdentity storedIdentity6 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity6, "it");
                String str2 = this.$v;
                // The third value is TextConverter.convert applied to $v, and the fourth is $v
                // unchanged. Both are derived from the same input.
                return StoredIdentity.copy$default(storedIdentity6, null, null, TextConverter.convert(str2), str2, 7);
            case 6:
                StoredIdentity storedIdentity7 = (StoredIdentity) obj;
                Intrinsics.checkNotNullParameter(storedIdentity7, "it");
                String str3 = this.$v;
                return StoredIdentity.copy$default(storedIdentity7, null, null, TextConverter.convert(str3), str3, 7);
            case 7:
                VacationUiState vacationUiState = (VacationUiState) obj;
                Intrinsics.checkNotNullParameter(vacationUiState, "it");
                // VacationUiState.copy receives $v as its third value. Variant 8 instead passes it
                // as the fourth value with a different mask.
                return VacationUiState.copy(vacationUiState, false, false, this.$v, null, null, null, false, null, null, 0, false, 16351);
            case 8:
                VacationUiState vacationUiState2 = (VacationUiState) obj;
                Intrinsics.checkNotNullParameter(vacationUiState2, "it");
                return VacationUiState.copy(vacationUiState2, false, false, null, this.$v, null, null, false, null, null, 0, false, 16319);
            case 9:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                String str = this.$v;
                // When n0 holds, the longer value wins and a tie keeps the input; for example,
                // input "ab" with $v "abcd" gives "abcd". Otherwise AppOutlines.concat combines them with $v
                // first.
                if (StringsKt.isBlank(str4)) {
                    // isBlank also treats whitespace-only input as blank. For example, input "  "
                    // with $v "abc" has length 2, which is less than 3, so the result is "abc".
                    if (str4.length() < str.length()) {
                        str4 = str;
                    }
                } else {
                    str4 = AppOutlines.concat(str, str4);
                }
                return str4;
            case 10:
                // Variants 10, 14, 16, 22 and 24 all produce the same entry: $v as a key mapped to
                // true.
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.$v, Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "value", this.$v);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "value", this.$v);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                // The result is an object {"mailboxIds": {$v: true}}, with the inner object built
                // by variant 14. Variant 15 does the same through variant 16.
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "mailboxIds", new IdentityUpdater(this.$v, 14));
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.$v, Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "mailboxIds", new IdentityUpdater(this.$v, 16));
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter(obj, "$this$putJsonObject");
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.$v, Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                // After beginCall, the arguments object from variant 18 and the call id "cs0" are
                // added. The finished call array is then appended to the outer builder, so each
                // invoke adds exactly one call.
                JsonArrayBuilder callBuilder = app.util.SharedOutlines.beginCall(jsonArrayBuilder, "<this>", "CalendarEvent/get");
                JsonElementBuildersKt.addJsonObject(callBuilder, new IdentityUpdater(this.$v, 18));
                JsonElementBuildersKt.add(callBuilder, "cs0");
                JsonArray jsonArray = callBuilder.build();
                jsonArrayBuilder.add(jsonArray);
                return Unit.INSTANCE;
            case 18:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", this.$v);
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                // "ids" is written as an empty JSON array, built fresh on each call.
                jsonObjectBuilder.put("ids", jsonArrayBuilder2.build());
                return Unit.INSTANCE;
            case 19:
                JsonArrayBuilder jsonArrayBuilder3 = (JsonArrayBuilder) obj;
                // This follows the same pattern as variant 17, but uses ContactCard/get, arguments
                // from variant 20 and the call id "cs1".
                JsonArrayBuilder callBuilder2 = app.util.SharedOutlines.beginCall(jsonArrayBuilder3, "<this>", "ContactCard/get");
                JsonElementBuildersKt.addJsonObject(callBuilder2, new IdentityUpdater(this.$v, 20));
                JsonElementBuildersKt.add(callBuilder2, "cs1");
                JsonArray jsonArray2 = callBuilder2.build();
                jsonArrayBuilder3.add(jsonArray2);
                return Unit.INSTANCE;
            case 20:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder2, "accountId", this.$v);
                JsonArrayBuilder jsonArrayBuilder4 = new JsonArrayBuilder();
                jsonObjectBuilder2.put("ids", jsonArrayBuilder4.build());
                return Unit.INSTANCE;
            case 21:
                JsonElementBuildersKt.add((JsonArrayBuilder) obj, this.$v);
                return Unit.INSTANCE;
            case 22:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.$v, Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder3, "accountId", this.$v);
                // The leading # marks a JMAP result reference, so the ids come from an earlier
                // call's result. JmapArgumentJson(0) fills that reference object, and
                // JmapArgumentJson(1) fills the properties list.
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder3, "#ids", new JmapArgumentJson(0));
                JsonElementBuildersKt.putJsonArray(jsonObjectBuilder3, "properties", new JmapArgumentJson(1));
                return Unit.INSTANCE;
            case 24:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.$v, Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                JsonElementBuildersKt.add((JsonArrayBuilder) obj, this.$v);
                return Unit.INSTANCE;
            case 26:
                JsonElementBuildersKt.add((JsonArrayBuilder) obj, this.$v);
                return Unit.INSTANCE;
            case 27:
                JsonArrayBuilder jsonArrayBuilder5 = (JsonArrayBuilder) obj;
                // The arguments object from variant 28 destroys the single subscription whose id
                // is $v. The call id is "c0".
                JsonArrayBuilder callBuilder3 = app.util.SharedOutlines.beginCall(jsonArrayBuilder5, "<this>", "PushSubscription/set");
                JsonElementBuildersKt.addJsonObject(callBuilder3, new IdentityUpdater(this.$v, 28));
                JsonElementBuildersKt.add(callBuilder3, "c0");
                JsonArray jsonArray3 = callBuilder3.build();
                jsonArrayBuilder5.add(jsonArray3);
                return Unit.INSTANCE;
            case 28:
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder4, "<this>");
                JsonArrayBuilder jsonArrayBuilder6 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder6, this.$v);
                // For example, $v "s1" yields {"destroy": ["s1"]}.
                jsonObjectBuilder4.put("destroy", jsonArrayBuilder6.build());
                return Unit.INSTANCE;
            default:
                // Every variant number above 28 lands here and writes "inMailbox": $v.
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "inMailbox", this.$v);
                return Unit.INSTANCE;
        }
    }
}
