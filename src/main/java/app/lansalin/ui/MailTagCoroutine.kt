/*
 * Wraps a deferred tag write as a suspend function of a coroutine scope and adds helpers for
 * clearing a flag state and running Room work. The secondary constructor captures its arguments in
 * a lambda, so nothing is written until invoke runs it. runTagWrite logs and swallows write
 * failures but lets cancellation through. runClearTag clears a shared flag state, sometimes after
 * a spring animation. runResource runs a block on a Room connection, either directly or in an
 * immediate transaction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // runResource: Room's own transaction body, on its internal accessor

package app.lansalin.ui

import account.AccountCredentials
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import app.agenda.MailViewModel
import app.agenda.writeTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The coroutine of two launches: the loading mark's exit (LoaderAnimation) and a tag write
 * (SetTagReference). The trailing continuation argument of the merged constructors is unused.
 */
class MailTagCoroutine private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: MailViewModel, account: AccountCredentials, user: String, label: String, flag: Boolean, completion: Continuation<*>?,
    ) : this({ runTagWrite(viewModel, account, user, label, flag) })

    /**
     * The scope argument is ignored, and each call runs body again, so invoking twice writes the
     * tag twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = body()
}

internal suspend fun runClearTag(
    key: String,
    fourth: Any?,
    flag: Boolean,
    scroll: Animatable<Float, AnimationVector1D>,
    flagState: MutableState<String?>,
) {
    val value = flagState.value ?: return
    // A value set for a different key is dropped at once, without animating.
    if (value != key) {
        flagState.value = null
        return
    }
    // With fourth null the state stays set, so a later call can still clear it.
    if (fourth == null) return
    // animateTo suspends until the spring settles, so the clear waits for the animation; if the
    // coroutine is cancelled mid-animation, the state stays set.
    if (!flag) scroll.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
    flagState.value = null
}

internal suspend fun runTagWrite(
    viewModel: MailViewModel,
    account: AccountCredentials,
    user: String,
    label: String,
    flag: Boolean,
) {
    try {
        viewModel.mailRepository.writeTag(account, user, label, flag)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is only logged, so callers always see a normal return.
        Log.w("LansalinMail", "tag write failed", e)
    }
}

// Runs the block on the raw connection, or inside an immediate transaction
// with invalidation tracking synced before and refreshed after.
internal suspend fun <R> runResource(
    flag: Boolean,
    database: RoomDatabase,
    transactor: Transactor,
    block: (SQLiteConnection) -> R,
): R {
    if (!flag) {
        // This path skips the transaction and the invalidation sync and refresh, so observers get
        // no notification from here.
        return block((transactor as RawConnectionAccessor).rawConnection)
    }
    val type = Transactor.SQLiteTransactionType.IMMEDIATE
    // Only the outermost call syncs; nested calls rely on the enclosing transaction.
    if (!transactor.inTransaction()) {
        database.invalidationTracker.sync()
    }
    val result = transactor.withTransaction(type) {
        block((this as RawConnectionAccessor).rawConnection)
    }
    // The refresh runs only once no transaction is open, so observers see committed changes.
    if (!transactor.inTransaction()) {
        database.invalidationTracker.refreshAsync()
    }
    return result
}
