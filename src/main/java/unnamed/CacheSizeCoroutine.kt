package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File

// Databases, then media and staged outgoing files, then the per-account breakdown from the index.
internal fun CacheCalculator(storage: StorageInspector): suspend CoroutineScope.() -> app.lansalin.settings.StorageUsage = {
    val db = StorageInspector.databaseNames.fold(0L) { sum, name ->
        sum + StorageInspector.sizeOf(storage.context.getDatabasePath(name))
    }
    val media = storage.cacheDir().listFiles()?.fold(0L) { acc, child -> acc + StorageInspector.sizeOf(child) } ?: 0L
    val staged = File(storage.context.cacheDir, "outgoing").listFiles()?.fold(0L) { acc, child -> acc + StorageInspector.sizeOf(child) } ?: 0L
    val breakdown = storage.emailIndex.accountSizes()
            .map { row -> Entry(row.account, row.size) }
    app.lansalin.settings.StorageUsage(db, staged + media, breakdown)
}
