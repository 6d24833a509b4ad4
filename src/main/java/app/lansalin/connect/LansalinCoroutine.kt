package app.lansalin.connect

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind; the areas that launch
 * them add their kinds here. Kind 13 is SettingsViewModel.processUri(uri, block, callback): reading
 * an account import from the uri (settings UriContentReader, which waits on x1.SettingsUtils.readImport)
 * and handing block (ok, count) is not written yet.
 */
class LansalinCoroutine private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("LansalinCoroutine: no body for kind $kind")
    }
}
