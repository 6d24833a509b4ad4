/*
 * Acts as a one-argument block whose mode picks the job: mode 0 fills a JSON object with two
 * string fields, and any other mode sends an IMAP rename of the mailbox named by primary to the
 * name in secondary. MethodCallWriter uses mode 0 for the arguments of its SieveScript/validate
 * call.
 */
package app.jmap.calls;

import app.mail.codec.MailboxNameCodec;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapUtils;
import app.lansalin.util.BaseDataDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import text.StringJoin;

/**
 * Mode 0 writes the account and blob ids of a request; other modes send an IMAP RENAME command.
 */
public final class BlobRenameWriter implements Function1 {
    /**
     * 0 selects the JSON writer; every other value selects the IMAP rename.
     */
    public final int mode;
    public final String primary;
    public final String secondary;

    public BlobRenameWriter(int mode, String primary, String secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // With primary "a1" and secondary "b9" the object becomes {"accountId": "a1",
                // "blobId": "b9"}.
                BaseDataDecoder.putStringValue(builder, "accountId", this.primary);
                BaseDataDecoder.putStringValue(builder, "blobId", this.secondary);
                return Unit.INSTANCE;
            }
            default: {
                ImapConnection imapConnection = (ImapConnection) obj;
                Intrinsics.checkNotNullParameter(imapConnection, "it");
                String newPath = this.secondary;
                Intrinsics.checkNotNullParameter(newPath, "newPath");
                // Both names are converted to modified UTF-7, the form IMAP uses for mailbox
                // names, before quoting, so a name with non-ASCII letters still goes out as ASCII.
                String oldName = MailboxNameCodec.encodeModifiedUtf7(this.primary);
                imapConnection.send(Integer.MAX_VALUE, StringJoin.concat("RENAME ", ImapUtils.quote(oldName), " ", ImapUtils.quote(MailboxNameCodec.encodeModifiedUtf7(newPath))));
                return Unit.INSTANCE;
            }
        }
    }
}
