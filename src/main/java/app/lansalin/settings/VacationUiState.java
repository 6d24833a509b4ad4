/*
 * Holds the vacation-responder screen state as an immutable value of 14 fields. A short
 * constructor builds a starting state from a bitmask of defaults, and the static copy derives
 * edited states. fieldValues isolates the five editable values. equals, hashCode and toString each
 * cover every field in declaration order.
 */
package app.lansalin.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Everything the vacation-responder screen renders, folded into one value.
 * [dirty] tracks unsaved edits.
 */
public final class VacationUiState {
	public final boolean loading;
	public final boolean noAccount;
	public final boolean supported;
	public final String accountLabel;
	public final boolean enabled;
	public final String subject;
	public final String message;
	/**
	 * fromDate and toDate are boxed Longs so they can be null; hashCode counts null as 0.
	 */
	public final Long fromDate;
	public final Long toDate;
	public final boolean saving;
	public final VacationOperation errorKind;
	public final String errorDetail;
	public final int savedTick;
	public final boolean dirty;

	/**
	 * A set bit in i picks a default: bit 1 makes loading true (there is no loading argument), and
	 * noAccount is true only while bit 2 is clear. Bits 4 to 256 give supported true, accountLabel
	 * "", enabled false, subject and message "", and both dates null. Example: i = 510 gives
	 * loading false, noAccount false, supported true, enabled false, empty texts and null dates.
	 * saving, errorKind, errorDetail, savedTick and dirty always start false, null, "", 0 and
	 * false.
	 */
	public VacationUiState(boolean z, String str, boolean z1, String str2, String str3, Long l, Long l2, int i) {
		this((i & 1) != 0, (i & 2) == 0, (i & 4) != 0 ? true : z, (i & 8) != 0 ? "" : str, (i & 16) != 0 ? false : z1, (i & 32) != 0 ? "" : str2, (i & 64) != 0 ? "" : str3, (i & 128) != 0 ? null : l, (i & 256) != 0 ? null : l2, false, null, "", 0, false);
	}

	/**
	 * Only loading (bit 1), enabled (16), subject (32), message (64), fromDate (128), toDate
	 * (256), saving (512), errorKind (1024), errorDetail (2048), savedTick (4096) and dirty (8192)
	 * can change. A set bit in i2 keeps the old value. noAccount, supported and accountLabel are
	 * always carried over. Example: i2 = 16351 clears only bit 32, so only subject is replaced.
	 */
	public static VacationUiState copy(VacationUiState vacationUiState, boolean z, boolean z2, String str, String str2, Long l, Long l2, boolean z3, VacationOperation vacationOperation, String str3, int i, boolean z4, int i2) {
		boolean z5;
		if ((i2 & 1) != 0) {
			z5 = vacationUiState.loading;
		} else {
			z5 = z;
		}
		boolean z6 = vacationUiState.noAccount;
		boolean z7 = vacationUiState.supported;
		String str4 = vacationUiState.accountLabel;
		if ((i2 & 16) != 0) {
			z2 = vacationUiState.enabled;
		}
		boolean z8 = z2;
		String str5 = (i2 & 32) != 0 ? vacationUiState.subject : str;
		String str6 = (i2 & 64) != 0 ? vacationUiState.message : str2;
		Long lValueOf = (i2 & 128) != 0 ? vacationUiState.fromDate : l;
		Long lValueOf2 = (i2 & 256) != 0 ? vacationUiState.toDate : l2;
		boolean z9 = (i2 & 512) != 0 ? vacationUiState.saving : z3;
		VacationOperation vacationOperationValueOf = (i2 & 1024) != 0 ? vacationUiState.errorKind : vacationOperation;
		String str7 = (i2 & 2048) != 0 ? vacationUiState.errorDetail : str3;
		int iValueOf = (i2 & 4096) != 0 ? vacationUiState.savedTick : i;
		boolean z10 = (i2 & 8192) != 0 ? vacationUiState.dirty : z4;
		// getClass only null-checks the source state, after its fields have already been read.
		vacationUiState.getClass();
		// The chosen texts are checked after masking, so a null argument whose bit is set never
		// fails.
		Intrinsics.checkNotNullParameter(str4, "accountLabel");
		Intrinsics.checkNotNullParameter(str5, "subject");
		Intrinsics.checkNotNullParameter(str6, "message");
		Intrinsics.checkNotNullParameter(str7, "errorDetail");
		return new VacationUiState(z5, z6, z7, str4, z8, str5, str6, lValueOf, lValueOf2, z9, vacationOperationValueOf, str7, iValueOf, z10);
	}

