/*
 * Packs three suspend blocks into generic slots. The private constructor stores subject, first,
 * second, third and flag, and each public constructor maps its own arguments into them. create
 * rebuilds the job for a new continuation by casting the slots back through the matching public
 * constructor. Kind 0 runs a WriteBlock inside a trace named "DataStore.writeData". Kind 1 writes
 * a tag through the view model's api and logs failures. Kind 2 may run a spring animation to 1.0f
 * before clearing a shared state value. started separates the first pass from the resumed one.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Three suspend blocks sharing one class, picked by [kind]: a traced store write (0),
 * a tag write through the view model's API (1) and a settle animation (2).
 */
public class TagWriteJob private constructor(
    public val kind: Byte,
    public var subject: Any?,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val flag: Boolean,
    continuation: Continuation,
) : SuspendLambdaBase(2, continuation), SuspendFunction {
    /**
     * Set right before each suspending call, so the resumed pass only checks the delivered result.
     */
    public var started: Boolean = false

    /**
     * Maps viewModel to subject, message to first, tag to second, value to third and remove to
     * flag.
     */
    public constructor(
        viewModel: AttachmentViewModel,
        message: Account2,
        tag: String?,
        value: String?,
        remove: Boolean,
        continuation: Continuation,
    ) : this(1, viewModel, message, tag, value, remove, continuation)

    /**
     * Maps data to first, store to second and ref to third. subject starts null, and create later
     * fills it with the block's receiver.
     */
    public constructor(
        store: FileStore,
        ref: WriteRef,
        data: Any?,
        flag: Boolean,
        continuation: Continuation,
    ) : this(0, null, data, store, ref, flag, continuation)

    /**
     * Maps id to subject, anchor to first, animated to second and state to third.
     */
    public constructor(
        id: String,
        anchor: AnchorInfo?,
        flag: Boolean,
        animated: AnimatedValue,
        state: MutableValue,
        continuation: Continuation,
    ) : this(2, id, anchor, animated, state, flag, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val he = o1 as Continuation
        return when (kind.toInt()) {
            0 -> (create(he, o) as TagWriteJob).invokeSuspend(Unit)
            1 -> (create(he, o) as TagWriteJob).invokeSuspend(Unit)
            else -> (create(he, o) as TagWriteJob).invokeSuspend(Unit)
        }
    }

    override fun create(he: Continuation, o: Any?): Continuation = when (kind.toInt()) {
        0 -> {
            // Kind 0 also keeps o, the first argument passed to invoke, as the scope that
            // WriteBlock will receive.
            val job = TagWriteJob(second as FileStore, third as WriteRef, first, flag, he)
            job.subject = o
            job
        }

        1 -> TagWriteJob(subject as AttachmentViewModel, first as Account2, second as String?, third as String?, flag, he)

        else -> TagWriteJob(subject as String, first as AnchorInfo?, flag, second as AnimatedValue, third as MutableValue, he)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val first = this.first
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val third = this.third
        val second = this.second
        when (kind.toInt()) {
            0 -> {
                val scope = subject as WriteScope?
                val started = this.started
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    val ref = third as WriteRef
                    val store = second as FileStore
                    val block = WriteBlock(ref, store, scope, first, flag, null)
                    // The scope is already held by block, so the slot is cleared before the write
                    // runs.
                    subject = null
                    this.started = true
                    if (JmapMethodBuilder.traced("DataStore.writeData", null, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed writeTag is rethrown by throwOnFailure, then logged and
                    // turned into Unit. CancellationException still propagates.
                    try {
                        ResultKt.throwOnFailure(o)
                        return Unit
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        Log.w("InboxApp", "tag write failed", exception)
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    try {
                        val api = (subject as AttachmentViewModel).api
                        val message = first as Account2
                        val tag = second as String?
                        val value = third as String?
                        val remove = flag
                        this.started = true
                        if (api.writeTag(message, tag, value, remove, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Throwable) {
                        Log.w("InboxApp", "tag write failed", exception)
                    }
                }
                return Unit
            }

            else -> {
                val state = third as MutableValue
                val started = this.started
                if (started) {
                    if (!started) {
                        ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the animation ends, and this path clears the shared state
                    // unconditionally.
                    ResultKt.throwOnFailure(o)
                    StateVersion.current
                    state.value = null
                } else {
                    ResultKt.throwOnFailure(o)
                    StateVersion.current
                    // A null state is left alone. A value other than id is cleared. A value equal
                    // to id with a null anchor is left as it is. With a non-null anchor, the value
                    // is cleared, after a spring animation to 1.0f unless flag is set. For
                    // example, state "a", id "a", an anchor and flag false animate first, then
                    // clear.
                    val current = state.value as String?
                    if (current != null) {
                        if (current != subject as String?) {
                            state.value = null
                        } else if (first as AnchorInfo? != null) {
                            if (!flag) {
                                val animated = second as AnimatedValue
                                val spec = AnimationSpecs.spring(0.85f, 380.0f, null, 4)
                                this.started = true
                                if (AnimatedValue.animateTo(animated, 1.0f, spec, this, 12) === suspended) {
                                    return suspended
                                }
                            }
                            StateVersion.current
                            state.value = null
                        }
                    }
                }
                return Unit
            }
        }
    }
}
