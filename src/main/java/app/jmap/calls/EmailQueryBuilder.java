/*
 * Serves two unrelated builder lambdas through one class, picked by kind. Kinds 0 and 1 put an
 * Email/query call and an Email/get call into the same request: kind 0 appends both invocations to
 * the methodCalls array, and kind 1 writes the query arguments. Kind 2 is a callback that receives
 * an edited RuleCondition, swaps it into a copy of a filter rule's condition list and passes the
 * new rule on. The Object-typed fields hold strings for kinds 0 and 1, and the callback, rule and
 * list for kind 2.
 */
package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.List;

public final class EmailQueryBuilder implements Function1 {
    public final int kind;
    public final Object accountId;
    public final Object anchorId;
    public final Object filterOrRules;
    public final int index;

    /**
     * Always makes a kind 2 instance: accountId holds the callback, anchorId the FilterRule,
     * filterOrRules the condition list and index the position to replace.
     */
    public EmailQueryBuilder(Function1 blockAction, FilterRule filterRule, List list, int i) {
        this.kind = 2;
        this.accountId = blockAction;
        this.anchorId = filterRule;
        this.filterOrRules = list;
        this.index = i;
    }

    /**
     * Used for kinds 0 and 1; index is the page size written as limit, and anchorId may be null.
     */
    public EmailQueryBuilder(String accountId, String anchorId, int index, String filterOrRules, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.anchorId = anchorId;
        this.index = index;
        this.filterOrRules = filterOrRules;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String accountId = (String) this.accountId;
                String anchorId = (String) this.anchorId;
                String filterOrRules = (String) this.filterOrRules;
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "Email/query");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new EmailQueryBuilder(accountId, anchorId, this.index, filterOrRules, 1));
                JsonElementBuildersKt.add(jsonArrayBuilder, "q0");
                arrayBuilder.add(jsonArrayBuilder.build());
                JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder2, "Email/get");
                // Email/get is appended after Email/query in the same request; JMAP runs method
                // calls in order, so "q0" is processed before "g0".
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder2, new JmapGetRequestBuilder(accountId, 21));
                JsonElementBuildersKt.add(jsonArrayBuilder2, "g0");
                arrayBuilder.add(jsonArrayBuilder2.build());
                return Unit.INSTANCE;
            case 1:
                Integer num = 0;
                String accountId2 = (String) this.accountId;
                String anchorId2 = (String) this.anchorId;
                String filterOrRules2 = (String) this.filterOrRules;
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", accountId2);
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "filter", new JmapGetRequestBuilder(filterOrRules2, 22));
                JsonArrayBuilder sort = new JsonArrayBuilder();
                JsonElementBuildersKt.addJsonObject(sort, new JmapArgumentJson(13));
                jsonObjectBuilder.put("sort", sort.build());
                JsonElementBuildersKt.put(jsonObjectBuilder, "collapseThreads", Boolean.FALSE);
                // With an anchor the page starts at that email id with offset 0; without one it
                // starts at position 0. For example, anchorId "M12" gives anchor "M12" and
                // anchorOffset 0, while null gives position 0.
                if (anchorId2 != null) {
                    JsonElementBuildersKt.put(jsonObjectBuilder, "anchor", anchorId2);
                    JsonElementBuildersKt.put(jsonObjectBuilder, "anchorOffset", num);
                } else {
                    JsonElementBuildersKt.put(jsonObjectBuilder, "position", num);
                }
                JsonElementBuildersKt.put(jsonObjectBuilder, "limit", this.index);
                return Unit.INSTANCE;
            default:
                Function1 action = (Function1) this.accountId;
                FilterRule filterRule = (FilterRule) this.anchorId;
                List list = (List) this.filterOrRules;
                RuleCondition condition = (RuleCondition) obj;
                Intrinsics.checkNotNullParameter(condition, "it");
                // The list is copied so the original rule's conditions stay unchanged. For
                // example, conditions [a, b, c] with index 1 and new condition x give [a, x, c];
                // an index outside the list makes set throw IndexOutOfBoundsException before the
                // callback runs.
                ArrayList list2 = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
                list2.set(this.index, condition);
                action.invoke(FilterRule.copy$default(filterRule, null, false, null, list2, null, false, false, null, false, 503));
                return Unit.INSTANCE;
        }
    }
}
