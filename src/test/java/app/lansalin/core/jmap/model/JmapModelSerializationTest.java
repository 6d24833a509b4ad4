package app.lansalin.core.jmap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The JMAP models decode and encode through their own serializers, as a JMAP server sends them. */
public class JmapModelSerializationTest {
    private final Json json = Json.Default;

    @Test
    public void decodesAndReencodesModels() {
        KSerializer alertSerializer = JmapAlert.Companion.serializer();
        JmapAlert alert = (JmapAlert) json.decodeFromString(alertSerializer,
                "{\"trigger\":{\"@type\":\"OffsetTrigger\",\"offset\":\"-PT15M\",\"relativeTo\":\"start\"},\"action\":\"display\"}");
        assertEquals("display", alert.action);
        assertEquals("OffsetTrigger", alert.trigger.type);
        assertEquals("-PT15M", alert.trigger.offset);
        assertNull(alert.trigger.firesAt);
        assertEquals(alert, json.decodeFromString(alertSerializer, json.encodeToString(alertSerializer, alert)));

        // Absent rights stay null and are left out again when encoded.
        MailboxRights rights = (MailboxRights) json.decodeFromString(MailboxRights.Companion.serializer(), "{\"mayDelete\":false}");
        assertNull(rights.mayRename);
        assertEquals(Boolean.FALSE, rights.mayDelete);
        assertEquals("{\"mayDelete\":false}", json.encodeToString(MailboxRights.Companion.serializer(), rights));

        PushKeys keys = (PushKeys) json.decodeFromString(PushKeys.Companion.serializer(), "{\"p256dh\":\"BPub\",\"auth\":\"c2VjcmV0\"}");
        assertEquals("c2VjcmV0", keys.authSecret);
        assertEquals("{\"p256dh\":\"BPub\",\"auth\":\"c2VjcmV0\"}", json.encodeToString(PushKeys.Companion.serializer(), keys));
    }
}
