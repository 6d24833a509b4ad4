/*
 * Drives an index slider from touch input: each press and drag becomes an item index, loading
 * stays true while a finger is down, and a change of index triggers feedback and, when a letter is
 * found, the onProgress callback. invokeSuspend is a pointer-input state machine: step 0 starts,
 * step 1 waits for a press and step 2 waits for the next event. receiver and pointer are saved
 * before each wait so that a resumption can continue. It follows one pointer id and returns only
 * when a wait suspends.
 */
package unnamed

class ProgressSliderCoroutine(
    val loading: ObservableState,
    val items: List<*>,
    val scope: FeedbackSink,
    val onProgress: UnaryFunction,
    val progressValue: FloatState,
    val progressState: IntState,
    val selectedSet: Set<*>,
    continuation: Resumable?,
) : RestrictedSuspendLambdaBase(2, continuation), BinaryFunction {
    /**
     * Holds the tracked pointer id between events; it is null while the slider waits for a press.
     */
    var pointer: LongHolder? = null
    var step: Byte = 0
    var receiver: Any? = null

    companion object {
        // Maps a vertical touch offset to an item index and reports a newly reached index.
        @JvmStatic
        fun selectAt(
            touchScope: TouchScope,
            items: List<*>,
            feedback: FeedbackSink,
            onSelect: UnaryFunction,
            position: FloatState,
            index: IntState,
            letters: Set<*>,
            offset: Float,
        ) {
            // The low 32 bits of the packed node size are taken as the height; nothing happens
            // while the height is zero or negative.
            val height = (touchScope.node.size and 0xffffffffL).toInt().toFloat()
            if (!(height <= 0.0f)) {
                // Each item gets an equal band of height / items.size. With height 1000 and 20
                // items each band is 50, so offset 130 gives 2.6 and index 2, offset -10 gives 0,
                // and offset 1200 is clamped to 19.999, so the index never reaches items.size.
                val fraction = MathUtils.clamp(offset / (height / items.size), 0.0f, items.size - 0.001f)
                position.set(fraction)
                val selected = fraction.toInt()
                // Feedback and the callback fire only when the index changes, so dragging within
                // one band only updates the position.
                if (selected != index.get()) {
                    index.set(selected)
                    (feedback as ViewFeedbackSink).perform(9)
                    val character = IndexLetters.letterAt(letters, items, selected)
                    if (character != null) {
                        onSelect.invoke(character)
                    }
                }
            }
        }
    }

    /**
     * The copy's own return value is dropped, and the suspension marker is always returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val touchScope = scope as TouchScope
        (create(continuation as Resumable, touchScope) as ProgressSliderCoroutine).invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun create(continuation: Resumable, value: Any?): Resumable {
        val created = ProgressSliderCoroutine(
            loading,
            items,
            scope,
            onProgress,
            progressValue,
            progressState,
            selectedSet,
            continuation,
        )
        created.receiver = value
        return created
    }

    override fun invokeSuspend(result: Any?): Any? {
        val touchScope = receiver as TouchScope
        // Label 2 resumes with a pointer event, label 1 resumes with a pressed change, and label 0
        // is the first entry; any other value fails.
        val label = step.toInt()
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var tracked: LongHolder
        var eventResult: Any?
        if (label == 2) {
            tracked = pointer!!
            ResultChecks.throwOnFailure(result)
            eventResult = result
        } else {
            val down: Any?
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                down = result
            } else if (label == 0) {
                ResultChecks.throwOnFailure(result)
                receiver = touchScope
                pointer = null
                step = 1
                down = TouchGestures.awaitDown(touchScope, this, 2)
                if (down === suspended) {
                    return suspended
                }
            } else {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val change = down as TouchChange
            change.consume()
            loading.setValue(true)
            // The low 32 bits of the packed position, read as a Float, give the vertical
            // coordinate passed to selectAt.
            val y = Float.fromBits((change.position and 0xffffffffL).toInt())
            selectAt(touchScope, items, scope, onProgress, progressValue, progressState, selectedSet, y)
            tracked = LongHolder()
            tracked.element = change.id
            receiver = touchScope
            pointer = tracked
            step = 2
            eventResult = touchScope.awaitEvent(EventPass.Main, this)
            if (eventResult === suspended) {
                return suspended
            }
        }
        // Follows the tracked pointer while it stays pressed, then waits for the next touch.
        while (true) {
            val iterator = (eventResult as TouchEvent).changes.iterator()
            var match: Any?
            do {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
            } while (!TouchIds.same((match as TouchChange).id, tracked.element))
            val change = match as TouchChange?
            if (change != null && change.pressed) {
                change.consume()
                val y = Float.fromBits((change.position and 0xffffffffL).toInt())
                selectAt(touchScope, items, scope, onProgress, progressValue, progressState, selectedSet, y)
                tracked.element = change.id
            } else {
                // When the pointer has lifted or disappeared, loading turns off and step 1 is
                // stored before waiting for a new press.
                loading.setValue(false)
                receiver = touchScope
                pointer = null
                step = 1
                val down = TouchGestures.awaitDown(touchScope, this, 2)
                if (down === suspended) {
                    // A suspended wait breaks out to the final return, and the resumption
                    // re-enters through label 1.
                    break
                }
                val next = down as TouchChange
                next.consume()
                loading.setValue(true)
                val y = Float.fromBits((next.position and 0xffffffffL).toInt())
                selectAt(touchScope, items, scope, onProgress, progressValue, progressState, selectedSet, y)
                tracked = LongHolder()
                tracked.element = next.id
            }
            receiver = touchScope
            pointer = tracked
            step = 2
            eventResult = touchScope.awaitEvent(EventPass.Main, this)
            if (eventResult === suspended) {
                return suspended
            }
        }
        return suspended
    }
}
