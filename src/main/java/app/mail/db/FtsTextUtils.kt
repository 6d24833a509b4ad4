package app.mail.db

import app.sync.HtmlFormat
import java.util.Locale

/**
 * Text helpers for full-text search queries and labels.
 */
object FtsTextUtils {

    /** Builds a space-padded match expression from the keywords, or null when none remain. */
    fun buildMatchQuery(keywords: Collection<String>): String? {
        // Trimmed and lower-cased with Locale.ROOT; empty terms and terms starting with "$" or "\\"
        // are dropped, each is cut to 64 characters, and repeats are kept once.
        val tokens = keywords.asSequence()
            .map { it.trim().lowercase(Locale.ROOT) }
            .filter { it.isNotEmpty() && !it.startsWith("$") && !it.startsWith("\\") }
            .map { it.take(64) }
            .distinct()
            .toList()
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
