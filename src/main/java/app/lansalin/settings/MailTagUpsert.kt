/*
 * Saves a mail tag through the view model's settings, either writing it directly or appending it
 * to the stored list only when its keyword is new, then refreshing the view model on the append
 * path.
 */
package app.lansalin.settings

import app.lansalin.core.data.settings.MailTag
import app.lansalin.sync.TagColor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class MailTagUpsert(
    private val holder: SettingsViewModel,
    private val tagName: String,
    private val tagValue: String,
    private val tagType: TagColor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // kind 1 (the tag editor's save) rewrites the tag, kind 0 adds it when absent
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 1) upsert() else upsertIfAbsent()

    suspend fun upsertIfAbsent() {
        val tags = holder.settings.mailTags.first()
        // The keyword match is exact and case-sensitive; an existing tag is left unchanged, but
        // the view model still refreshes.
        if (tags.any { tag -> tag.keyword == tagName }) {
            holder.refresh()
            return
        }

        // The new tag goes last in the list, and only this path trims the value.
        holder.settings.setMailTagsList(
            tags + MailTag(tagName, tagValue.trim(), tagType.name)
        )
        holder.refresh()
    }

    suspend fun upsert() {
        holder.settings.setMailTag(tagName, tagValue, tagType)
    }
}
