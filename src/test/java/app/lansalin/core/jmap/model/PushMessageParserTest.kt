/*
 * Checks that PushMessageParser.parse turns a JSON push verification into a VerificationEvent and
 * a StateChange into a StateChangeEvent whose changed map is keyed by account, and that it returns
 * null for a verification without its code and for text that is not JSON.
 */
package app.lansalin.core.jmap.model

import models.StateChangeEvent
import models.VerificationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PushMessageParserTest {
    @Test
    fun readsVerificationAndStateChangePushes() {
        val verification = PushMessageParser.parse(
            """{"@type":"PushVerification","pushSubscriptionId":"P1","verificationCode":"code-1"}""") as VerificationEvent
        val change = PushMessageParser.parse(
            """{"@type":"StateChange","changed":{"A1":{"Email":"e2","Mailbox":"m5"}},"pushState":"x"}""") as StateChangeEvent

        assertEquals("P1", verification.pushSubscriptionId)
        assertEquals("code-1", verification.verificationCode)
        assertEquals(mapOf("Email" to "e2", "Mailbox" to "m5"), change.stateChange.changed["A1"])
        assertNull(PushMessageParser.parse("""{"@type":"PushVerification","pushSubscriptionId":"P1"}"""))
        assertNull(PushMessageParser.parse("not json"))
    }
}
