/*
 * Checks how VCardParser turns vCard text into ParsedContact values, malformed input included, and
 * how ContactTypes.normalizeTypes and groupValuesByType handle TYPE values.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.contact.ParsedContact;
import java.util.Arrays;
import java.util.List;
import models.ContactCardCustomField;
import models.ContactCardPhoto;
import org.junit.Test;

public class VCardParserTest {

    @Test
    public void readsCardsIntoContacts() {
        String vcf = "BEGIN:VCARD\r\nVERSION:4.0\r\n"
                + "UID: u-1 \r\n"
                + "N:Doe;Jane\\, Ann;;;\r\n"
                + "FN:Jane Doe\r\n"
                + "ORG:ACME;Sales\r\n"
                + "EMAIL;TYPE=work:mailto:jane@work.test\r\n"
                + "EMAIL;TYPE=home,pref:jane@home.test\r\n"
                + "EMAIL:jane@work.test\r\n"
                + "TEL;PREF=1:tel:+1 555 0100\r\n"
                + "broken line without colon\r\n"
                + "ADR:;;1 Main St\\nFlat 2;Springfield;IL;62701;USA\r\n"
                + "PHOTO:data:image/PNG;base64,iVBO\r\n"
                + " Rw==\r\n"
                + "X-LANSALIN-FIELD:Badge;42\r\n"
                + "END:VCARD\r\n"
                + "BEGIN:VCARD\r\nTEL:+1 555 0199\r\nNOTE:phones alone do not make a contact\r\nEND:VCARD\r\n"
                + "BEGIN:VCARD\r\nEMAIL:solo@x.test\r\n";

        List cards = VCardParser.parseCards(vcf);

        // The phone-only card is dropped; the card with no END is kept.
        assertEquals(2, cards.size());
        ParsedContact jane = (ParsedContact) cards.get(0);
        assertEquals("u-1", jane.uid);
        assertEquals("Doe", jane.family);
        // The escaped comma in N is unescaped inside the given name.
        assertEquals("Jane, Ann", jane.given);
        assertEquals("ACME", jane.organization);
        // The pref-typed address comes first, the mailto: prefix is removed and the repeated work
        // address appears once.
        assertEquals(Arrays.asList("jane@home.test", "jane@work.test"), jane.emails);
        assertEquals(Arrays.asList("+1 555 0100"), jane.phones);
        // The escaped newline splits the street into two parts, region and postal code join as IL
        // 62701, and all parts are joined by comma and space.
        assertEquals(Arrays.asList("1 Main St, Flat 2, Springfield, IL 62701, USA"), jane.addresses);
        // The folded continuation line is appended before the value is read, and the PNG type is
        // lowercased.
        assertEquals(new ContactCardPhoto("image/png", "iVBORw=="), jane.photo);
        assertEquals(Arrays.asList(new ContactCardCustomField("Badge", "42")), jane.customFields);
        assertEquals("Doe", jane.displayName());
        // A card left open at the end is still read; its name falls back to the address.
        assertEquals("solo", ((ParsedContact) cards.get(1)).displayName());
    }

    @Test
    public void photoNeedsBase64AndTypesAreNormalized() {
        // A URL is not taken as a photo, nor is a payload with characters outside base64; the
        // space in "AA AA" is dropped and TYPE=JPEG gives image/jpeg.
        assertNull(VCardParser.parseFirst("BEGIN:VCARD\r\nFN:X\r\nPHOTO:https://x.test/p.jpg\r\nEND:VCARD").photo);
        assertNull(VCardParser.parseFirst("BEGIN:VCARD\r\nFN:X\r\nPHOTO;ENCODING=b;TYPE=JPEG:not*base64\r\nEND:VCARD").photo);
        assertEquals(new ContactCardPhoto("image/jpeg", "AAAA"),
                VCardParser.parseFirst("BEGIN:VCARD\r\nFN:X\r\nPHOTO;ENCODING=b;TYPE=JPEG:AA AA\r\nEND:VCARD").photo);
        assertEquals(0, VCardParser.parseCards(null).size());
        // Trims, removes quotes and lowercases, drops pref and blanks, and keeps the first of each
        // repeated type.
        assertEquals(Arrays.asList("cell", "home"),
                Arrays.asList(ContactTypes.normalizeTypes(Arrays.asList(" \"CELL\" ", "pref", "cell", "HOME", "")).toArray()));
        // One address typed on two lines gets the union of its types, in first-seen order.
        java.util.LinkedHashMap types = VCardParser.groupValuesByType(
                app.contentline.ContentLineParser.parseLines("EMAIL;TYPE=HOME,pref:a@x\r\nEMAIL;TYPE=work:a@x\r\nEMAIL:\r\n"), "EMAIL",
                line -> ((app.contentline.ContentLine) line).value);
        // The EMAIL line with an empty value adds no key, so one address remains.
        assertEquals(1, types.size());
        assertEquals(Arrays.asList("home", "work"), Arrays.asList(((java.util.Set) types.get("a@x")).toArray()));
    }
}
