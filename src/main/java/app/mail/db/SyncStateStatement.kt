package app.mail.db

import androidx.sqlite.SQLiteConnection

/** Statements on a cached collection's sync state; kind 3 stores [state] on the collection [url]. */
class SyncStateStatement(
    private val kind: Int,
    private val state: String,
    private val accountId: String,
    private val url: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE dav_collections SET syncToken = ? WHERE accountId = ? AND url = ?").use { statement ->
            statement.bindText(1, state)
            statement.bindText(2, accountId)
            statement.bindText(3, url)
            statement.step()
        }
    }
}
