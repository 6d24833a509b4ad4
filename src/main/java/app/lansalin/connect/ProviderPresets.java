/*
 * Builds the fixed table of six preset providers once, when the class is first loaded, and from it
 * the combined list of the JMAP and IMAP built-in types followed by a KnownProvider wrapping each
 * preset. resolveProvider turns a preset form and a protocol into one of those account types by
 * scanning the same providers list by name. Both static fields are set only in the initializer.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

import account.MailProtocol;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProviderPresets {
    /**
     * The two built-in types come first, then one KnownProvider per preset, in the order of
     * providers.
     */
    public static final ArrayList allProviders;
    public static final List<MailProvider> providers;

    static {
        // The first preset passes 128, so oauth is off and the app password link kept; the second
        // passes 256, so oauth is on and there is no link; the other four pass 384, turning both
        // off. The last preset points both servers at the local machine on non-standard ports with
        // STARTTLS.
        providers = kotlin.collections.CollectionsKt.listOf(new MailProvider[]{new MailProvider("Gmail", "imap.gmail.com", "993", ConnectionSecurity.TLS, "smtp.gmail.com", "465", ConnectionSecurity.TLS, Integer.valueOf(R.drawable.ic_provider_gmail), 128), new MailProvider("Outlook", "outlook.office365.com", "993", ConnectionSecurity.TLS, "smtp.office365.com", "587", ConnectionSecurity.STARTTLS, Integer.valueOf(R.drawable.ic_provider_outlook), 256), new MailProvider("Yahoo", "imap.mail.yahoo.com", "993", ConnectionSecurity.TLS, "smtp.mail.yahoo.com", "465", ConnectionSecurity.TLS, Integer.valueOf(R.drawable.ic_provider_yahoo), 384), new MailProvider("iCloud", "imap.mail.me.com", "993", ConnectionSecurity.TLS, "smtp.mail.me.com", "587", ConnectionSecurity.STARTTLS, Integer.valueOf(R.drawable.ic_provider_icloud), 384), new MailProvider("Fastmail", "imap.fastmail.com", "993", ConnectionSecurity.TLS, "smtp.fastmail.com", "465", ConnectionSecurity.TLS, Integer.valueOf(R.drawable.ic_provider_fastmail), 384), new MailProvider("Proton Bridge", "127.0.0.1", "1143", ConnectionSecurity.STARTTLS, "127.0.0.1", "1025", ConnectionSecurity.STARTTLS, Integer.valueOf(R.drawable.ic_provider_protonbridge), 384)});
        List builtIn = kotlin.collections.CollectionsKt.listOf(new AccountType[]{JmapAccountType.INSTANCE, ImapAccountType.INSTANCE});
        // Capacity comes from the presets list size, six here, with 10 as the fallback for a
        // non-collection.
        ArrayList custom = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(providers, 10));
        for (MailProvider provider : providers) {
            custom.add(new KnownProvider(provider));
        }
        allProviders = (ArrayList) kotlin.collections.CollectionsKt.plus(builtIn, custom);
    }

    /**
     * JMAP always wins, whatever preset is selected. A null selection, or a name with no exact,
     * case-sensitive match, falls back to plain IMAP. A match builds a new KnownProvider on
     * every call.
     */
    public static final AccountType resolveProvider(PresetForm preset, MailProtocol protocol) {
        Object obj;
        Intrinsics.checkNotNullParameter(preset, "preset");
        // The preset is checked and its selection read before protocol is checked, so a null
        // protocol still throws, just after that read.
        String selected = preset.selected;
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        if (protocol == MailProtocol.JMAP) {
            return JmapAccountType.INSTANCE;
        }
        ImapAccountType imapAccountType = ImapAccountType.INSTANCE;
        if (selected == null) {
            return imapAccountType;
        }
        // The scan stops at the first preset whose name equals the selection, so if two presets
        // shared a name the later one could never be chosen.
        Iterator<MailProvider> it = providers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((MailProvider) obj).name, selected)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        MailProvider mailProvider = (MailProvider) obj;
        if (mailProvider != null) {
            // Built from the same MailProvider object that providers holds, but a new
            // KnownProvider, not the one stored in allProviders.
            return new KnownProvider(mailProvider);
        }
        return imapAccountType;
    }
}
