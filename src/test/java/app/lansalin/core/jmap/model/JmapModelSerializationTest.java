/*
 * Decodes JMAP JSON into the Kotlin models from Java, fetching each serializer through its
 * Companion and casting the raw results. The first test uses the strict default Json, so its
 * inputs carry only known keys; the second builds a lenient copy that skips unknown keys. Most
 * cases end with an encode-then-decode round trip that must give an equal object, and two compare
 * the encoded text itself.
 */
package app.lansalin.core.jmap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The JMAP models decode and encode through their own serializers, as a JMAP server sends them. */
public class JmapModelSerializationTest {
    /**
     * Json.Default rejects unknown keys and leaves out properties equal to their defaults.
     */
    private final Json json = Json.Default;

    @Test
    public void decodesAndReencodesModels() {
        KSerializer alertSerializer = JmapAlert.Companion.serializer();
        // The JSON key @type lands in trigger.type.
        JmapAlert alert = (JmapAlert) json.decodeFromString(alertSerializer,
                "{\"trigger\":{\"@type\":\"OffsetTrigger\",\"offset\":\"-PT15M\",\"relativeTo\":\"start\"},\"action\":\"display\"}");
        assertEquals("display", alert.action);
        assertEquals("OffsetTrigger", alert.trigger.type);
        assertEquals("-PT15M", alert.trigger.offset);
        // firesAt was absent and reads as null.
        assertNull(alert.trigger.firesAt);
        assertEquals(alert, json.decodeFromString(alertSerializer, json.encodeToString(alertSerializer, alert)));

        // Absent rights stay null and are left out again when encoded.
        MailboxRights rights = (MailboxRights) json.decodeFromString(MailboxRights.Companion.serializer(), "{\"mayDelete\":false}");
        assertNull(rights.mayRename);
        assertEquals(Boolean.FALSE, rights.mayDelete);
        // Only mayDelete is written: the absent rights stay at their null default, which
        // Json.Default omits.
        assertEquals("{\"mayDelete\":false}", json.encodeToString(MailboxRights.Companion.serializer(), rights));

        PushKeys keys = (PushKeys) json.decodeFromString(PushKeys.Companion.serializer(), "{\"p256dh\":\"BPub\",\"auth\":\"c2VjcmV0\"}");
        // The JSON key auth is held in authSecret and written back under auth.
        assertEquals("c2VjcmV0", keys.authSecret);
        assertEquals("{\"p256dh\":\"BPub\",\"auth\":\"c2VjcmV0\"}", json.encodeToString(PushKeys.Companion.serializer(), keys));
    }

    @Test
    public void decodesSessionMailboxEmailCardAndEvent() {
        // Calls the Json builder function from Java, whose lambda must return Unit.INSTANCE.
        Json lenient = kotlinx.serialization.json.JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
        JmapSession session = (JmapSession) lenient.decodeFromString(JmapSession.Companion.serializer(),
                "{\"capabilities\":{\"urn:ietf:params:jmap:core\":{},\"urn:ietf:params:jmap:mail\":{}},"
                        + "\"accounts\":{\"A1\":{\"name\":\"me@example.org\",\"isPersonal\":true,\"accountCapabilities\":{}}},"
                        + "\"primaryAccounts\":{\"urn:ietf:params:jmap:mail\":\"A1\"},\"username\":\"me\","
                        + "\"apiUrl\":\"https://example.org/api\",\"state\":\"s1\"}");
        // The mail account id comes from primaryAccounts under the mail capability.
        assertEquals("A1", session.getMailAccountId());
        assertEquals("me@example.org", ((JmapAccount) session.accounts.get("A1")).name);
        assertEquals(session, lenient.decodeFromString(JmapSession.Companion.serializer(), lenient.encodeToString(JmapSession.Companion.serializer(), session)));

        Mailbox inbox = (Mailbox) lenient.decodeFromString(Mailbox.Companion.serializer(),
                "{\"id\":\"m1\",\"name\":\"Inbox\",\"role\":\"inbox\",\"totalEmails\":3,\"unreadEmails\":1,\"myRights\":{\"mayRename\":false}}");
        // The JSON name lands in mailboxName.
        assertEquals("Inbox", inbox.mailboxName);
        assertEquals(1, inbox.unreadEmails);
        assertEquals(Boolean.FALSE, inbox.myRights.mayRename);

        Email email = (Email) lenient.decodeFromString(Email.Companion.serializer(),
                "{\"id\":\"e1\",\"threadId\":\"t1\",\"keywords\":{\"$seen\":true},\"from\":[{\"name\":\"Ann\",\"email\":\"ann@example.org\"}],"
                        + "\"subject\":\"Hi\",\"bodyValues\":{\"1\":{\"value\":\"Hello\"}},\"textBody\":[{\"partId\":\"1\",\"type\":\"text/plain\"}]}");
        // isSeen reads the $seen keyword.
        assertEquals(true, email.isSeen());
        assertEquals("ann@example.org", email.from.get(0).email);
        // Body text is looked up by the part id that textBody names.
        assertEquals("Hello", email.bodyValues.get("1").value);

        JmapContactCard card = (JmapContactCard) lenient.decodeFromString(JmapContactCard.Companion.serializer(),
                "{\"id\":\"c1\",\"name\":{\"full\":\"Ann Lee\"},\"emails\":{\"e\":{\"address\":\"ann@example.org\"}},\"phones\":{\"p\":{\"number\":\"+1 555\"}}}");
        assertEquals("Ann Lee", card.name.full);
        assertEquals(card, lenient.decodeFromString(JmapContactCard.Companion.serializer(), lenient.encodeToString(JmapContactCard.Companion.serializer(), card)));

        JmapCalendarEvent event = (JmapCalendarEvent) lenient.decodeFromString(JmapCalendarEvent.Companion.serializer(),
                "{\"id\":\"ev1\",\"calendarIds\":{\"cal\":true},\"title\":\"Standup\",\"start\":\"2025-03-03T09:00:00\",\"duration\":\"PT15M\","
                        + "\"recurrenceRule\":{\"frequency\":\"weekly\",\"byDay\":[{\"day\":\"mo\"}]}}");
        assertEquals("Standup", event.title);
        assertEquals("weekly", event.recurrenceRule.frequency);
        // The recurrence rule and its byDay entries must survive the lenient round trip unchanged.
        assertEquals(event, lenient.decodeFromString(JmapCalendarEvent.Companion.serializer(), lenient.encodeToString(JmapCalendarEvent.Companion.serializer(), event)));
    }
}
