package app.calendar.parse;

import app.mail.codec.MailboxNameCodec;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AccountStoreAction's IMAP mailbox commands (its kinds 27 CREATE and 28 DELETE of the mailbox arg), moved here so
 * they build without the rest of that group; its two cases delegate here.
 */
public final class ImapMailboxAction implements Function1 {
    public final int kind;
    public final String arg;

    public ImapMailboxAction(String arg, int kind) { this.kind = kind; this.arg = arg; }
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27: {
                final ImapConnection imap = (ImapConnection) value;

                // CREATE mailbox; failures are ignored
                try {
                    // IMAP mailbox names are sent in modified UTF-7, so non-ASCII names are
                    // encoded before quoting.
                    String modifiedMailboxName = MailboxNameCodec.encodeModifiedUtf7(arg);
                    // The encoded name is quoted so that spaces and special characters stay a
                    // single IMAP argument.
                    imap.send(Integer.MAX_VALUE, "CREATE " + ImapUtils.quote(modifiedMailboxName));
                } catch (Throwable _failure) {
                    // Any Throwable from encoding or CREATE is wrapped and the result dropped, so
                    // this kind always returns Unit.
                    ResultKt.createFailure(_failure);
                }

                return Unit.INSTANCE;
            }

            // Unlike CREATE, a failure from encoding or DELETE propagates to the caller.
            default: {
                // DELETE mailbox
                String modifiedMailboxName = MailboxNameCodec.encodeModifiedUtf7(arg);
                ((ImapConnection) value).send(Integer.MAX_VALUE, "DELETE " + ImapUtils.quote(modifiedMailboxName));

                return Unit.INSTANCE;
            }
        }
    }
}