	/**
	 * Returns enabled, subject, message, fromDate and toDate in that order, null dates kept as
	 * null elements. Two states whose lists are equal differ at most in loading, saving, error,
	 * tick or dirty fields.
	 */
	public final List fieldValues() {
		Boolean bValueOf = Boolean.valueOf(this.enabled);
		Long l = this.fromDate;
		Long l2 = this.toDate;
		String str = this.subject;
		return kotlin.collections.CollectionsKt.listOf(new Object[]{bValueOf, str, this.message, l, l2});
	}

	/**
	 * Compares every field in declaration order and stops at the first difference; errorKind is
	 * compared by reference.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VacationUiState)) {
			return false;
		}
		VacationUiState vacationUiState = (VacationUiState) obj;
		if (this.loading != vacationUiState.loading) {
			return false;
		}
		if (this.noAccount != vacationUiState.noAccount) {
			return false;
		}
		if (this.supported != vacationUiState.supported) {
			return false;
		}
		if (!Intrinsics.areEqual(this.accountLabel, vacationUiState.accountLabel)) {
			return false;
		}
		if (this.enabled != vacationUiState.enabled) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subject, vacationUiState.subject)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, vacationUiState.message)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fromDate, vacationUiState.fromDate)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.toDate, vacationUiState.toDate)) {
			return false;
		}
		if (this.saving != vacationUiState.saving) {
			return false;
		}
		if (this.errorKind != vacationUiState.errorKind) {
			return false;
		}
		if (!Intrinsics.areEqual(this.errorDetail, vacationUiState.errorDetail)) {
			return false;
		}
		if (this.savedTick != vacationUiState.savedTick) {
			return false;
		}
		return this.dirty == vacationUiState.dirty;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the same order equals checks them, passing 31 to each helper call.
		int iD = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean(app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(Boolean.hashCode(this.loading) * 31, 31, this.noAccount), 31, this.supported), 31, this.accountLabel), 31, this.enabled), 31, this.subject), 31, this.message);
		Long l = this.fromDate;
		int iHashCode = (iD + (l == null ? 0 : l.hashCode())) * 31;
		Long l2 = this.toDate;
		int iC = app.util.SharedOutlines.combineBoolean((iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.saving);
		VacationOperation vacationOperation = this.errorKind;
		// A null errorKind adds 0, and dirty's hash is added last without a further multiply.
		return Boolean.hashCode(this.dirty) + app.util.IntOutlines.combineInt(this.savedTick, app.lansalin.AppOutlines.hashStep((iC + (vacationOperation != null ? vacationOperation.hashCode() : 0)) * 31, 31, this.errorDetail), 31);
	}

	@Override
	public final String toString() {
		boolean z = this.loading;
		boolean z2 = this.noAccount;
		boolean z3 = this.supported;
		String str = this.accountLabel;
		boolean z4 = this.enabled;
		String str2 = this.subject;
		String str3 = this.message;
		Long l = this.fromDate;
		Long l2 = this.toDate;
		boolean z5 = this.saving;
		VacationOperation vacationOperation = this.errorKind;
		String str4 = this.errorDetail;
		int i = this.savedTick;
		boolean z6 = this.dirty;
		// Lists all 14 fields in declaration order as name=value pairs.
		StringBuilder sb = new StringBuilder("VacationUiState(loading=");
		sb.append(z);
		sb.append(", noAccount=");
		sb.append(z2);
		sb.append(", supported=");
		sb.append(z3);
		sb.append(", accountLabel=");
		sb.append(str);
		sb.append(", enabled=");
		sb.append(z4);
		sb.append(", subject=");
		sb.append(str2);
		sb.append(", message=");
		sb.append(str3);
		sb.append(", fromDate=");
		sb.append(l);
		sb.append(", toDate=");
		sb.append(l2);
		sb.append(", saving=");
		sb.append(z5);
		sb.append(", errorKind=");
		sb.append(vacationOperation);
		sb.append(", errorDetail=");
		sb.append(str4);
		sb.append(", savedTick=");
		sb.append(i);
		sb.append(", dirty=");
		sb.append(z6);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * accountLabel, subject and message are rejected when null; the dates and errorKind may be
	 * null.
	 */
	public VacationUiState(boolean z, boolean z2, boolean z3, String str, boolean z4, String str2, String str3, Long l, Long l2, boolean z5, VacationOperation vacationOperation, String str4, int i, boolean z6) {
		Intrinsics.checkNotNullParameter(str, "accountLabel");
		Intrinsics.checkNotNullParameter(str2, "subject");
		Intrinsics.checkNotNullParameter(str3, "message");
		this.loading = z;
		this.noAccount = z2;
		this.supported = z3;
		this.accountLabel = str;
		this.enabled = z4;
		this.subject = str2;
		this.message = str3;
		this.fromDate = l;
		this.toDate = l2;
		this.saving = z5;
		this.errorKind = vacationOperation;
		this.errorDetail = str4;
		this.savedTick = i;
		this.dirty = z6;
	}
}
