package app.lansalin.settings

import app.lansalin.core.data.settings.MailTag
import app.lansalin.sync2.PurgeContinuation
import kotlinx.coroutines.flow.first

class MailTagUpsert(
    private val holder: SettingsViewModel,
    private val tagName: String,
    private val tagValue: String,
    private val tagType: PurgeContinuation
) {
    suspend fun upsertIfAbsent() {
        val tags = holder.settings.router.first()
        // Matches on keyword alone, so an existing tag keeps its old value and type; only the
        // refresh runs.
        if (tags.any { tag -> tag.keyword == tagName }) {
            holder.refresh()
            return
        }

        // The value is trimmed here, while upsert() passes it untrimmed.
        holder.settings.saveMailTags(
            tags + MailTag(tagName, tagValue.trim(), tagType.name)
        )
        holder.refresh()
    }

    suspend fun upsert() {
        holder.settings.upsertMailTag(tagName, tagValue, tagType)
    }
}
