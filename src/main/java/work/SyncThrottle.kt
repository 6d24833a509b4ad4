package work

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The connect view model's throttle (kind 2): the text typed into a sign-in field ([input]) and
 * the last (account id, text) pair entered for a listed account ([events]).
 */
class SyncThrottle(@JvmField val kind: Int) {
    @JvmField val input = MutableStateFlow("")
    @JvmField val events = MutableStateFlow<Pair<String, String>?>(null)
}
