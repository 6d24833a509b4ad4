/*
 * Fixed set of four display strings, with value equality, hashing and text form built over all
 * four fields.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import kotlin.jvm.internal.Intrinsics;
import app.sync.HtmlFormat;

public final class MailLabels {
	public final String bundleTitle;
	public final String noSubject;
	public final String unknownSender;
	public final String yesterday;

	/**
	 * Every instance gets the same four literals, so any two instances compare equal and hash
	 * alike.
	 */
	public MailLabels() {
		this.yesterday = "Yesterday";
		this.unknownSender = "(unknown sender)";
		this.noSubject = "(no subject)";
		this.bundleTitle = "Automated";
	}

	/**
	 * Compares field by field with Intrinsics.areEqual, which also treats two nulls as equal,
	 * though the constructor never leaves a field null.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MailLabels)) {
			return false;
		}
		MailLabels mailLabels = (MailLabels) obj;
		if (!Intrinsics.areEqual(this.yesterday, mailLabels.yesterday)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.unknownSender, mailLabels.unknownSender)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.noSubject, mailLabels.noSubject)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.bundleTitle, mailLabels.bundleTitle)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the order yesterday, unknownSender, noSubject, bundleTitle, through
		// AppOutlines.hashStep with 31. Because equals uses the same four fields, equal instances
		// get equal hashes.
		return this.bundleTitle.hashCode() + AppOutlines.hashStep(AppOutlines.hashStep(this.yesterday.hashCode() * 31, 31, this.unknownSender), 31, this.noSubject);
	}

	@Override
	public final String toString() {
		return AppOutlines.finish(HtmlFormat.builderOf("Labels(yesterday=", this.yesterday, ", unknownSender=", this.unknownSender, ", noSubject="), this.noSubject, ", bundleTitle=", this.bundleTitle, ")");
	}
}
