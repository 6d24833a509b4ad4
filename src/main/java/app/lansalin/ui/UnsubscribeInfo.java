/*
 * Value holder for a message's unsubscribe options, with equality, hashing and text form over all
 * three fields.
 */
package app.lansalin.ui;

/** Unsubscribe targets of a message: an HTTP link and a mailto address, either may be absent. */
public final class UnsubscribeInfo {
	public final String httpUrl;
	public final String mailto;
	public final boolean oneClick;

	/**
	 * Mask constructor for sample data. Bit 1 set leaves httpUrl null, otherwise it is a fixed
	 * sample link. Bit 2 set leaves mailto null, otherwise it is a fixed mailto with a subject
	 * query. oneClick is always false, so mask 0 sets both links and mask 3 neither.
	 */
	public UnsubscribeInfo(int mask) {
		this(
			(mask & 1) != 0 ? null : "https://powerbi.microsoft.com/unsubscribe?t=9f2c",
			(mask & 2) == 0 ? "mailto:dss-unsub+4021@tallyman.example?subject=Unsubscribe%201182" : null,
			false
		);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof UnsubscribeInfo)) return false;
		UnsubscribeInfo that = (UnsubscribeInfo) other;
		if (!java.util.Objects.equals(httpUrl, that.httpUrl)) return false;
		if (!java.util.Objects.equals(mailto, that.mailto)) return false;
		return oneClick == that.oneClick;
	}

	@Override
	public int hashCode() {
		// Combines the same three fields that equals compares, counting null as 0, so equal
		// objects hash alike.
		int result = httpUrl != null ? httpUrl.hashCode() : 0;
		result = 31 * result + (mailto != null ? mailto.hashCode() : 0);
		result = 31 * result + Boolean.hashCode(oneClick);
		return result;
	}

	@Override
	public String toString() {
		// The output is labelled LansalinUnsubscribe, not with this class's name.
		return "LansalinUnsubscribe(httpUrl=" + httpUrl
			+ ", mailto=" + mailto
			+ ", oneClick=" + oneClick + ")";
	}

	public UnsubscribeInfo(String httpUrl, String mailto, boolean oneClick) {
		this.httpUrl = httpUrl;
		this.mailto = mailto;
		this.oneClick = oneClick;
	}
}
