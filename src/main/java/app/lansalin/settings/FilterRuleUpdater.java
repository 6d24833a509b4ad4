/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 forwards a boolean to a
 * stored two-argument callback together with a rule index. Any other kind rebuilds filter UI state
 * by editing one rule in a copy of its rule list. The payload field holds either the callback or
 * the rule, so kind and payload must agree or the cast fails.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterRuleUpdater implements Function1 {
    public final int kind;
    public final Object $rule;
    public final int $ruleIndex;

    /**
     * Arguments arrive as index, kind, payload, which is not the order the fields are declared in.
     */
    public FilterRuleUpdater(int i, int i2, Object obj) {
        this.kind = i2;
        this.$rule = obj;
        this.$ruleIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.$rule;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                function2.invoke(Integer.valueOf(this.$ruleIndex), Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                FilterRule filterRule = (FilterRule) this.$rule;
                FiltersUiState uiState = (FiltersUiState) obj;
                Intrinsics.checkNotNullParameter(uiState, "it");
                // Edits a fresh copy, so the rule list of the incoming state is left as it was.
                ArrayList rules = new ArrayList(uiState.rules);
                // A default rule is removed rather than stored; with index 2 and rules [a, b, c]
                // the copy becomes [a, b]. An index outside the list makes ArrayList throw
                // IndexOutOfBoundsException.
                if (filterRule.isDefault()) {
                    rules.remove(this.$ruleIndex);
                } else {
                    rules.set(this.$ruleIndex, filterRule);
                }
                return FiltersUiState.copy(uiState, false, rules, false, null, null, 0, false, 8159);
        }
    }
}
