package hooks

import android.content.Context

/**
 * The hook the container sets on the mail repository (`contextHooks`), kind 21 of a merged lambda
 * group built from the application context. Nothing in the tree calls it: it holds its context.
 */
class ContextHooks(@JvmField val context: Context, @JvmField val kind: Int)
