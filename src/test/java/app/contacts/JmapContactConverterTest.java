/*
 * Decodes JSContact card JSON and checks the ParsedContact the converter builds from it; convert
 * takes the converter's own Json codec from contactLazy, decodes a JmapContactCard and hands it to
 * toContact, so each test only supplies the text.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.contact.ParsedContact;
import app.lansalin.core.jmap.model.JmapContactCard;
import java.util.Arrays;
import kotlinx.serialization.json.Json;
import models.ContactCardCustomField;
import models.ContactCardPhoto;
import org.junit.Test;

public class JmapContactConverterTest {

    private static ParsedContact convert(String json) {
        Json codec = (Json) JmapContactConverter.contactLazy.getValue();
        return JmapContactConverter.toContact((JmapContactCard) codec.decodeFromString(JmapContactCard.Companion.serializer(), json));
    }

    @Test
    public void readsJsContactCardIntoContact() {
        ParsedContact c = convert("{\"id\":\"c1\",\"uid\":\"u1\",\"unknown\":true,"
                + "\"name\":{\"components\":[{\"kind\":\"given\",\"value\":\"Ada\"},{\"kind\":\"surname\",\"value\":\"Lovelace\"}]},"
                + "\"titles\":{\"t1\":{\"name\":\"Countess\",\"kind\":\"role\"},\"t2\":{\"name\":\" Analyst \"}},"
                + "\"emails\":{\"e1\":{\"address\":\"ada@home.test\"},\"e2\":{\"address\":\" ada@work.test \",\"pref\":1}},"
                + "\"phones\":{\"p1\":{\"number\":\"\"}},"
                + "\"notes\":{\"n1\":{\"note\":\"first\"},\"n2\":{\"note\":\" \"},\"n3\":{\"note\":\"second\"}},"
                + "\"addresses\":{\"a1\":{\"full\":\"1 Main St\\nLondon\"},\"a2\":{\"components\":[{\"kind\":\"locality\",\"value\":\" Paris \"}]}},"
                + "\"media\":{\"m1\":{\"kind\":\"photo\",\"uri\":\"data:image/png;base64,AAAA\"}},"
                + "\"vCardProps\":[[\"X-LANSALIN-FIELD\",{},\"text\",[\"Team\",\"Ops\"]],[\"x-other\",{},\"text\",\"v\"]]}");

        assertEquals("u1", c.uid);
        // With no full name, the formatted name joins the given and surname components with a
        // space.
        assertEquals("Ada Lovelace", c.formattedName);
        // The role-kind title is left out and the other is trimmed; neither becomes the
        // organization.
        assertEquals("Analyst", c.title);
        assertNull(c.organization);
        // An email with a lower pref comes first; an absent pref sorts after any number.
        assertEquals(Arrays.asList("ada@work.test", "ada@home.test"), c.emails);
        assertEquals(Arrays.asList(), c.phones);
        // The blank note is dropped and the other two are joined by a blank line.
        assertEquals("first\n\nsecond", c.note);
        // A full address has its newline turned into a comma and space; a components-only address
        // yields its trimmed locality.
        assertEquals(Arrays.asList("1 Main St, London", "Paris"), c.addresses);
        assertEquals(new ContactCardPhoto("image/png", "AAAA"), c.photo);
        // Only the X-LANSALIN-FIELD property becomes a custom field, its two text values giving
        // label and value.
        assertEquals(Arrays.asList(new ContactCardCustomField("Team", "Ops")), c.customFields);
    }

    @Test
    public void organisationCardTakesItsNameAsCompany() {
        ParsedContact org = convert("{\"id\":\"c2\",\"uid\":\" \",\"kind\":\"ORG\",\"name\":{\"full\":\" ACME Ltd \"},"
                + "\"media\":{\"m1\":{\"kind\":\"logo\",\"uri\":\"data:image/png;base64,BBBB\"},\"m2\":{\"uri\":\"https://x.test/p.png\"}}}");
        // A blank uid becomes null, and an ORG card's trimmed full name becomes its organization;
        // neither the logo nor the medium with a plain https URI gives a photo.
        assertNull(org.uid);
        assertEquals("ACME Ltd", org.organization);
        assertEquals("ACME Ltd", org.displayName());
        assertNull(org.photo);
    }
}
