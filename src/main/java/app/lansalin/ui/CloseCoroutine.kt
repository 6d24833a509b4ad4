package app.lansalin.ui

import app.lansalin.util.ReleasableHandle
import app.lansalin.util.ResourceHandle
import kotlin.coroutines.coroutineContext

/** Waits on the context's clock, then calls [state] and, if present, [closeable]. */
suspend fun closeWhenDone(state: androidx.compose.ui.focus.FocusRequester, closeable: ResourceHandle?) {
    // The callback EmailBodyRow(4) only checks that its argument is a Long.
    u0.d_2.J(coroutineContext).Q(EmailBodyRow(4))
    state.b()
    // A handle that is not a ReleasableHandle throws ClassCastException here, after state.b() has
    // already run.
    if (closeable != null) (closeable as ReleasableHandle).release()
}
