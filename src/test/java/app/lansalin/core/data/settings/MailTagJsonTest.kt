/*
 * Writes a tag list straight into SessionState's DataStore, encoded with MailTagJson.encodeTags,
 * and checks that the mailTags flow decodes the same list.
 */
package app.lansalin.core.data.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.lansalin.sync.SessionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MailTagJsonTest {
    @Test
    fun tagsWrittenAsTheSettingsActionsDoReadBackFromTheSettings() = runBlocking {
        val settings = SessionState(ApplicationProvider.getApplicationContext<Context>())
        @Suppress("UNCHECKED_CAST")
        val store = SessionState::class.java.getDeclaredField("dataStore").apply { isAccessible = true }.get(settings) as DataStore<Preferences>
        // The escaped dollar makes the first id the literal text $label1.
        val tags = listOf(MailTag("\$label1", "Work", "RED"), MailTag("later", "Later", "BLUE"))
        // The tag list as SuspendLambdaItems / SuspendActionLambda store it.
        store.edit { it[SessionState.MAIL_TAGS] = MailTagJson.encodeTags(tags) }
        assertEquals(tags, settings.mailTags.first())
    }
}
