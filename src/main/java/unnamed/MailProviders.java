/*
 * Builds two fixed provider tables when the class loads. The first static block defines six
 * presets and stores them in providers. Each preset holds an IMAP host, port and security mode, an
 * SMTP host, port and security mode, an icon and a trailing number. The second block reads
 * providers, so it must stay after the first. It puts the password and OAuth sources ahead of one
 * KnownProvider wrapper per preset in allProviders.
 */
package unnamed;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MailProviders {
    public static final ArrayList allProviders;
    public static final List providers;

    static {
        SecurityMode tls2 = SecurityMode.TLS;
        Integer drawable = R.drawable.ic_provider_gmail;
        ProviderDef gmail = new ProviderDef(
                "Gmail", "imap.gmail.com", "993", tls2,
                "smtp.gmail.com", "465", tls2, drawable, 128
        );

        // Two presets send mail with STARTTLS on 587, and the others use TLS on 465. Every preset
        // except the last reads mail with TLS on 993.
        SecurityMode starttls = SecurityMode.STARTTLS;
        Integer drawable2 = R.drawable.ic_provider_outlook;
        ProviderDef outlook = new ProviderDef(
                "Outlook", "outlook.office365.com", "993", tls2,
                "smtp.office365.com", "587", starttls, drawable2, 256
        );

        Integer drawable3 = R.drawable.ic_provider_yahoo;
        ProviderDef yahoo = new ProviderDef(
                "Yahoo", "imap.mail.yahoo.com", "993", tls2,
                "smtp.mail.yahoo.com", "465", tls2, drawable3, 384
        );

        Integer drawable4 = R.drawable.ic_provider_icloud;
        ProviderDef icloud = new ProviderDef(
                "iCloud", "imap.mail.me.com", "993", tls2,
                "smtp.mail.me.com", "587", starttls, drawable4, 384
        );

        Integer drawable5 = R.drawable.ic_provider_fastmail;
        ProviderDef fastmail = new ProviderDef(
                "Fastmail", "imap.fastmail.com", "993", tls2,
                "smtp.fastmail.com", "465", tls2, drawable5, 384
        );

        // Both servers are on the loopback address, use nonstandard ports and use STARTTLS on both
        // sides.
        Integer drawable6 = R.drawable.ic_provider_protonbridge;
        ProviderDef proton = new ProviderDef(
                "Proton Bridge", "127.0.0.1", "1143", starttls,
                "127.0.0.1", "1025", starttls, drawable6, 384
        );

        providers = ListUtils.listOf(new ProviderDef[]{gmail, outlook, yahoo, icloud, fastmail, proton});
    }

    // Password and OAuth sign-in options first, then one entry per known provider.
    static {
        List creds = ListUtils.listOf(new ProviderSource[]{PasswordSource.INSTANCE, OAuthSource.INSTANCE});
        final List providerDefs = providers;
        List knownProviders = new ArrayList<>(CollectionUtils2.sizeOrDefault(providerDefs, 10));
        // Wrappers follow the order of providers, so the combined list keeps the presets in their
        // declared order.
        for (ProviderDef provider : (List<ProviderDef>) providerDefs) {
            knownProviders.add(new KnownProvider(provider));
        }
        allProviders = CollectionUtils.plus(creds, knownProviders);
    }
}
