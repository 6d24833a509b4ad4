/*
 * Checks the raw text that MimeBuilder.buildMessage produces and reads it back with
 * MimeParser.collectParts. The first test covers header writing: a recipient with a CRLF in it, a
 * non-ASCII subject, a date taken from zero, reply headers, a boundary derived from the
 * Message-ID, and inline and regular attachments. The second test checks that a text-only message
 * is one base64 part. It also checks that a prebuilt PGP entity takes the place of the whole body.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import org.junit.Test;

public class MimeBuilderTest {

    private static OutgoingMessage message(String html, java.util.List attachments) {
        return new OutgoingMessage("Ann <ann@example.org>", Arrays.asList("bob@example.org", "Eve\r\nBcc: x <eve@example.org>"),
                Collections.emptyList(), Collections.emptyList(), "Grüße", "plain body", html, "<parent@x>", "<root@x> <parent@x>",
                "<ab.12@example.org>", 0L, attachments, null);
    }

    @Test
    public void buildsMessageWithInlineAndRegularAttachmentsThatParsesBack() {
        OutgoingAttachment logo = new OutgoingAttachment("logo.png", "image/png", new byte[] {1, 2, 3}, "<logo1>", true);
        OutgoingAttachment doc = new OutgoingAttachment("re\"port.pdf", "application/pdf", "%PDF".getBytes(), null, false);

        String raw = MimeBuilder.buildMessage(message("<p>Hi <img src=\"cid:logo1\"></p>", Arrays.asList(logo, doc)));

        // The CR and LF are dropped from the address, so "Eve" and "Bcc:" run together on the To
        // line and no separate Bcc header is produced.
        assertTrue(raw.startsWith("From: Ann <ann@example.org>\r\nTo: bob@example.org, EveBcc: x <eve@example.org>\r\n"));
        // The non-ASCII subject goes out as a UTF-8 B encoded word, and a date of 0L prints as the
        // Unix epoch.
        assertTrue(raw.contains("Subject: =?utf-8?B?R3LDvMOfZQ==?=\r\nDate: Thu, 1 Jan 1970 00:00:00 GMT\r\n"));
        // In-Reply-To carries only the parent id, while the references value passed in holds both
        // root and parent.
        assertTrue(raw.contains("Message-ID: <ab.12@example.org>\r\nIn-Reply-To: <parent@x>\r\n"));
        assertTrue(raw.contains("Content-Type: multipart/mixed; boundary=\"----lansalin_mixed_ab12exampleorg\"\r\n"));
        assertTrue(raw.contains("Content-ID: <logo1>\r\n"));
        // The double quote in "re\"port.pdf" is removed rather than escaped, giving
        // filename="report.pdf".
        assertTrue(raw.contains("Content-Disposition: attachment; filename=\"report.pdf\"\r\n"));

        ArrayList<AttachmentPart> parts = new ArrayList<>();
        Pair<String, String> texts = MimeParser.collectParts(raw, "", parts, 0);
        // The first element of the returned pair is the HTML text; the plain text is the second.
        assertEquals("<p>Hi <img src=\"cid:logo1\"></p>", texts.getFirst());
        assertEquals(Arrays.asList("logo.png", "report.pdf"), Arrays.asList(parts.get(0).name, parts.get(1).name));
        // The parsed cid comes back without the angle brackets that the Content-ID header has.
        assertEquals("logo1", parts.get(0).cid);
    }

    @Test
    public void plainMessageIsOnePartAndPgpEntityReplacesTheBody() {
        String plain = MimeBuilder.buildMessage(message(null, Collections.emptyList()));
        // The body is base64 even though it is plain ASCII, and the single part's headers follow
        // MIME-Version directly.
        assertTrue(plain.endsWith("MIME-Version: 1.0\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Transfer-Encoding: base64\r\n\r\ncGxhaW4gYm9keQ=="));

        // A copy of the plain message that carries a ready MIME entity, which buildMessage must
        // write verbatim in place of its own text part.
        OutgoingMessage pgp = OutgoingMessage.copy$default(message(null, Collections.emptyList()), null, "Content-Type: multipart/encrypted\r\n\r\nX", 2048);
        String signed = MimeBuilder.buildMessage(pgp);
        assertTrue(signed.endsWith("MIME-Version: 1.0\r\nContent-Type: multipart/encrypted\r\n\r\nX"));
        // The entity is not re-encoded, so no base64 transfer encoding appears anywhere in the
        // output.
        assertFalse(signed.contains("base64"));
        // extractAddress keeps only the part inside the angle brackets.
        assertEquals("bob@example.org", MimeBuilder.extractAddress("Bob <bob@example.org>"));
    }
}
