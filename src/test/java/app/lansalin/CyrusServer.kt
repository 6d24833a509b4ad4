package app.lansalin

import account.AccountStore
import account.ConnectionSecurity
import account.TestKeyStore
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SocketChannel
import java.nio.file.Files
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A fresh cyrus-imapd (tools/servers/cyrus.sh) on loopback for user ann / secret; [deliver] appends a message to its inbox
 * (or to another [mailbox])
 * (extra header lines [head] end in CRLF),
 * [caught] lists the messages its JMAP submissions sent (the SMTP catcher behind it); [search] reads the inbox over IMAP,
 * [put] stores a calendar or contact item over CalDAV/CardDAV, [activeSieve] reads the active Sieve script,
 * [call] asks one JMAP method (e.g. VacationResponse/get).
 */
class CyrusServer {
    private val dir = Files.createTempDirectory("cyrus").toFile()
    val port = ServerSocket(0).use { it.localPort }
    private val smtpPort = ServerSocket(0).use { it.localPort }
    private val process = ProcessBuilder("tools/servers/cyrus.sh", dir.path, "$port", "ann", "secret", "$smtpPort")
        .redirectErrorStream(true).redirectOutput(File(dir.parentFile, dir.name + ".log")).start()
    val url = "http://127.0.0.1:$port/"

    fun awaitReady() = apply { repeat(300) { if (!File(dir, "ready").exists()) Thread.sleep(100) } }

    /** Once the server is ready, stores ann's account on it in [app] as the sign-in stores it; returns its id. */
    fun storeAnn(app: LansalinApplication): String {
        TestKeyStore.install()
        awaitReady()
        return AccountStore.createAccount(app.container.settingsStore, url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
    }

    /** As [storeAnn], ann's account over IMAP (LOGIN, no TLS) at a loopback port bridged to cyrus's IMAP socket. */
    fun storeAnnImap(app: LansalinApplication): String {
        TestKeyStore.install()
        awaitReady()
        val bridge = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { imapBridge = it }
        thread(isDaemon = true) {
            while (!bridge.isClosed) {
                val client = runCatching { bridge.accept() }.getOrNull() ?: break
                val imap = SocketChannel.open(UnixDomainSocketAddress.of("$dir/run/socket/imap"))
                thread(isDaemon = true) { pipe({ imap.read(ByteBuffer.wrap(it)) }, { b, n -> client.getOutputStream().write(b, 0, n) }); client.close() }
                thread(isDaemon = true) { pipe({ client.getInputStream().read(it) }, { b, n -> imap.write(ByteBuffer.wrap(b, 0, n)) }); imap.close() }
            }
        }
        return AccountStore.createAccount(app.container.settingsStore, "127.0.0.1", "ann", "secret", "Ann", "127.0.0.1", bridge.localPort,
            ConnectionSecurity.NONE, "127.0.0.1", smtpPort, ConnectionSecurity.NONE, " ", 32)
    }
    private var imapBridge: ServerSocket? = null

    private fun pipe(read: (ByteArray) -> Int, write: (ByteArray, Int) -> Unit) = runCatching {
        val buffer = ByteArray(8192)
        while (true) write(buffer, read(buffer).takeIf { it >= 0 } ?: break)
    }

    /** curl's APPEND marks the message \Seen; the flag is taken off again, as for mail that has just come in. */
    fun deliver(from: String, subject: String, head: String = "", body: String = "Hi.\r\n", mailbox: String = "INBOX") {
        val eml = File(dir, "new.eml").apply { writeText("From: $from\r\nTo: ann@localhost\r\nSubject: $subject\r\n$head\r\n$body") }
        imap("-T", eml.path, mailbox = mailbox)
        imap("-X", "STORE * -FLAGS (\\Seen)", mailbox = mailbox)
    }

    /** The sequence numbers of the [mailbox]'s messages that IMAP SEARCH finds for [criteria] (UNSEEN, ALL, ...). */
    fun search(criteria: String, mailbox: String = "INBOX"): List<String> = ProcessBuilder("curl", "-sS", "--unix-socket", "$dir/run/socket/imap", "-u", "ann:secret",
        "-X", "SEARCH $criteria", "imap://localhost/$mailbox").start().inputStream.reader().readText().trim().split(" ").drop(2)

    /** Stores [body] at [path] of cyrus's CalDAV/CardDAV tree, as another device of the user would. */
    fun put(path: String, type: String, body: String) =
        ProcessBuilder("curl", "-sS", "-u", "ann:secret", "-H", "Content-Type: $type", "-T", "-", url.trimEnd('/') + path).start()
            .apply { outputStream.use { it.write(body.toByteArray()) } }.waitFor()

    /** The name and text of ann's active Sieve script (cyrus's own JMAP Sieve), null while there is none. */
    fun activeSieve(): Pair<String, String>? {
        val active = call("https://cyrusimap.org/ns/jmap/sieve", "SieveScript/get")["list"]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it["isActive"]!!.jsonPrimitive.boolean } ?: return null
        return active["name"]!!.jsonPrimitive.content to curl(url + "jmap/download/ann/" + active["blobId"]!!.jsonPrimitive.content + "/script")
    }

    /** The answer's arguments to the JMAP [method] (no arguments but ann's account) of [capability], asked at [url]. */
    fun call(capability: String, method: String): JsonObject {
        val request = """{"using":["urn:ietf:params:jmap:core","$capability"],"methodCalls":[["$method",{"accountId":"ann"},"0"]]}"""
        return Json.parseToJsonElement(curl("-H", "Content-Type: application/json", "-d", request, url + "jmap/")).jsonObject["methodResponses"]!!.jsonArray[0].jsonArray[1].jsonObject
    }

    private fun curl(vararg args: String) = ProcessBuilder("curl", "-sS", "-u", "ann:secret", *args).start().inputStream.reader().readText()

    fun caught(): List<String> = File(dir, "caught/new").listFiles()?.map { it.readText() }.orEmpty()

    private fun imap(vararg args: String, mailbox: String = "INBOX") =
        ProcessBuilder("curl", "-sS", "--unix-socket", "$dir/run/socket/imap", "-u", "ann:secret", *args, "imap://localhost/$mailbox")
            .inheritIO().start().waitFor()

    fun stop() {
        imapBridge?.close()
        process.destroy()
        process.waitFor()
        dir.deleteRecursively()
        File(dir.parentFile, dir.name + ".log").delete()
    }
}
