/*
 * Checks how collectParts and extractSecurePart treat PGP/MIME messages. A multipart/encrypted
 * message should give no text at all and list its control part and ciphertext part as attachments.
 * A multipart/signed message with a PGP signature should show its plain text and list only the
 * signature part. Neither kind should be returned as an S/MIME secure part.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;

public class PgpMimeMessageTest {

    @Test
    public void encryptedMessageShowsNoTextAndListsItsPgpParts() {
        String control = "Version: 1\r\n";
        String payload = "-----BEGIN PGP MESSAGE-----\r\n\r\nhF4DAAAAAAAAAAASAQdA\r\n-----END PGP MESSAGE-----\r\n";
        String raw = "From: alice@example.org\r\n"
                + "Content-Type: multipart/encrypted; protocol=\"application/pgp-encrypted\"; boundary=\"enc\"\r\n\r\n"
                + "--enc\r\nContent-Type: application/pgp-encrypted\r\n\r\n" + control
                + "--enc\r\nContent-Type: application/octet-stream; name=\"encrypted.asc\"\r\n"
                + "Content-Disposition: inline; filename=\"encrypted.asc\"\r\n\r\n" + payload
                + "--enc--\r\n";
        ArrayList<AttachmentPart> parts = new ArrayList<>();

        Pair<String, String> texts = MimeParser.collectParts(raw, "", parts, 0);

        // Neither part of a multipart/encrypted message is read as text, so both sides of the pair
        // are null.
        assertEquals(new Pair<>(null, null), texts);
        // The nameless PGP control part is listed under its subtype, the ciphertext under its name.
        assertEquals(Arrays.asList(
                new AttachmentPart(control.length(), "1", "pgp-encrypted", "application/pgp-encrypted", "7bit", null),
                new AttachmentPart(payload.length(), "2", "encrypted.asc", "application/octet-stream", "7bit", null)), parts);
        // An encrypted PGP message gives no secure part, so it is not handed to the S/MIME path.
        assertNull(MimeParser.extractSecurePart(raw));
    }

    @Test
    public void pgpSignedMessageShowsItsTextAndIsNotTakenForSmime() {
        String signature = "-----BEGIN PGP SIGNATURE-----\r\n\r\niHUEARYIAB0WIQ\r\n-----END PGP SIGNATURE-----\r\n";
        String raw = "From: alice@example.org\r\n"
                + "Content-Type: multipart/signed; micalg=pgp-sha256; protocol=\"application/pgp-signature\"; boundary=\"sig\"\r\n\r\n"
                + "--sig\r\nContent-Type: text/plain; charset=utf-8\r\n\r\nHello Bob\r\n"
                + "--sig\r\nContent-Type: application/pgp-signature\r\n\r\n" + signature
                + "--sig--\r\n";
        ArrayList<AttachmentPart> parts = new ArrayList<>();

        Pair<String, String> texts = MimeParser.collectParts(raw, "", parts, 0);

        // The signed text part comes through as plain text with its trailing CRLF, and there is no
        // HTML side.
        assertEquals(new Pair<>(null, "Hello Bob\r\n"), texts);
        assertEquals(Arrays.asList(
                new AttachmentPart(signature.length(), "2", "pgp-signature", "application/pgp-signature", "7bit", null)), parts);
        // Only PKCS7 signatures go to the S/MIME check; a PGP signature is not taken for one.
        assertNull(MimeParser.extractSecurePart(raw));
    }
}
