/*
 * Turns one argument into a result by the kind fixed at construction. Kinds 14-17 check that a
 * string arrived and return Unit without using it. Kind 18 rebuilds a PresetForm from the
 * nine-string list that PresetFormSaver writes, reading it in the same order. Any other kind
 * throws on the first invoke, not at construction.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * account.MailLambdas kinds 14-18, moved here so the connect screens build without that group's
 * other cases: 14-17 are the import forms' read-only e-mail fields' change handlers (the text is
 * ignored), 18 the restore half of the connect form's PresetForm list saver.
 */
public final class ImportFieldLambdas implements Function1 {
    public final int kind;

    public ImportFieldLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the list by position: selected, oauth, IMAP host, port, security, SMTP host, port,
     * security, app-password URL. It needs at least nine String entries; a shorter list throws
     * IndexOutOfBoundsException.
     */
    private static final PresetForm parsePresetForm(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        CharSequence first = (CharSequence) list.get(0);
        // The saver writes "" for a null selection, so an empty entry is read back as null; "abc"
        // stays "abc".
        String str = (String) (first.length() == 0 ? null : first);
        // Only the exact text "true" gives true; "True", "" or anything else gives false.
        boolean zA = Intrinsics.areEqual(list.get(1), "true");
        String str2 = (String) list.get(2);
        String str3 = (String) list.get(3);
        // valueOf throws IllegalArgumentException when the stored name matches no
        // ConnectionSecurity constant.
        ConnectionSecurity connectionSecurityValueOf = ConnectionSecurity.valueOf((String) list.get(4));
        String str4 = (String) list.get(5);
        String str5 = (String) list.get(6);
        ConnectionSecurity connectionSecurityValueOf2 = ConnectionSecurity.valueOf((String) list.get(7));
        CharSequence last = (CharSequence) list.get(8);
        // An empty app-password URL is turned back into null, in the same way as the selection.
        String str6 = (String) (last.length() == 0 ? null : last);
        return new PresetForm(str, zA, str2, str3, connectionSecurityValueOf, str4, str5, connectionSecurityValueOf2, str6);
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 14:
                    // A non-String argument fails the cast with ClassCastException, and a null one
                    // fails the check; otherwise the text is ignored.
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 15:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    return Unit.INSTANCE;
                case 18:
                    return parsePresetForm((List) obj);
                default:
                    // Reports the bad value in the message, for example "kind 7".
                    throw new IllegalArgumentException("kind " + this.kind);
            }
    }
}
