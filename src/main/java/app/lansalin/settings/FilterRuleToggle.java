/*
 * Turns a FiltersUiState into a new one in which the rule at a fixed index is rebuilt with the
 * stored boolean; the incoming state is not modified.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterRuleToggle implements kotlin.jvm.functions.Function1 {
	public final int index;

	public final boolean enabled;

	public FilterRuleToggle(int i, boolean z) {
		this.index = i;
		this.enabled = z;
	}

	@Override
	public final Object invoke(Object obj) {
		app.lansalin.settings.FiltersUiState filtersUiState = (app.lansalin.settings.FiltersUiState) obj;
		Intrinsics.checkNotNullParameter(filtersUiState, "it");
		// Copying into a fresh ArrayList leaves the old state's list unchanged; an index outside
		// 0..size-1 makes get throw IndexOutOfBoundsException.
		ArrayList arrayListC0 = new ArrayList(filtersUiState.rules);
		int i = this.index;
		// Mask 509 is 111111101 in binary, so only the second argument is applied and every other
		// rule field is carried over.
		FilterRule filterRule = FilterRule.copy$default((FilterRule) arrayListC0.get(i), null, this.enabled, null, null, null, false, false, null, false, 509);
		arrayListC0.set(i, filterRule);
		// Mask 8159 clears only bit 32, so rules is the sole replaced field and dirty keeps its
		// old value.
		return app.lansalin.settings.FiltersUiState.copy(filtersUiState, false, arrayListC0, false, null, null, 0, false, 8159);
	}
}
