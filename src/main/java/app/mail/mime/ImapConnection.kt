package app.mail.mime

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One IMAP session over a socket. Every command gets the tag "a" + the counter; replies are read
 * as word lists by the reader (a value per word, nested lists for parentheses, null for NIL).
 * The greeting, STARTTLS and the login are done by the caller (MailTaskRunnable), which swaps
 * socket, reader and writer after STARTTLS.
 */
class ImapConnection(@JvmField var socket: Socket) : Closeable {
    @JvmField var reader = ImapResponseParser(BufferedInputStream(socket.getInputStream()))
    @JvmField var writer: OutputStream = socket.getOutputStream()
    @JvmField var tagCounter = 0
    @JvmField val capabilities = HashSet<String>()

    /** The untagged lines ("*" first) of one command and its tagged reply line. */
    class Reply(@JvmField val lines: List<List<Any?>>, @JvmField val words: List<Any?>)

    /**
     * Sends one tagged command and reads up to its tagged reply; each line keeps at most maxItems
     * values. A NO or BAD reply throws ImapException naming the command (never its arguments).
     */
    fun send(maxItems: Int, command: String): Reply {
        val tag = "a" + ++tagCounter
        writer.write("$tag $command\r\n".toByteArray())
        writer.flush()
        return readReply(tag, maxItems, command)
    }

    private fun readReply(tag: String, maxItems: Int, command: String): Reply {
        val lines = ArrayList<List<Any?>>()
        while (true) {
            val words = reader.parseList(maxItems) as List<Any?>
            if (words.isEmpty()) continue
            if (words[0] == tag) {
                if (!"OK".equals(words.getOrNull(1)?.toString(), true)) {
                    val parts = command.split(" ")
                    val verb = if (parts[0] == "UID") parts[0] + " " + parts[1] else parts[0]
                    throw ImapException("$verb failed: " + words.drop(1).joinToString(" "))
                }
                return Reply(lines, words)
            }
            if (words[0] == "*") lines.add(words)
        }
    }

    /**
     * Takes the capabilities from a tagged OK after the login ("[CAPABILITY ...]"); a server that
     * sends none there is asked with CAPABILITY.
     */
    fun finish(words: List<Any?>) {
        var code = responseCode(words, "CAPABILITY")
        if (code == null) {
            for (line in send(Int.MAX_VALUE, "CAPABILITY").lines) {
                if (line.size > 1 && "CAPABILITY".equals(line[1].toString(), true)) code = line.drop(2)
            }
        }
        capabilities.clear()
        code?.forEach { capabilities.add(it.toString().uppercase(Locale.ROOT)) }
    }

    fun hasCapability(name: String): Boolean = name.uppercase(Locale.ROOT) in capabilities

    /** Selectable folders of LIST "" "*", with the role their special-use attribute names. */
    fun listFolders(): ArrayList<ImapFolder> {
        val folders = ArrayList<ImapFolder>()
        for (line in send(Int.MAX_VALUE, "LIST \"\" \"*\"").lines) {
            if (line.size < 5 || !"LIST".equals(line[1].toString(), true)) continue
            var role: String? = null
            var selectable = true
            for (attribute in line[2] as List<*>) {
                when (val flag = attribute.toString().lowercase(Locale.ROOT)) {
                    "\\noselect", "\\nonexistent" -> selectable = false
                    "\\sent", "\\drafts", "\\trash", "\\junk", "\\archive" -> role = flag.substring(1)
                }
            }
            val name = line[4].toString()
            if (name.equals("INBOX", true)) role = "inbox"
            if (selectable) folders.add(ImapFolder(name, name, role, line[3]?.toString() ?: ""))
        }
        return folders
    }

    /**
     * SELECT (or EXAMINE when readOnly) of a mailbox. With a known mod-sequence the server is asked
     * for CONDSTORE, so HIGHESTMODSEQ comes back for fetchFlagChanges.
     */
    fun select(mailbox: String, knownModSeq: Long?, readOnly: Boolean): ImapMailboxStatus {
        var command = (if (readOnly) "EXAMINE " else "SELECT ") + ImapUtils.quote(mailbox)
        if (knownModSeq != null && hasCapability("CONDSTORE")) command += " (CONDSTORE)"
        var exists = 0
        var uidValidity = 0L
        var uidNext = 0L
        var highestModSeq = 0L
        var permanentKeywords: ArrayList<Any?>? = null
        for (line in send(Int.MAX_VALUE, command).lines) {
            if (line.size >= 3 && "EXISTS".equals(line[2].toString(), true)) exists = line[1].toString().toInt()
            responseCode(line, "UIDVALIDITY")?.let { uidValidity = it[0].toString().toLong() }
            responseCode(line, "UIDNEXT")?.let { uidNext = it[0].toString().toLong() }
            responseCode(line, "HIGHESTMODSEQ")?.let { highestModSeq = it[0].toString().toLong() }
            (responseCode(line, "PERMANENTFLAGS")?.firstOrNull() as? List<*>)?.let { permanentKeywords = ArrayList(it) }
        }
        return ImapMailboxStatus(exists, uidValidity, uidNext, highestModSeq, permanentKeywords)
    }

