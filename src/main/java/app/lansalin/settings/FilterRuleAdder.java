package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

/**
 * AccountListViewModel.addRule's reducer (app.lansalin.ui.ActionRunner 21 = update(StateLambdas 27), whose body is
 * in neither build; the other build's filter list appends the same all-defaults rule): the rules
 * with one new default rule at the end.
 */
public final class FilterRuleAdder implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        FiltersUiState state = (FiltersUiState) obj;
        java.util.ArrayList rules = new java.util.ArrayList(state.rules);
        rules.add(new FilterRule(null, false, null, null, false, false, 511));
        return FiltersUiState.copy(state, false, rules, false, null, null, 0, false, 8159);
    }
}
