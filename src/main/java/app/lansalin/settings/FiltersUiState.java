/*
 * Holds the Filters screen state as an immutable value of 13 fields. A short constructor builds a
 * starting state from a bitmask of defaults, and the static copy derives new states for edits such
 * as FilterRuleToggle. equals, hashCode and toString each cover all 13 fields in declaration
 * order.
 */
package app.lansalin.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the Filters screen renders, folded into one value.
 * [dirty] tracks unsaved edits.
 */
public final class FiltersUiState {
	public final boolean loading;
	public final boolean noAccount;
	public final boolean supported;
	public final boolean foreignActive;
	public final String accountLabel;
	public final java.util.List rules;
	public final java.util.List folders;
	public final java.util.List tags;
	public final boolean saving;
	/**
	 * May be null; equals compares it by reference and hashCode counts null as 0.
	 */
	public final app.lansalin.settings.CacheOperation errorKind;
	public final String errorDetail;
	public final int savedTick;
	public final boolean dirty;

	/**
	 * A set bit in i picks a default: bit 1 makes loading true (there is no loading argument), and
	 * bit 2 makes noAccount false, since noAccount is true only while bit 2 is clear. Bits 4 to
	 * 128 pick true, false, "" or an empty list for supported, foreignActive, accountLabel and the
	 * three lists. For example, i = 254 gives loading false, noAccount false, supported true,
	 * foreignActive false, an empty label and empty lists. saving, errorKind, errorDetail,
	 * savedTick and dirty always start as false, null, "", 0 and false.
	 */
	public FiltersUiState(boolean z, boolean z1, String str, List filterRules, List folders, List tags, int i) {
		this((i & 1) != 0, (i & 2) == 0, (i & 4) != 0 ? true : z, (i & 8) != 0 ? false : z1, (i & 16) != 0 ? "" : str, (i & 32) != 0 ? kotlin.collections.CollectionsKt.emptyList() : filterRules, (i & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : folders, (i & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tags, false, null, "", 0, false);
	}

	/**
	 * Only loading (bit 1), rules (32), saving (256), errorKind (512), errorDetail (1024),
	 * savedTick (2048) and dirty (4096) can change. A set bit in i2 keeps the old value and a
	 * clear bit takes the argument. noAccount, supported, foreignActive, accountLabel, folders and
	 * tags are always carried over. Example: i2 = 8159 clears only bit 32, so only rules is
	 * replaced.
	 */
	public static app.lansalin.settings.FiltersUiState copy(app.lansalin.settings.FiltersUiState filtersUiState, boolean z, ArrayList filterRules, boolean z2, app.lansalin.settings.CacheOperation cacheOperation, String str, int i, boolean z3, int i2) {
		if ((i2 & 1) != 0) {
			z = filtersUiState.loading;
		}
		boolean z4 = z;
		boolean z5 = filtersUiState.noAccount;
		boolean z6 = filtersUiState.supported;
		boolean z7 = filtersUiState.foreignActive;
		String str2 = filtersUiState.accountLabel;
		List list = (i2 & 32) != 0 ? filtersUiState.rules : filterRules;
		java.util.List list2 = filtersUiState.folders;
		java.util.List list3 = filtersUiState.tags;
		if ((i2 & 256) != 0) {
			z2 = filtersUiState.saving;
		}
		boolean z8 = z2;
		app.lansalin.settings.CacheOperation cacheOperation2 = (i2 & 512) != 0 ? filtersUiState.errorKind : cacheOperation;
		String str3 = (i2 & 1024) != 0 ? filtersUiState.errorDetail : str;
		int iB = (i2 & 2048) != 0 ? filtersUiState.savedTick : i;
		boolean z9 = (i2 & 4096) != 0 ? filtersUiState.dirty : z3;
		filtersUiState.getClass();
		Intrinsics.checkNotNullParameter(str2, "accountLabel");
		Intrinsics.checkNotNullParameter(list, "rules");
		Intrinsics.checkNotNullParameter(list2, "folders");
		Intrinsics.checkNotNullParameter(list3, "tags");
		// The chosen values are null-checked after the mask is applied, so a null argument whose
		// bit is set never fails.
		Intrinsics.checkNotNullParameter(str3, "errorDetail");
		return new app.lansalin.settings.FiltersUiState(z4, z5, z6, z7, str2, list, list2, list3, z8, cacheOperation2, str3, iB, z9);
	}

	/**
	 * Compares field by field in declaration order and stops at the first difference; lists are
	 * compared through their own equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof app.lansalin.settings.FiltersUiState)) {
			return false;
		}
		app.lansalin.settings.FiltersUiState filtersUiState = (app.lansalin.settings.FiltersUiState) obj;
		if (this.loading != filtersUiState.loading) {
			return false;
		}
		if (this.noAccount != filtersUiState.noAccount) {
			return false;
		}
		if (this.supported != filtersUiState.supported) {
			return false;
		}
		if (this.foreignActive != filtersUiState.foreignActive) {
			return false;
		}
		if (!Intrinsics.areEqual(this.accountLabel, filtersUiState.accountLabel)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.rules, filtersUiState.rules)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.folders, filtersUiState.folders)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.tags, filtersUiState.tags)) {
			return false;
		}
		if (this.saving != filtersUiState.saving) {
			return false;
		}
		if (this.errorKind != filtersUiState.errorKind) {
			return false;
		}
		if (!Intrinsics.areEqual(this.errorDetail, filtersUiState.errorDetail)) {
			return false;
		}
		if (this.savedTick != filtersUiState.savedTick) {
			return false;
		}
		return this.dirty == filtersUiState.dirty;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the same order equals checks them, passing 31 to each helper call.
		int iD = app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(Boolean.hashCode(this.loading) * 31, 31, this.noAccount), 31, this.supported), 31, this.foreignActive), 31, this.accountLabel);
		int iD2 = app.util.SharedOutlines.combineList(this.rules, iD, 31);
		int iD3 = app.util.SharedOutlines.combineList(this.folders, iD2, 31);
		int iC = app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineList(this.tags, iD3, 31), 31, this.saving);
		app.lansalin.settings.CacheOperation cacheOperation = this.errorKind;
		// A null errorKind contributes 0, and dirty's hash is added last without a further
		// multiply.
		return Boolean.hashCode(this.dirty) + app.util.IntOutlines.combineInt(this.savedTick, app.lansalin.AppOutlines.hashStep((iC + (cacheOperation == null ? 0 : cacheOperation.hashCode())) * 31, 31, this.errorDetail), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("FiltersUiState(loading=");
		sb.append(this.loading);
		sb.append(", noAccount=");
		sb.append(this.noAccount);
		sb.append(", supported=");
		sb.append(this.supported);
		sb.append(", foreignActive=");
		sb.append(this.foreignActive);
		sb.append(", accountLabel=");
		sb.append(this.accountLabel);
		sb.append(", rules=");
		sb.append(this.rules);
		sb.append(", folders=");
		sb.append(this.folders);
		sb.append(", tags=");
		sb.append(this.tags);
		sb.append(", saving=");
		sb.append(this.saving);
		sb.append(", errorKind=");
		sb.append(this.errorKind);
		sb.append(", errorDetail=");
		sb.append(this.errorDetail);
		sb.append(", savedTick=");
		sb.append(this.savedTick);
		sb.append(", dirty=");
		// The builder, the dirty flag and the closing ")" go to AppOutlines.finish, which produces
		// the returned string.
		return app.lansalin.AppOutlines.finish(sb, this.dirty, ")");
	}

	/**
	 * accountLabel and the three lists are rejected when null; errorKind may be null.
	 */
	public FiltersUiState(boolean z, boolean z2, boolean z3, boolean z4, String str, java.util.List list, java.util.List list2, java.util.List list3, boolean z5, app.lansalin.settings.CacheOperation cacheOperation, String str2, int i, boolean z6) {
		Intrinsics.checkNotNullParameter(str, "accountLabel");
		Intrinsics.checkNotNullParameter(list, "rules");
		Intrinsics.checkNotNullParameter(list2, "folders");
		Intrinsics.checkNotNullParameter(list3, "tags");
		this.loading = z;
		this.noAccount = z2;
		this.supported = z3;
		this.foreignActive = z4;
		this.accountLabel = str;
		this.rules = list;
		this.folders = list2;
		this.tags = list3;
		this.saving = z5;
		this.errorKind = cacheOperation;
		this.errorDetail = str2;
		this.savedTick = i;
		this.dirty = z6;
	}
}
