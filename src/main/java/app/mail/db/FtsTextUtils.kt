package app.mail.db

import app.lansalin.settings.JsonConfigLambda
import app.sync2.HtmlFormat

/**
 * Text helpers for full-text search queries and labels.
 */
object FtsTextUtils {

    /** Builds a space-padded match expression from the keywords, or null when none remain. */
    fun buildMatchQuery(keywords: Collection<String>): String? {
        val terms = keywords.asSequence()
            .map(MailDbQuery(6))
            .filter(MailDbQuery(7))
            .map(MailDbQuery(8))
        val tokens = kotlin.sequences.Sequence(
            1,
            b8.h_2(terms, JsonConfigLambda(10), 1),
        ).toList()
        // Returns null rather than a blank expression when every keyword is filtered out.
        if (tokens.isEmpty()) return null
        return HtmlFormat.wrap(" ", tokens.joinToString(" "), " ")
    }


    /** Normalize arbitrary label text into a slug of at most 64 characters. */
    fun slugify(label: String): String? {
        val folded = label.trim()
            .lowercase()
            .map { ch -> if (ch in 'a'..'z' || ch in '0'..'9' || ch == '-' || ch == '_') ch else '-' }
            .joinToString(separator = "")
        // Trimmed again after the cut, since take(64) can end on a separator. For example, "
        // Hello, World! " becomes "hello-world".
        val compact = folded
            .replace("-+".toRegex(), "-")
            .trim('-', '_')
            .take(64)
            .trim('-', '_')
        // Input made only of separators or symbols gives null.
        return compact.ifEmpty { null }
    }

    /** Human-readable label from a dash- or underscore-separated name. */
    fun humanizeName(name: String): String {
        val parts = name
            .split('-', '_')
            .filter { it.isNotBlank() }
        // A blank name, or one made only of separators, is returned unchanged.
        if (parts.isEmpty()) return name
        val folded = parts.joinToString(" ")
        // Only the first character is uppercased, so "inbox_archive" becomes "Inbox archive".
        return folded.replaceFirstChar { it.uppercase() }
    }
}
