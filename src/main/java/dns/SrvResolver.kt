package dns

import android.content.Context
import android.net.ConnectivityManager
import app.core.parseSrvRecords
import app.core.readUInt16
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The mail repository's `resolver`: asks a DNS server over UDP for a name's SRV records and reads the
 * answer with [parseSrvRecords]. The server is [server] when set, else the first DNS server Android
 * reports for the active network; with neither, there is nothing to ask and no record.
 */
class SrvResolver(private val context: () -> Context?) {
    /** The DNS server to ask; null: the system's resolver. */
    @JvmField @Volatile var server: InetSocketAddress? = null

    /** The SRV records of [name] (e.g. `_imaps._tcp.example.org`); a network failure or timeout throws. */
    suspend fun lookup(name: String): List<SrvRecord> = withContext(Dispatchers.IO) {
        val target = server ?: systemServer() ?: return@withContext emptyList()
        val id = Random.nextInt(0x10000)
        val query = query(id, name)
        DatagramSocket().use { socket ->
            socket.soTimeout = 5000
            socket.send(DatagramPacket(query, query.size, target))
            val packet = DatagramPacket(ByteArray(4096), 4096)
            socket.receive(packet)
            val response = packet.data.copyOf(packet.length)
            // Another query's answer (a different id) is not this one's.
            if (response.size < 2 || readUInt16(0, response) != id) emptyList() else parseSrvRecords(response)
        }
    }

    private fun systemServer(): InetSocketAddress? {
        val connectivity = context()?.getSystemService(ConnectivityManager::class.java) ?: return null
        val address = connectivity.getLinkProperties(connectivity.activeNetwork)?.dnsServers?.firstOrNull() ?: return null
        return InetSocketAddress(address, 53)
    }

    /** A standard query (recursion desired) for the SRV (33) records of [name], class IN. */
    private fun query(id: Int, name: String): ByteArray {
        val out = ByteArrayOutputStream()
        fun u16(value: Int) { out.write(value ushr 8); out.write(value and 0xff) }
        u16(id); u16(0x0100); u16(1); u16(0); u16(0); u16(0)
        for (label in name.trimEnd('.').split('.')) {
            val bytes = label.toByteArray(Charsets.US_ASCII)
            out.write(bytes.size)
            out.write(bytes)
        }
        out.write(0)
        u16(33); u16(1)
        return out.toByteArray()
    }
}
