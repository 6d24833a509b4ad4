package androidx.lifecycle

import app.lansalin.sync2.SessionState
import app.lansalin.sync2.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind. Settings: 12 theme mode
 * (on the SessionState itself); the settings view models' kinds come in with them. Other areas add
 * their kinds here.
 */
class m0_2 private constructor(private val kind: Int, private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") marker: Unit) :
    suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, first, second, Unit)

    constructor(kind: Int, first: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(kind, first, null, Unit)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> (first as SessionState).setThemeMode(second as ThemeMode)
            else -> throw IllegalStateException("m0_2: no body for kind $kind")
        }
    }
}
