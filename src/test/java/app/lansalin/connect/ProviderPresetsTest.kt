/*
 * Checks ProviderPresets.resolveProvider in three cases. A known preset name with IMAP yields a
 * KnownProvider carrying its IMAP and SMTP settings. The same name with JMAP yields the JMAP
 * account type, and an unlisted name with IMAP yields the plain IMAP type.
 */
package app.lansalin.connect

import account.ConnectionSecurity
import account.MailProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProviderPresetsTest {
    @Test
    fun aChosenPresetSuggestsItsImapAndSmtpServers() {
        // The cast fails the test unless the preset resolves to a KnownProvider; ports are held as
        // strings.
        val outlook = ProviderPresets.resolveProvider(PresetForm("Outlook", 510), MailProtocol.IMAP) as KnownProvider
        assertEquals("outlook.office365.com", outlook.provider.imapHost)
        assertEquals("993", outlook.provider.imapPort)
        assertEquals("smtp.office365.com", outlook.provider.smtpHost)
        assertEquals(ConnectionSecurity.STARTTLS, outlook.provider.smtpSecurity)
        // JMAP needs no IMAP/SMTP servers; an unknown name falls back to typing them in.
        assertSame(JmapAccountType.INSTANCE, ProviderPresets.resolveProvider(PresetForm("Outlook", 510), MailProtocol.JMAP))
        // assertSame checks for the shared INSTANCE object, not an equal copy.
        assertSame(ImapAccountType.INSTANCE, ProviderPresets.resolveProvider(PresetForm("Hotmail", 510), MailProtocol.IMAP))
    }
}
