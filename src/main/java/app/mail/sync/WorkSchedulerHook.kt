package app.mail.sync

import android.content.Context

/**
 * The work-scheduler hook the container sets on the mail repository (`workScheduler`), built from
 * the application context. Nothing in the tree calls it: it holds its context.
 */
class WorkSchedulerHook(@JvmField val context: Context)
