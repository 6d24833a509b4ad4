package app.lansalin.ui

import android.widget.FrameLayout
import app.lansalin.model.InputOption
import app.lansalin.model.SettingsState
import app.mail.db.EmailStateUpdate

/**
 * One-argument lambdas merged into a single class; [kind] selects which one runs.
 *
 * - kind 2, built from `(String, String, String, boolean)`: fills the `emailSet` builder.
 * - kind 0: sets up the email body web view and loads the HTML when its key changes.
 * - kind 1: passes both state values to the callback when [flag] is set.
 */
class ActionLambda3 private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : (Any?) -> Any? {

    /** Builds the kind-2 instance. */
    constructor(first: String, second: String, third: String, flag: Boolean) : this(2, flag, first, second, third)

    /** Builds an instance of the given [kind]. */
    constructor(flag: Boolean, first: Any, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, kind: Int) : this(kind, flag, first, second, third)

    /**
     * @param any  The lambda's argument.
     * @return     Always [Unit].
     */
    override fun invoke(any: Any?): Any? {
        when (kind) {
            1 -> {
                val x = first as (Any?, Any?) -> Any?
                val s = second as androidx.compose.runtime.MutableState<*>
                val s2 = third as androidx.compose.runtime.MutableState<*>
                // When the flag is false, the callback is never called.
                if (flag) {
                    val st1 = s.getValue() as String
                    val st2 = s2.getValue() as InputOption
                    x(st1, st2)
                }
                return Unit
            }
            0 -> {
                val loadedHtml = first as String
                val loader = second as androidx.compose.runtime.MutableIntState
                val settings = third as androidx.compose.runtime.State<*>
                // The FrameLayout's first child must be the body web view, or the cast fails.
                val wv = (any as FrameLayout).getChildAt(0) as LansalinBodyWebView
                // Zero is a transparent background.
                wv.setBackgroundColor(0)
                wv.linkHandler = ActionLambda(16, wv, loader)
                // Text zoom is applied on every call, even when no reload follows.
                wv.settings.setTextZoom((settings.getValue() as SettingsState).textZoom)

                // Reload only when the flag, settings or HTML changed since the last load.
                val tag = Triple(flag, settings.getValue() as SettingsState, loadedHtml)
                // Triple compares by its parts, so repeated calls with equal inputs keep the page
                // and do not reload it.
                if (wv.tag != tag) {
                    wv.tag = tag
                    loader.i(0)
                    // With a null base URL the page loads as about:blank.
                    wv.loadDataWithBaseURL(null, loadedHtml, "text/html", "utf-8", null)
                }

                return Unit
            }
            else -> {
                val accountId = first as String
                val mailboxQueryState = second as String
                val threadsQueryState = third as String
                val builder = any as kotlinx.serialization.json.JsonObjectBuilder
                a.a_2.v0(builder, "accountId", accountId)
                a.a_2.x0(
                    builder,
                    "update",
                    EmailStateUpdate(mailboxQueryState, threadsQueryState, flag),
                )
                return Unit
            }
        }
    }
}
