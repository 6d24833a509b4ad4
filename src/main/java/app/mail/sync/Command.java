package app.mail.sync;

import app.mail.mime.ImapException;

import java.util.List;

/**
 * One ManageSieve response: the token lines before the status, the status word (OK, NO, BYE), the
 * response code in parentheses and the human-readable message, either may be null.
 */
public final class Command {
    public final List lines;
    public final String status;
    public final String code;
    public final String message;

    public Command(List lines, String status, String code, String message, byte kind) {
        this.lines = lines;
        this.status = status;
        this.code = code;
        this.message = message;
    }

    /** Throws unless the status is OK, naming the command, e.g. "LISTSCRIPTS: NO (TRYLATER) busy". */
    public void requireOk(String command) throws ImapException {
        if (!"OK".equals(status)) {
            throw new ImapException(command + ": " + status + (code == null ? "" : " (" + code + ")") + (message == null ? "" : " " + message));
        }
    }
}
