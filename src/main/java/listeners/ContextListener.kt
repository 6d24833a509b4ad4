package listeners

import android.content.Context

/**
 * The listener the container sets on the IMAP stores shared through the connection pool
 * (`connectionPool.auth.listener`), kind 15 of a merged lambda group. Nothing in the tree calls
 * it: it holds its context.
 */
class ContextListener(@JvmField val kind: Int, @JvmField val context: Context)
