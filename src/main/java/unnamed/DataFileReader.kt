/*
 * Loads the store's data through a named transaction and pairs its hash (0 when null) with the
 * collector's result for flag, cast to Number and truncated to Int.
 */
package unnamed

class DataFileReader(private val store: PersistedStore, private val collector: suspend (Boolean) -> Any?) {

    suspend fun read(flag: Boolean): DataResult {
        val data =
            UiUtils.runInTransaction("DataStore.readDataFromFileOrDefault", null, ReadTask(store, null, 1))
        val hash = if (data == null) 0 else data.hashCode()
        val intValue = (collector(flag) as Number).toInt()
        return DataResult(hash, intValue, data)
    }
}