    /** UIDs matching a UID SEARCH criterion; maxItems caps how many are kept. */
    fun searchUids(maxItems: Int, criteria: String): List<Long> {
        val uids = ArrayList<Long>()
        for (line in send(minOf(maxItems.toLong() + 2, Int.MAX_VALUE.toLong()).toInt(), "UID SEARCH $criteria").lines) {
            if (line.size > 1 && "SEARCH".equals(line[1].toString(), true)) line.drop(2).forEach { uids.add(it.toString().toLong()) }
        }
        return uids
    }

    /** Header summaries (envelope with encoded words decoded, flags, date, attachment hint) of the messages in a UID set. */
    fun fetchMessages(uidSet: String): List<ImapMessage> {
        val messages = ArrayList<ImapMessage>()
        for (line in send(Int.MAX_VALUE, "UID FETCH $uidSet (UID FLAGS INTERNALDATE ENVELOPE BODYSTRUCTURE)").lines) {
            val items = fetchItems(line) ?: continue
            val envelope = item(items, "ENVELOPE") as List<*>
            val flags = item(items, "FLAGS") as List<*>
            val sender = (envelope[2] as? List<*>)?.firstOrNull()?.let { address(it as List<*>) }
            val to = ArrayList((envelope[5] as? List<*>)?.map { address(it as List<*>) } ?: emptyList())
            val date = ZonedDateTime.parse(item(items, "INTERNALDATE").toString().trim(),
                DateTimeFormatter.ofPattern("d-MMM-yyyy HH:mm:ss Z", Locale.ENGLISH)).toInstant().toEpochMilli()
            messages.add(ImapMessage(item(items, "UID").toString().toLong(), (envelope[1] as String?)?.let { MimeTextUtils.decodeEncodedWords(it) },
                sender?.name, sender?.email, to, date, hasFlag(flags, "\\Seen"), hasFlag(flags, "\\Flagged"),
                hasFlag(flags, "\\Answered"), hasFlag(flags, "\\Deleted"), hasAttachment(item(items, "BODYSTRUCTURE")),
                envelope[9] as String?, envelope[8] as String?,
                ArrayList(flags.map { it.toString() }.filterNot { it.startsWith("\\") })))
        }
        return messages
    }

    /** The full raw message of one UID, without setting \Seen. */
    fun fetchBody(uid: Long): String? {
        for (line in send(Int.MAX_VALUE, "UID FETCH $uid (UID BODY.PEEK[])").lines) {
            val items = fetchItems(line) ?: continue
            if (item(items, "UID").toString().toLong() == uid) return item(items, "BODY[]") as String?
        }
        return null
    }

    /** Flags of the messages whose mod-sequence is above changedSince (CONDSTORE). */
    fun fetchFlagChanges(changedSince: Long): List<ImapFlagChange> =
        send(Int.MAX_VALUE, "UID FETCH 1:* (UID FLAGS) (CHANGEDSINCE $changedSince)").lines.mapNotNull { line ->
            fetchItems(line)?.let { items ->
                val flags = item(items, "FLAGS") as List<*>
                ImapFlagChange(item(items, "UID").toString().toLong(), hasFlag(flags, "\\Seen"),
                    hasFlag(flags, "\\Flagged"), hasFlag(flags, "\\Answered"), hasFlag(flags, "\\Deleted"))
            }
        }

    /** Adds (or removes) flags on a UID set, e.g. storeFlags("4:7", true, "\\Seen"). */
    fun storeFlags(uidSet: String, add: Boolean, flags: String) {
        send(Int.MAX_VALUE, "UID STORE $uidSet ${if (add) "+" else "-"}FLAGS.SILENT ($flags)")
    }

    /** Copies a UID set to another mailbox and removes it here (MOVE, or COPY and expunge). */
    fun move(uidSet: String, target: String) {
        if (hasCapability("MOVE")) {
            send(Int.MAX_VALUE, "UID MOVE $uidSet " + ImapUtils.quote(target))
            return
        }
        send(Int.MAX_VALUE, "UID COPY $uidSet " + ImapUtils.quote(target))
        storeFlags(uidSet, true, "\\Deleted")
        expunge(searchUids(Int.MAX_VALUE, "UID $uidSet"))
    }

    /**
     * Removes \Deleted messages without UIDPLUS, as ImapUtils.defaultExpunge says: with
     * EXPUNGE_WHEN_ONLY_OURS the folder is expunged only when every \Deleted message is one of
     * ours, so another client's pending deletions are not made final.
     */
    fun expunge(ours: Collection<Long>) {
        when (ImapUtils.defaultExpunge) {
            ExpungePolicy.LEAVE_FLAGGED -> return
            ExpungePolicy.EXPUNGE_WHEN_ONLY_OURS -> if (!ours.containsAll(searchUids(Int.MAX_VALUE, "DELETED"))) return
            else -> {}
        }
        send(Int.MAX_VALUE, "EXPUNGE")
    }

