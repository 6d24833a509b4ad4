package app.lansalin.ui

/**
 * A mail row's swipe actions (no file in either build; SwipeRowKt, SwipeThresholdCheck, ViewStateLambda 2,
 * SwipeSettleJob read it): [right] on a swipe to the right, [leftShort] on a swipe to the left past a quarter of
 * the row, [leftLong] past 60%; null = nothing on that side. AccountOption.getActions builds it from the settings.
 */
data class SwipeActions(
    @JvmField val right: SwipeActionType?,
    @JvmField val leftShort: SwipeActionType?,
    @JvmField val leftLong: SwipeActionType?,
)
