/*
 * Round-trips a SettingsBackup through JSON and checks the tag color default and how color names
 * resolve.
 */
package app.lansalin.core.data.settings

import app.lansalin.sync.TagColor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SettingsBackupTest {
    @Test fun tagsRoundTripAndBlueIsTheOmittedDefault() {
        val backup = SettingsBackup(themeMode = "NIGHT", mailTags = listOf(MailTag("work", "Work", "BLUE"), MailTag("home", "Home", "red")))
        val json = Json.encodeToString(SettingsBackup.serializer(), backup)
        // BLUE is not written out, yet decoding restores it, so the backup compares equal.
        assertFalse(json.contains("\"BLUE\""))
        val back = Json.decodeFromString(SettingsBackup.serializer(), json)
        assertEquals(backup, back)
        assertEquals(TagColor.RED, back.mailTags!![1].resolveColor())
        // An unknown color name resolves to BLUE, while the lowercase "red" resolved to RED.
        assertEquals(TagColor.BLUE, MailTag("x", "X", "teal").resolveColor())
    }
}
