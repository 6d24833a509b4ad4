/*
 * Value pairing a draft request with an int nonce.
 */
package app.lansalin.ui;

public final class LansalinUndoSend {
    public final LansalinDraft request;
    public final int nonce;

    public LansalinUndoSend(LansalinDraft request, int nonce) {
        kotlin.jvm.internal.Intrinsics.f(request, "request");
        this.request = request;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinUndoSend)) {
            return false;
        }
        LansalinUndoSend lansalinUndoSend = (LansalinUndoSend) obj;
        // The nonce takes part in equality, so two records for the same request with different
        // nonces never compare equal.
        return kotlin.jvm.internal.Intrinsics.a(this.request, lansalinUndoSend.request) && this.nonce == lansalinUndoSend.nonce;
    }

    @Override
    public final int hashCode() {
        // Request hash times 31 plus the nonce's hash; with nonce 0 the result is just the request
        // hash times 31.
        return Integer.hashCode(this.nonce) + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LansalinUndoSend(request=" + this.request + ", nonce=" + this.nonce + ")";
    }
}
