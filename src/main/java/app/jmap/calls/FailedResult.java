package app.jmap.calls;

import java.util.Objects;

/**
 * A poll that ended the device flow: the OAuth error code (or "http_" and the status), its
 * description and the AADSTS code found in it, if any.
 */
public final class FailedResult implements LoginResult {
    public final String error;
    public final String message;
    public final String aadstsCode;

    public FailedResult(String error, String message, String aadstsCode) {
        this.error = error;
        this.message = message;
        this.aadstsCode = aadstsCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        return error.equals(other.error) && message.equals(other.message) && Objects.equals(aadstsCode, other.aadstsCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, message, aadstsCode);
    }

    @Override
    public String toString() {
        return "Failed(error=" + error + ", message=" + message + ", aadstsCode=" + aadstsCode + ")";
    }
}
