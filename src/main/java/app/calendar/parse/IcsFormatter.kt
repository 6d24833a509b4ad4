package app.calendar.parse

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** iCalendar text the app sends. */
object IcsFormatter {
    /**
     * The iTIP reply (RFC 5546 METHOD:REPLY) of the attendee [email] ([name] as its CN) to [event]: [status] is its
     * PARTSTAT (ACCEPTED, DECLINED, TENTATIVE), [timestamp] the DTSTAMP. The invite's UID and SEQUENCE are sent back as
     * they stood in it.
     */
    @JvmStatic
    fun buildReply(event: ParsedEvent, email: String, name: String?, status: String, timestamp: Long): String {
        val lines = mutableListOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Lansalin//EN", "METHOD:REPLY", "BEGIN:VEVENT",
            "UID:" + (event.rawUid ?: event.uid), "SEQUENCE:" + (event.rawSequence ?: event.sequence),
            "DTSTAMP:" + DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(timestamp)))
        event.organizerEmail?.let { lines += "ORGANIZER" + (event.organizerCn?.let { cn -> ";CN=" + param(cn) } ?: "") + ":mailto:" + it }
        lines += "ATTENDEE" + (name?.takeIf { it.isNotBlank() }?.let { ";CN=" + param(it) } ?: "") + ";PARTSTAT=" + status + ":mailto:" + email
        event.title?.let { lines += "SUMMARY:" + it.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n") }
        lines += listOf("END:VEVENT", "END:VCALENDAR")
        return lines.joinToString("") { fold(it) + "\r\n" }
    }

    /** A parameter value: quoted when it holds a character that ends or splits one; a double quote can't stand in it. */
    private fun param(value: String) = value.replace("\"", "'").let { if (it.any { c -> c in ":;," }) "\"$it\"" else it }

    /** Lines longer than 75 characters go on in continuation lines, each starting with a space (RFC 5545 section 3.1). */
    private fun fold(line: String): String {
        val parts = mutableListOf<String>()
        var i = 0
        while (i < line.length) {
            var end = minOf(i + 74, line.length)
            if (end < line.length && Character.isHighSurrogate(line[end - 1])) end--
            parts += line.substring(i, end)
            i = end
        }
        return parts.joinToString("\r\n ")
    }
}
