package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.util.BaseDataDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Three builders in one class. Kind 0 appends Email/query plus Email/get, kind 1 writes the query
 * arguments, and any other kind replaces one rule condition. The fields are typed Object because
 * their meaning depends on kind.
 */
public final class EmailQueryBuilder implements Function1 {
    public final int kind;
    public final Object accountId;
    public final Object anchorId;
    public final Object filterOrRules;
    public final int index;

    public EmailQueryBuilder(Function1 blockAction, FilterRule filterRule, List list, int i) {
        // This constructor always gives kind 2. index is the position of the condition to replace.
        this.kind = 2;
        this.accountId = blockAction;
        this.anchorId = filterRule;
        this.filterOrRules = list;
        this.index = i;
    }

    public EmailQueryBuilder(String accountId, String anchorId, int index, String filterOrRules, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.anchorId = anchorId;
        this.index = index;
        this.filterOrRules = filterOrRules;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                String accountId = (String) this.accountId;
                String anchorId = (String) this.anchorId;
                String filterOrRules = (String) this.filterOrRules;
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "Email/query");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new EmailQueryBuilder(accountId, anchorId, this.index, filterOrRules, 1));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder, "q0");
                arrayBuilder.a.add(new JsonArray(jsonArrayBuilder.a));
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder2, "Email/get");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder2, new JsonArgWriter(accountId, 21));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder2, "g0");
                // Email/get is appended as call "g0" directly after "q0" in the same methodCalls
                // array.
                arrayBuilder.a.add(new JsonArray(jsonArrayBuilder2.a));
                return Unit.a;
            case 1:
                // anchorOffset and position both use this 0, so the page starts exactly at the
                // anchor or at the first result.
                Integer num = 0;
                String accountId2 = (String) this.accountId;
                String anchorId2 = (String) this.anchorId;
                String filterOrRules2 = (String) this.filterOrRules;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "accountId", accountId2);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "filter", new JsonArgWriter(filterOrRules2, 22));
                JsonArrayBuilder sort = new JsonArrayBuilder();
                BaseDataDecoder.addJsonObjectFrom(sort, new JsonListWriter(13));
                jsonObjectBuilder.put("sort", new JsonArray(sort.a));
                // collapseThreads false lists every matching email, not one per thread.
                BaseDataDecoder.putBooleanValue(jsonObjectBuilder, "collapseThreads", Boolean.FALSE);
                // With an anchor, the page starts at that email. Anchor "M1" sends anchor "M1"
                // with anchorOffset 0; without one, position 0 is sent.
                if (anchorId2 != null) {
                    BaseDataDecoder.putStringValue(jsonObjectBuilder, "anchor", anchorId2);
                    BaseDataDecoder.putNumberValue(jsonObjectBuilder, "anchorOffset", num);
                } else {
                    BaseDataDecoder.putNumberValue(jsonObjectBuilder, "position", num);
                }
                // In kind 1, index carries the page size.
                BaseDataDecoder.putNumberValue(jsonObjectBuilder, "limit", this.index);
                return Unit.a;
            default:
                Function1 action = (Function1) this.accountId;
                FilterRule filterRule = (FilterRule) this.anchorId;
                List list = (List) this.filterOrRules;
                RuleCondition condition = (RuleCondition) obj;
                Intrinsics.f(condition, "it");
                ArrayList list2 = kotlin.collections.CollectionsKt.C0(list);
                // index must be a valid position in this list, or set throws
                // IndexOutOfBoundsException.
                list2.set(this.index, condition);
                // The rule is rebuilt with list2 and handed to action; the caller only gets Unit.
                action.j(FilterRule.copyWith(filterRule, null, false, null, list2, null, false, false, null, false, 503));
                return Unit.a;
        }
    }
}
