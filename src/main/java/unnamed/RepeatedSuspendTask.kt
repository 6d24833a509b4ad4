package unnamed

class RepeatedSuspendTask(
    val target: Any,
    var count: Int,
    val variant: Byte,
) {
    /**
     * Variant 0 with count 0, so run does not fire until count is raised above zero.
     */
    constructor(trigger: Trigger) : this(trigger, 0, 0)

    /** For variant 0 the caller sets [count] before running. */
    suspend fun run() {
        val count = count
        when (variant) {
            0.toByte() -> if (count > 0) (target as Trigger).fire()
            1.toByte() -> (target as StateHolder).state.update(count)
            else -> (target as UpdateTarget).update(count)
        }
    }
}
