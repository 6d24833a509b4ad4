package work

/** The connect view model's throttle (kind 2); its members come in with their readers. */
class SyncThrottle(@JvmField val kind: Int)