    /** APPENDs a message (e.g. the sent copy) with the given flags, such as "\\Seen". */
    fun append(mailbox: String, message: String, flags: String) {
        val bytes = message.toByteArray()
        val tag = "a" + ++tagCounter
        val command = "APPEND " + ImapUtils.quote(mailbox) + " ($flags) {${bytes.size}}"
        writer.write("$tag $command\r\n".toByteArray())
        writer.flush()
        while (true) {
            val words = reader.parseList(Int.MAX_VALUE) as List<Any?>
            if (words.firstOrNull() == "+") break
            if (words.firstOrNull() == tag) throw ImapException("APPEND failed: " + words.drop(1).joinToString(" "))
        }
        writer.write(bytes)
        writer.write("\r\n".toByteArray())
        writer.flush()
        readReply(tag, Int.MAX_VALUE, command)
    }

    /**
     * IDLE until the server reports new, gone or changed messages, or until 9 minutes pass (well
     * before the 29-minute limit). Returns true when something changed.
     */
    fun waitForChanges(): Boolean {
        val tag = "a" + ++tagCounter
        writer.write("$tag IDLE\r\n".toByteArray())
        writer.flush()
        var changed = false
        val timeout = socket.soTimeout
        try {
            while (!changed) {
                val words = reader.parseList(Int.MAX_VALUE) as List<Any?>
                if (words.isEmpty()) continue
                if (words[0] == tag) throw ImapException("IDLE failed: " + words.drop(1).joinToString(" "))
                if (words[0] == "+") {
                    socket.soTimeout = 9 * 60 * 1000
                } else if (words.size > 2) {
                    changed = words[2].toString().uppercase(Locale.ROOT) in setOf("EXISTS", "EXPUNGE", "FETCH")
                }
            }
        } catch (e: SocketTimeoutException) {
            // no change within the window
        } finally {
            socket.soTimeout = timeout
        }
        writer.write("DONE\r\n".toByteArray())
        writer.flush()
        readReply(tag, Int.MAX_VALUE, "IDLE")
        return changed
    }

    /** LOGOUT, then the socket closes; the wait for the reply is short, as another thread may be in IDLE. */
    override fun close() {
        try {
            runCatching {
                socket.soTimeout = 5000
                send(Int.MAX_VALUE, "LOGOUT")
            }
        } finally {
            socket.close()
        }
    }

    companion object {
        /** select with Kotlin-style defaults: bit 2 of mask leaves out the mod-sequence, bit 4 is read-write. */
        @JvmStatic
        fun selectMailbox(connection: ImapConnection, mailbox: String, knownModSeq: Long?, mask: Int): ImapMailboxStatus =
            connection.select(mailbox, if ((mask and 2) != 0) null else knownModSeq, false)

        // "[NAME a b]" inside a reply line: the words after NAME up to the closing bracket.
        private fun responseCode(words: List<Any?>, name: String): List<Any?>? {
            for (i in words.indices) {
                val word = words[i] as? String ?: continue
                if (word.equals("[$name]", true)) return emptyList()
                if (!word.equals("[$name", true)) continue
                val code = ArrayList<Any?>()
                for (next in words.drop(i + 1)) {
                    if (next is String && next.endsWith("]")) {
                        if (next.length > 1) code.add(next.dropLast(1))
                        break
                    }
                    code.add(next)
                }
                return code
            }
            return null
        }

        // "* n FETCH (...)": the item list, else null
        private fun fetchItems(line: List<Any?>): List<*>? =
            if (line.size >= 4 && "FETCH".equals(line[2].toString(), true)) line[3] as? List<*> else null

        private fun item(items: List<*>, name: String): Any? {
            for (i in 0 until items.size - 1 step 2) {
                if (name.equals(items[i].toString(), true)) return items[i + 1]
            }
            return null
        }

        private fun hasFlag(flags: List<*>, flag: String) = flags.any { flag.equals(it.toString(), true) }

        // ENVELOPE address: (name adl mailbox host)
        private fun address(entry: List<*>): ImapAddress {
            val mailbox = entry[2] as String?
            val host = entry[3] as String?
            return ImapAddress((entry[0] as String?)?.let { MimeTextUtils.decodeEncodedWords(it) }, if (host == null) mailbox else "$mailbox@$host")
        }

        // A body part with an "attachment" disposition anywhere in the BODYSTRUCTURE
        private fun hasAttachment(structure: Any?): Boolean {
            if (structure !is List<*>) return false
            if (structure.size > 1 && "attachment".equals(structure[0].toString(), true) && structure[1] is List<*>) return true
            return structure.any { hasAttachment(it) }
        }
    }
}
