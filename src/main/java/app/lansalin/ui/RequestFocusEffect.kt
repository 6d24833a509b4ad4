package app.lansalin.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewFolderDialog's focus effect (no body in either build, written from its one call): the name field takes the focus and the keyboard shows. */
class RequestFocusEffect(
    private val focusRequester: FocusRequester, private val keyboard: SoftwareKeyboardController?, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
