/*
 * Runs many unrelated suspend bodies through one resumable class, where caseIndex picks the body
 * and u sends each resume to the matching private step method. Each instance is created by r,
 * which copies the captured values into a fresh instance and, for some cases, stores the invoke
 * argument in a saved slot. g then starts that copy by resuming it with Unit. Every step method is
 * a label-driven state machine: it sets label before a suspending call and returns
 * COROUTINE_SUSPENDED if that call suspends. On re-entry it reads its values back from the saved
 * fields, so each field means something different for each case.
 */
package androidx.lifecycle

import app.lansalin.ui.ComposeEffectCoroutines
import app.lansalin.settings.SettingsSaveCoroutines
import app.lansalin.settings.SettingsWriteCoroutines
import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import app.lansalin.R
import app.lansalin.core.data.settings.MailTag
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.core.jmap.model.PushSubscription
import app.lansalin.connect.w1_2
import app.lansalin.ui.bd
import app.lansalin.ui.dd
import app.lansalin.ui.fc
import app.lansalin.ui.fd
import app.lansalin.ui.ff
import app.lansalin.ui.j4_2
import app.lansalin.ui.oc
import app.lansalin.ui.r1_2
import app.lansalin.ui.z2_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.agenda.x1_2
import app.agenda.z1_2
import app.mail.sync.a6_2
import app.mail.sync.e6_2
import app.mail.sync.w5_2
import app.lansalin.settings.d3_2
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import app.jmap.calls.p1_2
import app.jmap.calls.t1_2

/**
 * Suspend lambda shared by several coroutines: [caseIndex] selects the body, the saved fields carry
 * the captured values and the state kept across suspensions.
 */
class CoroutineStepsLambda : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2 {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so the next u call jumps past that call. A value the current body does not
     * handle ends in badResume.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It selects both the step method u runs and the constructor r uses to
     * copy the instance. Values 0–25 have their own bodies, and any other value, including the 26
     * produced by r's default branch, runs collectEntries.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Always the last value given to a constructor, and never reassigned. Per case it holds the
     * main dependency of the body, such as a model, an account, a subscription or a state holder.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var savedM: Any? = null

    /**
     * Like savedO and savedP, this is filled from constructor arguments and then reused by bodies
     * as a spill slot for iterators, Ref holders and partial results across suspensions. Several
     * bodies null these slots before a later suspension once the old value is no longer read.
     */
    @JvmField
    var savedN: Any? = null

    @JvmField
    var savedO: Any? = null

    @JvmField
    var savedP: Any? = null

    /**
     * Builds the refreshMailTags body (case 16) with the model as captured. On copy, r's case 16
     * puts the invoke argument into savedP.
     */
    constructor(model: d3_2, completion: kotlin.coroutines.Continuation?) : super(2, completion) {
        caseIndex = 16
        captured = model
    }

    /**
     * The five-value form fills savedM through savedP in order and puts the fifth value in
     * captured. r uses it to copy every slot for cases 1, 2, 4, 5, 7, 8, 9, 11, 13 and 19.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: kotlin.coroutines.Continuation?,
        kind: Int,
    ) : super(2, completion) {
        caseIndex = kind
        savedM = first
        savedN = second
        savedO = third
        savedP = fourth
        captured = fifth
    }

    /**
     * The four-value form leaves savedM unset. For cases 3, 6, 10, 17, 20, 23 and 25, r fills
     * savedM with the invoke argument; case 18 leaves it null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: kotlin.coroutines.Continuation?,
        kind: Int,
    ) : super(2, completion) {
        caseIndex = kind
        savedN = first
        savedO = second
        savedP = third
        captured = fourth
    }

    /**
     * The three-value form leaves savedM and savedN unset. Cases 0, 21 and 22 are copied with it,
     * and only case 22 then receives the invoke argument in savedN.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: kotlin.coroutines.Continuation?, kind: Int) : super(2, completion) {
        caseIndex = kind
        savedO = first
        savedP = second
        captured = third
    }

    /**
     * The two-value form fills only savedP and captured. Cases 12, 14, 15 and the default 26 use
     * it, and cases 12, 15 and 26 then take the invoke argument into savedO.
     */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation?, kind: Int) : super(2, completion) {
        caseIndex = kind
        savedP = first
        captured = second
    }

    /**
     * Typed form for case 24 (runPointerInput). handlePointerInput creates it with the pointer
     * scope, two callbacks and a press scope, and r copies it and places the invoke argument in
     * savedM.
     */
    constructor(
        pointerScope: androidx.compose.ui.input.pointer.PointerInputScope,
        onPress: kotlin.jvm.functions.Function3,
        onTap: kotlin.jvm.functions.Function1,
        pressScope: w.p0_2,
        completion: kotlin.coroutines.Continuation?,
    ) : super(2, completion) {
        caseIndex = 24
        savedN = pointerScope
        savedO = onPress
        savedP = onTap
        captured = pressScope
    }

    /**
     * Shared by every body for a label value it never sets, so an instance resumed without going
     * through g and label 0 fails here.
     */
    private fun badResume(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Cleanup for every exit of repeatWhileStarted. It calls g(null) on the job stored in
     * launchedJob, if one was stored, and passes the observer that was given to lifecycle.a to
     * lifecycle.f. Both Ref holders may still be empty when setup fails early, which is why each
     * one is checked for null.
     */
    private fun releaseObserver(lifecycle: x_2, launchedJob: kotlin.jvm.internal.Ref.ObjectRef, observerRef: kotlin.jvm.internal.Ref.ObjectRef) {
        (launchedJob.g as kotlinx.coroutines.Job?)?.g(null)
        val observer = observerRef.g as t_2?
        if (observer != null) {
            lifecycle.f(observer)
        }
    }

    /**
     * Case 0. It registers an o0_2 observer on lifecycle, built from the ON_START/ON_STOP pair,
     * the scope, the block, a new mutex and a suspendable q8.k_2 continuation. The body then waits
     * on that continuation until something the observer holds resumes it. Whether the wait ends
     * normally or with an exception, releaseObserver runs before the body finishes.
     */
    private fun repeatWhileStarted(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val lifecycle = savedO as x_2
        val launchedJob: kotlin.jvm.internal.Ref.ObjectRef
        val observerRef: kotlin.jvm.internal.Ref.ObjectRef
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // If the lifecycle is already DESTROYED, the body finishes at once and nothing is
                // registered, so there is nothing to release.
                if (lifecycle.d == Lifecycle.State.DESTROYED) {
                    return kotlin.Unit
                }
                launchedJob = kotlin.jvm.internal.Ref.ObjectRef()
                observerRef = kotlin.jvm.internal.Ref.ObjectRef()
                // Any throwable during registration or the wait setup passes through the catch
                // below, so a partly registered observer is still released before the error goes
                // up.
                val outcome = try {
                    val scope = savedP as kotlinx.coroutines.CoroutineScope
                    val block = captured as k4.b_2
                    // The Ref holders are spilled before suspending because the label-1 branch
                    // needs them to release the observer after the resume.
                    savedM = launchedJob
                    savedN = observerRef
                    label = 1
                    val continuation = q8.k_2(1, r7.d0_2.s(this))
                    continuation.v()
                    val startEvent = n_2.ON_START
                    val stopEvent = n_2.ON_STOP
                    // A new mutex is made for each call and handed only to this observer.
                    val mutex = kotlinx.coroutines.sync.MutexImpl()
                    val observer = o0_2(startEvent, launchedJob, scope, stopEvent, continuation, mutex, block)
                    observerRef.g = observer
                    // The observer is stored in observerRef before this call, so a failure inside
                    // lifecycle.a can still release it.
                    lifecycle.a(observer)
                    continuation.u()
                } catch (e: Throwable) {
                    releaseObserver(lifecycle, launchedJob, observerRef)
                    throw e
                }
                // Only the suspension marker pauses the body. Any other outcome falls through to
                // the common release and returns Unit.
                if (outcome === suspended) {
                    return suspended
                }
            }
            // On resume the holders come back from savedN and savedM. The incoming result is
            // checked inside the try, so a failed wait still releases the observer before
            // rethrowing.
            1 -> {
                observerRef = savedN as kotlin.jvm.internal.Ref.ObjectRef
                launchedJob = savedM as kotlin.jvm.internal.Ref.ObjectRef
                try {
                    q7.a_2.e(result)
                } catch (e: Throwable) {
                    releaseObserver(lifecycle, launchedJob, observerRef)
                    throw e
                }
            }
            else -> badResume()
        }
        // Normal completion path. The observer and job are released after a resume and after a
        // setup that completed without suspending.
        releaseObserver(lifecycle, launchedJob, observerRef)
        return kotlin.Unit
    }

    /**
     * Case 1. It forwards the five captured values (model, then four strings) to w1_2.g and
     * completes when that call does. On resume it only passes the result to q7.a_2.e.
     */
    private fun connect(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                q7.a_2.e(result)
                label = 1
                // label is set to 1 before the call, so a suspension inside w1_2.g resumes in the
                // label-1 branch instead of repeating the call.
                if (w1_2.g(savedM as w1_2, savedN as String, savedO as String, savedP as String, captured as String, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        return kotlin.Unit
    }

    /**
     * Turns a discovery error into a regular result, so callers never see the throwable. The error
     * is logged on the recorder under "Looking for a server" and becomes a reason through
     * l5.s_2.m. It is returned in an h6.e1_2 together with the recorder's g list passed through
     * CollectionsKt.B0.
     */
    private fun failedDiscovery(recorder: f6.h0_2, error: Throwable): h6.f1_2 {
        recorder.b("Looking for a server", error)
        val reason = l5.s_2.m(error)
        val steps = kotlin.collections.CollectionsKt.B0(recorder.g)
        return h6.e1_2(reason, steps)
    }

    /**
     * Case 2. It asks w5_2.F to look up the address in savedN and the host in savedO, recording
     * steps on savedP, then branches on the kind of h6.f1_2 returned. For d1_2 it continues with
     * w1_2.g using the found value. For c1_2 it publishes a token-rejected message. For e1_2 it
     * publishes a candidate list with or without a reason. Any other kind throws g5.c_2(0).
     */
    private fun discoverServer(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val host = savedO as String
        val recorder = savedP as f6.h0_2
        val model = savedM as w1_2
        val connectState = model.d
        // Both the first call and the resumed result go through the same catch pair. A
        // non-cancellation failure in either becomes the e1_2 from failedDiscovery, so discovery
        // always has a value below.
        val discovery: h6.f1_2 = when (label) {
            0 -> {
                q7.a_2.e(result)
                try {
                    val repository = model.c.e
                    val address = savedN as String
                    label = 1
                    val found = w5_2.F(repository, address, "", host, null, recorder, this, 8)
                    if (found === suspended) {
                        return suspended
                    }
                    found as h6.f1_2
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    failedDiscovery(recorder, e)
                }
            }
            1 -> try {
                q7.a_2.e(result)
                result as h6.f1_2
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failedDiscovery(recorder, e)
            }
            // Label 2 is set only before the final w1_2.g call, so resuming there has nothing left
            // to do.
            2 -> {
                q7.a_2.e(result)
                return kotlin.Unit
            }
            else -> badResume()
        }
        // Only a d1_2 continues past these checks. Every other kind publishes a state to
        // connectState and returns, or throws.
        if (discovery !is h6.d1_2) {
            if (discovery is h6.c1_2) {
                val message = model.t(R.string.connect_token_rejected)
                connectState.j(null, d7.x0_2(message, discovery.a))
                return kotlin.Unit
            }
            // The e1_2 path gets a reason from w1_2.f. A null reason publishes d7.z0_2 with only
            // the candidates, and a non-null reason publishes d7.x0_2 with the reason and the
            // candidates.
            if (discovery !is h6.e1_2) {
                throw g5.c_2(0)
            }
            val candidates = discovery.b
            // For example, if w1_2.f returns null for discovery.a, the state becomes
            // z0_2(candidates) and no error text is shown with the list.
            val reason = w1_2.f(model, discovery.a)
            val nextState: Any = if (reason == null) d7.z0_2(candidates) else d7.x0_2(reason, candidates)
            connectState.j(null, nextState)
            return kotlin.Unit
        }
        // v0_2.a is published before the suspending call, so connectState has already changed
        // while w1_2.g runs. The found value replaces the address as w1_2.g's first string, while
        // the address from savedN is passed second.
        connectState.j(null, d7.v0_2.a)
        label = 2
        if (w1_2.g(model, discovery.a, savedN as String, host, captured as String, this) === suspended) {
            return suspended
        }
        return kotlin.Unit
    }

    // Moved to ui/RecipientSuggestions.kt (built): suggestRecipients(repository, query, context, contactsEnabled).
    private fun suggestRecipients(result: Any?): Any? = app.lansalin.ui.suggestRecipients(savedP as w5_2, savedO as String, savedN as Context, (captured as androidx.compose.runtime.MutableState<*>).value as Boolean)

    /**
     * Case 4. It suspends once on u0.d_2.J(h).Q with an f7.h1_2(4) callback, then acts on the enum
     * held in savedM. Ordinal 0 does nothing more. Ordinals 1, 2 and 3 call b() on the
     * FocusRequester in savedN, savedO or savedP respectively, and then on the keyboard controller
     * if one is present.
     */
    private fun moveFocusAfterFrame(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val onFrame = f7.h1_2(4)
                label = 1
                // The focus request runs only after this suspension returns, both when it
                // completes at once and after a resume.
                if (u0.d_2.J(h).Q(onFrame, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        // For example, ordinal 2 calls b() on the requester in savedO. An ordinal above 3 throws
        // g5.c_2(0) before the keyboard is touched.
        val ordinal = (savedM as f7.u1_2).ordinal
        if (ordinal != 0) {
            when (ordinal) {
                1 -> (savedN as androidx.compose.ui.focus.FocusRequester).b()
                2 -> (savedO as androidx.compose.ui.focus.FocusRequester).b()
                3 -> (savedP as androidx.compose.ui.focus.FocusRequester).b()
                else -> throw g5.c_2(0)
            }
            // captured must be null or a DelegatingSoftwareKeyboardController, because the cast
            // below accepts no other implementation.
            val keyboard = captured as SoftwareKeyboardController?
            if (keyboard != null) {
                (keyboard as androidx.compose.ui.platform.DelegatingSoftwareKeyboardController).b()
            }
        }
        return kotlin.Unit
    }

    /**
     * Case 5. It runs ComposeEffectCoroutines over the Context in savedM and the Uri in savedN via
     * q8.a0_2.D on Dispatchers.a, then updates three Compose states from the q6.f_2 result.
     */
    private fun loadImage(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val loaded: Any?
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val loader = ComposeEffectCoroutines(savedM as Context, savedN as Uri, null, 5)
                label = 1
                // label is set before the call, so a resume lands in the label-1 branch with the
                // loaded value as result.
                loaded = q8.a0_2.D(kotlinx.coroutines.Dispatchers.a, loader, this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> {
                q7.a_2.e(result)
                loaded = result
            }
            else -> badResume()
        }
        // The flag in savedO is set to false in both outcomes. A non-null image goes into savedP,
        // and null leaves savedP as it was and puts the fixed error text into captured.
        val image = loaded as q6.f_2?
        (savedO as androidx.compose.runtime.MutableState).value = false
        if (image != null) {
            (savedP as androidx.compose.runtime.MutableState).value = image
        } else {
            (captured as androidx.compose.runtime.MutableState).value = "That image couldn\u2019t be read. Try a different one."
        }
        return kotlin.Unit
    }

    /**
     * Case 6. It calls oc.c with the draft from savedO and turns the outcome into Unit or a
     * failure value made by q7.a_2.b. On failure the draft is put back into the savedP state and a
     * message goes into the captured state. On success neither state is touched.
     */
    private fun saveDraft(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val draft = savedO as f7.w1_2
        val outcome: Any? = when (label) {
            0 -> {
                q7.a_2.e(result)
                val saver = savedN as oc
                try {
                    // savedM holds the invoke argument stored by r and is not read by this body,
                    // so it is dropped before suspending.
                    savedM = null
                    label = 1
                    if (saver.c(draft, this) === suspended) {
                        return suspended
                    }
                    kotlin.Unit
                } catch (e: Throwable) {
                    // Every throwable, from the first call or from the resumed result, becomes a
                    // failure value here instead of propagating, so the restore step below always
                    // runs.
                    q7.a_2.b(e)
                }
            }
            1 -> try {
                q7.a_2.e(result)
                kotlin.Unit
            } catch (e: Throwable) {
                q7.a_2.b(e)
            }
            else -> badResume()
        }
        val draftState = savedP as androidx.compose.runtime.MutableState
        val errorState = captured as androidx.compose.runtime.MutableState
        // kotlin.Result.a returns the throwable inside a failure value, or null for Unit. A
        // failure with no message shows "Couldn't save that draft."
        val error = kotlin.Result.a(outcome)
        if (error != null) {
            draftState.value = draft
            errorState.value = error.message ?: "Couldn't save that draft."
        }
        return kotlin.Unit
    }

    /**
     * Case 7. When the state at (savedM as r1_2).i holds a non-null Int, it sets savedO to INBOX,
     * clears savedP and captured, and moves the Animatable in savedN toward 0 through e(0f). Only
     * after that does it clear the pending value.
     */
    private fun resetToInbox(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val pending = (savedM as r1_2).i
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // A null pending value ends the body with no state changes and no animation.
                if ((pending.value as Int?) == null) {
                    return kotlin.Unit
                }
                (savedO as androidx.compose.runtime.MutableState).value = j4_2.INBOX
                (savedP as androidx.compose.runtime.MutableState).value = null
                (captured as androidx.compose.runtime.MutableState).value = null
                // The Animatable call comes after the three state writes, so those states already
                // show their new values while it runs.
                val offset = savedN as androidx.compose.animation.core.Animatable
                label = 1
                if (offset.e(0.0f, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        // The pending value stays non-null for as long as the animation call is suspended, and is
        // cleared only when the call returns or the body is resumed.
        pending.value = null
        return kotlin.Unit
    }

    /**
     * Case 8. It collects the flow built by u0.d_2.X(a0.p_2(savedN, 4)) with an e6.o0_2 collector
     * over the field state, savedO, savedP and captured. g0.v0_2.i(fieldState) then runs on every
     * exit.
     */
    private fun observeTextFieldState(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val fieldState = savedM as androidx.compose.foundation.text.LegacyTextFieldState
        when (label) {
            0 -> {
                q7.a_2.e(result)
                try {
                    // The flow and collector are built inside the try, so a failure while building
                    // them also reaches the g0.v0_2.i call before being rethrown.
                    val changes = u0.d_2.X(a0.p_2(savedN as androidx.compose.runtime.MutableState, 4))
                    val collector = e6.o0_2(fieldState, savedO as u2.b0_2, savedP as k0.h0_2, captured as u2.m_2, 1)
                    label = 1
                    if (changes.b(collector, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // This is the failure path before any suspension; the label-1 catch below
                    // covers failures carried by the resumed result.
                    g0.v0_2.i(fieldState)
                    throw e
                }
            }
            1 -> try {
                q7.a_2.e(result)
            } catch (e: Throwable) {
                g0.v0_2.i(fieldState)
                throw e
            }
            else -> badResume()
        }
        // Normal completion, whether the collection finished without suspending or after a resume.
        g0.v0_2.i(fieldState)
        return kotlin.Unit
    }

    /**
     * Case 9. It maps the selection value TextRange.d(value.b) through offsetMapping.y, picks a
     * rectangle for that position from the layout, and asks the requester in savedM to bring that
     * rectangle into view.
     */
    private fun bringCursorIntoView(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val requester = savedM as androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
                val value = savedN as androidx.compose.ui.text.input.TextFieldValue
                val fieldState = (savedO as androidx.compose.foundation.text.LegacyTextFieldState).a
                val layout = (savedP as androidx.compose.foundation.text.TextLayoutResultProxy).a
                val offsetMapping = captured as u2.s_2
                label = 1
                // The mapped offset is compared against the length of layout.a.a.g to choose a
                // rectangle.
                val offset = offsetMapping.y(androidx.compose.ui.text.TextRange.d(value.b))
                // An offset inside the length uses layout.b(offset). An offset at or past the end
                // uses the box of the position before it, and offset 0 with zero length uses a
                // synthetic rectangle. For example, with length 3 and offset 3, the box of offset
                // 2 is used.
                val rect = if (offset < layout.a.a.g.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    // The synthetic rectangle is 1 wide at the origin, and its height is the low
                    // 32 bits of the packed value from g0.m1_2.b, read as an Int and converted to
                    // Float.
                    val height = (g0.m1_2.b(fieldState.b, fieldState.g, fieldState.h) and 0xffffffffL).toInt().toFloat()
                    androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 1.0f, height)
                }
                if (requester.bringIntoView(rect, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        return kotlin.Unit
    }

    /**
     * Case 10. It builds onPress (g0.r1_2 over the scope, state and y.k_2 in savedN, savedO and
     * savedP) and onTap (g0.n_2 over the captured state). It then hands the pointer scope, these
     * callbacks and a w.p0_2 press scope to a new case-24 instance, which q8.a0_2.f runs.
     */
    private fun handlePointerInput(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val pointerScope = savedM as androidx.compose.ui.input.pointer.PointerInputScope
                // savedM holds the pointer scope here because r stores the invoke argument in
                // savedM for case 10.
                val onPress = g0.r1_2(savedN as kotlinx.coroutines.internal.ContextScope, savedO as androidx.compose.runtime.MutableState, savedP as y.k_2, null)
                val onTap = g0.n_2(captured as androidx.compose.runtime.MutableState, 2)
                label = 1
                val pressScope = w.p0_2(pointerScope)
                // The nested instance is given a null completion. This body resumes only when
                // q8.a0_2.f returns or resumes with its result.
                if (q8.a0_2.f(CoroutineStepsLambda(pointerScope, onPress, onTap, pressScope, null), this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        return kotlin.Unit
    }

    /**
     * Case 11. It calls y on model.c with the value in savedN, the folder and the file name, and
     * reads an e6.d1_2 outcome. a() true only logs. Otherwise it logs outcome.b and shows a long
     * toast, defaulting to "Couldn't remove that file." when b is null.
     */
    private fun removeAttachment(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val application = captured as Application
        val fileName = savedP as String
        val folder = savedO as String
        val model = savedM as g7.r_2
        // The resumed flag lets the first call and the label-1 resume share the same try blocks,
        // so both get the same error handling.
        val resumed = when (label) {
            0 -> {
                q7.a_2.e(result)
                false
            }
            1 -> true
            else -> badResume()
        }
        // The outer try clears model.n even when cancellation or an error thrown while logging
        // escapes, and model.n is also cleared on normal return.
        try {
            try {
                val response: Any?
                if (resumed) {
                    q7.a_2.e(result)
                    response = result
                } else {
                    val dav = model.c
                    label = 1
                    response = dav.y(savedN as String, folder, fileName, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as e6.d1_2
                val removed = outcome.a()
                val message = outcome.b
                // For example, if the outcome reports false with message null, a warning is logged
                // and the toast shows the default text.
                if (removed) {
                    Log.i("LansalinDav", "removed $fileName from $folder")
                } else {
                    Log.w("LansalinDav", "attachment remove failed: $message")
                    Toast.makeText(application, message ?: "Couldn't remove that file.", Toast.LENGTH_LONG).show()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinDav", "attachment remove threw", e)
                Toast.makeText(application, "Couldn't remove that file.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Throwable) {
            // model.n is cleared both here and on normal completion, so it can no longer be true
            // once the body finishes.
            model.n = false
            throw e
        }
        model.n = false
        return kotlin.Unit
    }

    /**
     * Case 12. It emits into the FlowCollector in savedO: first a loading ff value, then a preview
     * when the cached a6_2 has a non-empty list, then after a q8.a0_2.g(400L) pause the detail
     * built from cached and latest data. Finally it collects viewModel.w, with each update handled
     * by g7.k1_2.
     */
    private fun streamMessageDetail(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val messageId = savedP as String
        val viewModel = captured as z1_2
        val collector = savedO as kotlinx.coroutines.flow.FlowCollector
        // label is read once, and each later block tests resumedAt <= n to skip the steps already
        // completed before this resume.
        val resumedAt = label
        if (resumedAt !in 0..7) {
            badResume()
        }
        q7.a_2.e(result)
        // Label 7 is set only right before collecting viewModel.w, and a resume there throws
        // g5.c_2(0).
        if (resumedAt == 7) {
            throw g5.c_2(0)
        }
        val cache: kotlin.jvm.internal.Ref.ObjectRef
        // For example, when resumed at label 5, the two blocks up to the 400L wait are skipped,
        // cache is read back from savedM and result is taken as the latest a6_2.
        if (resumedAt <= 2) {
            val cached: Any?
            if (resumedAt <= 1) {
                if (resumedAt == 0) {
                    val loading = ff(messageId, null, 26)
                    label = 1
                    if (collector.q(loading, this) === suspended) {
                        return suspended
                    }
                }
                // The cached value is kept in a Ref shared with the g7.k1_2 handler below, so
                // later updates see the same holder.
                cache = kotlin.jvm.internal.Ref.ObjectRef()
                savedM = cache
                savedN = cache
                label = 2
                cached = z1_2.k(viewModel, messageId, this)
                if (cached === suspended) {
                    return suspended
                }
            } else {
                cache = savedM as kotlin.jvm.internal.Ref.ObjectRef
                cached = result
            }
            cache.g = cached
            // The preview is emitted only when the a list of the cached a6_2 is non-empty. An
            // empty cache goes straight to the wait.
            if (!(cache.g as a6_2).a.isEmpty()) {
                val preview = z1_2.p(messageId, (cache.g as a6_2).a, true, false, false)
                savedN = null
                label = 3
                if (collector.q(preview, this) === suspended) {
                    return suspended
                }
            }
        } else {
            cache = savedM as kotlin.jvm.internal.Ref.ObjectRef
        }
        // Every path through label 3 or earlier reaches this wait, including the path that skipped
        // the preview.
        if (resumedAt <= 3) {
            savedN = null
            label = 4
            if (q8.a0_2.g(400L, this) === suspended) {
                return suspended
            }
        }
        val latest: a6_2
        // z1_2.l combines the cached and latest values. latest is spilled to savedN so a resume at
        // label 6 can pass it to the update handler.
        if (resumedAt <= 5) {
            val loaded: Any?
            if (resumedAt <= 4) {
                label = 5
                loaded = z1_2.o(viewModel, messageId, this)
                if (loaded === suspended) {
                    return suspended
                }
            } else {
                loaded = result
            }
            latest = loaded as a6_2
            val detail = z1_2.l(viewModel, messageId, cache.g as a6_2, latest)
            savedN = latest
            label = 6
            if (collector.q(detail, this) === suspended) {
                return suspended
            }
        } else {
            latest = savedN as a6_2
        }
        // All spill slots are cleared before the final collection; the handler receives cache, the
        // view model, the id, the collector and latest directly.
        val updates = viewModel.w
        val onUpdate = g7.k1_2(cache, viewModel, messageId, collector, latest)
        savedO = null
        savedM = null
        savedN = null
        label = 7
        // The return value of updates.b is not checked, and the body reports suspension
        // unconditionally. g does the same for case 12.
        updates.b(onUpdate, this)
        return suspended
    }

    /**
     * Case 13. It sends a receipt through repository.e1 with the account in savedN, recipient
     * receipt.b, a subject formatted with receipt.d, a fixed body and a signature from e6_2.b. It
     * then updates the detail state viewModel.i. On success the j status of the matching message
     * is combined with fd.a, and on failure with dd.a.
     */
    private fun sendReadReceipt(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val messageId = (captured as fc).a
        val receipt = savedO as g7.b0_2
        val context: Context = savedP as Application
        val viewModel = savedM as z1_2
        var failure: Throwable? = null
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // Strings are resolved inside the try, so a failure while building the message
                // takes the same failure path as a send error.
                try {
                    val repository = viewModel.d
                    val account = savedN as a6.a_2
                    val recipient = receipt.b
                    val subject = context.getString(R.string.read_receipt_subject, receipt.d)
                    val body = context.getString(R.string.read_receipt_body)
                    val appName = context.getString(R.string.app_name)
                    // The signature combines the app name, field b of the account and receipt.c.
                    val signature = e6_2.b(appName, (savedN as a6.a_2).b, receipt.c)
                    label = 1
                    if (repository.e1(account, recipient, subject, body, signature, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                q7.a_2.e(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
            }
            else -> badResume()
        }
        // The success update is also inside a try. If it throws anything other than cancellation,
        // the failure branch runs and rewrites the state with dd.a.
        if (failure == null) {
            try {
                val detail = viewModel.i
                var value = detail.value as fc?
                if (value != null) {
                    // An fc for another message id, or one with a null j status, is written back
                    // unchanged. For example, a detail for message B while the receipt was for A
                    // is left as it is.
                    if (value.a != messageId) {
                        value = null
                    }
                    if (value != null) {
                        val status = value.j
                        if (status != null) {
                            // fc.a copies the value with the new status from bd.a; only that
                            // status differs from the current value.
                            value = fc.a(value, null, null, bd.a(status, fd.a), null, 1535)
                        }
                    } else {
                        value = detail.value as fc?
                    }
                } else {
                    value = detail.value as fc?
                }
                detail.i(value)
                return kotlin.Unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The failure path mirrors the success update with dd.a in place of fd.a, after logging
        // the error.
        Log.w("LansalinMail", "read receipt failed", failure)
        val detail = viewModel.i
        var value = detail.value as fc?
        if (value != null) {
            if (value.a != messageId) {
                value = null
            }
            if (value != null) {
                val status = value.j
                if (status != null) {
                    value = fc.a(value, null, null, bd.a(status, dd.a), null, 1535)
                }
            } else {
                value = detail.value as fc?
            }
        } else {
            value = detail.value as fc?
        }
        detail.i(value)
        return kotlin.Unit
    }

    /**
     * Case 14. For each id in the list from savedP, it calls owner.e.f.c(id) and then runs
     * l6.c_2(cache, id) through q8.a0_2.D on x8.d_2.i. After the last id it runs z2_2 over the
     * cache with an h7.s_2 refresh in the same way. Ids are taken in list order, and duplicates
     * are handled once for each occurrence.
     */
    private fun removeMessages(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val model = captured as h7.x_2
        val iterator: Iterator<*>
        val owner: h7.x_2
        var messageId: String? = null
        var resumeAfterRemoval = false
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // An empty list skips the loop and goes straight to the final z2_2 step.
                iterator = (savedP as List<*>).iterator()
                owner = model
            }
            // A resume after the first call for an id sets resumeAfterRemoval, so the loop goes to
            // the cache step for the same id instead of taking the next one.
            1 -> {
                messageId = savedO as String
                iterator = savedN as Iterator<*>
                owner = savedM as h7.x_2
                q7.a_2.e(result)
                resumeAfterRemoval = true
            }
            // A resume after the cache step continues with the next id from the spilled iterator.
            2 -> {
                iterator = savedN as Iterator<*>
                owner = savedM as h7.x_2
                q7.a_2.e(result)
            }
            3 -> {
                q7.a_2.e(result)
                return kotlin.Unit
            }
            else -> badResume()
        }
        // The owner and iterator are spilled before each suspension because the resume branches
        // above rebuild them from savedM and savedN.
        while (true) {
            if (!resumeAfterRemoval) {
                if (!iterator.hasNext()) {
                    break
                }
                messageId = iterator.next() as String
                val repository = owner.e
                savedM = owner
                savedN = iterator
                savedO = messageId
                label = 1
                if (repository.f.c(messageId, this) === suspended) {
                    return suspended
                }
            }
            // The flag is reset, so only one loop pass skips taking the next id.
            resumeAfterRemoval = false
            val cache = owner.d
            savedM = owner
            savedN = iterator
            // The id is needed only across the first call, so savedO is cleared before the cache
            // step.
            savedO = null
            label = 2
            if (q8.a0_2.D(x8.d_2.i, l6.c_2(cache, messageId, null, 2), this) === suspended) {
                return suspended
            }
        }
        // The final step uses the model from captured.
        val cache = model.d
        val refresh = h7.s_2(model, 0)
        savedM = null
        savedN = null
        savedO = null
        label = 3
        if (q8.a0_2.D(x8.d_2.i, z2_2(cache, refresh, null), this) === suspended) {
            return suspended
        }
        return kotlin.Unit
    }

    /**
     * Case 15. It reads the first value of repository.o0(account.d) and builds a path for each
     * mailbox with h7.z_2.G, keeping the non-null ones. It then reads the first tag list from
     * model.e.J and loads repository.e0(account). The result decides the new uiState.
     */
    private fun syncMailboxes(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val account = captured as a6.a_2
        val model = savedP as h7.p0_2
        val accounts = model.d
        val repository = model.c
        val uiState = model.f
        val empty = kotlin.collections.EmptyList.g
        val resumedAt = label
        if (resumedAt !in 0..3) {
            badResume()
        }
        // Only label 0 passes result to q7.a_2.e here. The other labels do it inside the try, so a
        // failed resume becomes the error state below.
        if (resumedAt == 0) {
            q7.a_2.e(result)
        }
        // Any throwable from the steps below ends up in failure and is shown as a LOAD error,
        // instead of propagating.
        val failure: Throwable = try {
            val names: List<*>
            val tags: List<*>
            if (resumedAt <= 1) {
                val paths: Any? = try {
                    val mailboxes: Any?
                    if (resumedAt == 0) {
                        val flow = repository.o0(account.d)
                        savedO = null
                        savedM = null
                        label = 1
                        mailboxes = t8.i0_2.o(flow, this)
                        if (mailboxes === suspended) {
                            return suspended
                        }
                    } else {
                        q7.a_2.e(result)
                        mailboxes = result
                    }
                    // If the mailbox read fails, names becomes the empty list and the sync
                    // continues.
                    val all = mailboxes as List<Mailbox>
                    val found = ArrayList<String>()
                    for (mailbox in all) {
                        val path = h7.z_2.G(mailbox, all)
                        if (path != null) {
                            found.add(path)
                        }
                    }
                    found
                } catch (e: Throwable) {
                    q7.a_2.b(e)
                }
                // A failure value from q7.a_2.b is detected with the Result.Failure check.
                names = (if (paths is kotlin.Result.Failure) empty else paths) as List<*>
                val tagFlow = model.e.J
                savedO = null
                savedM = names
                label = 2
                // Names are spilled to savedM before this suspension, and names and tags to savedM
                // and savedN before the next one, matching what the label-2 and label-3 branches
                // read.
                val firstTags = t8.i0_2.o(tagFlow, this)
                if (firstTags === suspended) {
                    return suspended
                }
                tags = firstTags as List<*>
            } else if (resumedAt == 2) {
                names = savedM as List<*>
                q7.a_2.e(result)
                tags = result as List<*>
            } else {
                tags = savedN as List<*>
                names = savedM as List<*>
                q7.a_2.e(result)
            }
            // For example, when resumed at label 3, names and tags come back from savedM and
            // savedN and result is taken as the e0 outcome.
            val loaded: Any?
            if (resumedAt <= 2) {
                savedO = null
                savedM = names
                savedN = tags
                label = 3
                loaded = repository.e0(account, this)
                if (loaded === suspended) {
                    return suspended
                }
            } else {
                loaded = result
            }
            val outcome = loaded as h6.h_2
            // h6.g_2.a clears model.h to the empty list and posts an n0 built with false flags and
            // the current accounts.
            if (outcome == h6.g_2.a) {
                model.h = empty
                uiState.j(null, h7.n0(false, false, accounts.b(), null, null, null, 8170))
                return kotlin.Unit
            }
            // An f_2 stores its list in model.h and posts n0 with its b flag, the list, names and
            // tags. Any other h_2 throws g5.c_2(0), which the catch turns into the error state.
            if (outcome !is h6.f_2) {
                throw g5.c_2(0)
            }
            model.h = outcome.a
            uiState.j(null, h7.n0(true, outcome.b, accounts.b(), outcome.a, names, tags, 7938))
            return kotlin.Unit
        } catch (e: Throwable) {
            e
        }
        // This loop repeats until uiState.h(current, updated) returns true, rebuilding the copy
        // from the latest value each time so a concurrent change is not overwritten. A throwable
        // with no message uses its class simple name, such as "IllegalStateException".
        do {
            val current = uiState.value
            var message = failure.message
            if (message == null) {
                message = failure.javaClass.simpleName
            }
        } while (!uiState.h(current, h7.n0.a(current as h7.n0, false, null, false, h7.c0_2.LOAD, message, 0, false, 6654)))
        return kotlin.Unit
    }

    /**
     * Case 16. For the account from model.c.l(), it reads the first tag list from model.e.J and
     * fetches strings through f6.v0_2.n on model.f.b. It publishes to model.z the fetched entries
     * not already present as a tag's a value, then sets model.B to h7.x0_2.a.
     */
    private fun refreshMailTags(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val model = captured as d3_2
        val target: t8.u0_2
        val known: Set<*>
        val outcome: Any?
        when (label) {
            0, 1 -> {
                val accountId: String
                val tags: Any?
                if (label == 0) {
                    q7.a_2.e(result)
                    // A null account id ends the body before anything is read or published.
                    accountId = model.c.l() ?: return kotlin.Unit
                    val tagFlow = model.e.J
                    savedM = accountId
                    label = 1
                    tags = t8.i0_2.o(tagFlow, this)
                    if (tags === suspended) {
                        return suspended
                    }
                } else {
                    accountId = savedM as String
                    q7.a_2.e(result)
                    tags = result
                }
                // Each MailTag contributes its a value, and the set of these is what fetched
                // entries are compared against.
                val iterable = tags as Iterable<MailTag>
                val keywords = ArrayList<Any?>(kotlin.collections.CollectionsKt.Q(iterable, 10))
                for (tag in iterable) {
                    keywords.add(tag.a)
                }
                // The known set and target state are spilled before the fetch because the label-2
                // branch reads them back from savedN and savedO.
                known = kotlin.collections.CollectionsKt.F0(keywords)
                target = model.z
                // A failed fetch becomes a failure value, which is treated as an empty list below,
                // so model.z is still written and model.B still updated.
                outcome = try {
                    val repository = model.f
                    savedP = null
                    savedM = null
                    savedN = known
                    savedO = target
                    label = 2
                    val store = repository.b
                    val fetched = f6.v0_2.n(store, accountId, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    fetched as List<*>
                } catch (e: Throwable) {
                    q7.a_2.b(e)
                }
            }
            2 -> {
                target = savedO as t8.u0_2
                known = savedN as Set<*>
                outcome = try {
                    q7.a_2.e(result)
                    result as List<*>
                } catch (e: Throwable) {
                    q7.a_2.b(e)
                }
            }
            else -> badResume()
        }
        // Each fetched entry must be a String, because the loop below casts every item.
        val items = (if (outcome is kotlin.Result.Failure) kotlin.collections.EmptyList.g else outcome) as Iterable<*>
        val fresh = ArrayList<Any?>()
        // For example, known {a, b} and fetched [a, c, d] keep [c, d] in fetched order before
        // CollectionsKt.v0 is applied.
        for (item in items) {
            if (!known.contains(item as String)) {
                fresh.add(item)
            }
        }
        // model.z is written even when nothing is new, in which case it receives v0 of an empty
        // list.
        target.j(null, kotlin.collections.CollectionsKt.v0(fresh))
        model.B.j(null, h7.x0_2.a)
        return kotlin.Unit
    }

    /**
     * Case 17. It builds an i0.u_2 over owner.g, the captured value wrapped by i0.b_2, and an
     * i0.p_2 made from owner.g, and passes it to the optional savedO callback. It stores it in
     * session.c and then suspends inside owner.a. session.c is reset to null on every exit.
     */
    private fun bindComposeView(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val session = savedP as i0.c_2
        val owner = savedN as g2.s0_2
        val failure: Throwable
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val scope = savedM as kotlinx.coroutines.CoroutineScope
                val platformManager = i0.p_2(owner.g)
                val manager = i0.u_2(owner.g, i0.b_2(captured as i0.q_2), platformManager)
                // When h0.d_2.a is true, a SettingsWriteCoroutines job over the session and
                // platform manager is launched in the scope from savedM, using the same i0.p_2
                // instance.
                if (h0.d_2.a) {
                    q8.a0_2.t(scope, null, null, SettingsWriteCoroutines(session, platformManager, null, 27), 3)
                }
                val onCreated = savedO as kotlin.jvm.functions.Function1?
                if (onCreated != null) {
                    onCreated.j(manager)
                }
                // session.c is assigned before owner.a runs, so the manager is visible there while
                // owner.a is suspended.
                session.c = manager
                try {
                    label = 1
                    owner.a(manager, this)
                    // The body reports suspension without checking owner.a's return value. g does
                    // the same for case 17.
                    return suspended
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // A resume at label 1 always ends in the catch, either with the throwable from the
            // result or with g5.c_2(0).
            1 -> try {
                q7.a_2.e(result)
                throw g5.c_2(0)
            } catch (e: Throwable) {
                failure = e
            }
            else -> badResume()
        }
        // Cleanup for both the setup failure and the resume, followed by rethrowing the throwable.
        session.c = null
        throw failure
    }

    /**
     * Case 18. It sends a request using only the JMAP core capability, with method calls built by
     * p6.z_2 from the subscription, and reads the "PushSubscription/set" reply. It returns a copy
     * of the subscription with the server's id and expiry. It throws t1_2 when the reply has no
     * created entry under "sub".
     */
    private fun createPushSubscription(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val subscription = captured as PushSubscription
        val client: p1_2
        val response: Any?
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // The request object is built fresh on each first entry and is not kept across the
                // suspension; only the client is spilled to savedM for the resume.
                val request = kotlinx.serialization.json.JsonObjectBuilder()
                val capabilities = kotlinx.serialization.json.JsonArrayBuilder()
                a.a_2.T(capabilities, "urn:ietf:params:jmap:core")
                request.b("using", JsonArray(capabilities.a))
                // The request is sent with client.p, together with the session from savedO and the
                // value in savedP.
                a.a_2.w0(request, "methodCalls", p6.z_2(subscription, 0))
                val body = request.a()
                client = savedN as p1_2
                val session = savedO as JmapSession
                val api = savedP as p6.i_2
                savedM = client
                label = 1
                response = client.p(session, api, body, this)
                if (response === suspended) {
                    return suspended
                }
            }
            1 -> {
                client = savedM as p1_2
                q7.a_2.e(result)
                response = result
            }
            else -> badResume()
        }
        // client.m picks the response for the given method name. Both created and notCreated are
        // read under the key "sub".
        val reply = client.m(response as String, "PushSubscription/set")
        val created = reply["created"]
        if (created != null) {
            val sub = kotlinx.serialization.json.JsonElementKt.f(created)["sub"]
            if (sub != null) {
                val fields = kotlinx.serialization.json.JsonElementKt.f(sub)
                val idElement = fields["id"]
                var id: String? = null
                if (idElement != null) {
                    val primitive = kotlinx.serialization.json.JsonElementKt.g(idElement)
                    // A missing or JSON-null id falls back to subscription.a, and a missing or
                    // null expires falls back to subscription.f. For example, created.sub =
                    // {"id":"x"} gives id "x" and the old expiry.
                    id = if (primitive is JsonNull) null else primitive.content
                }
                if (id == null) {
                    id = subscription.a
                }
                val expiresElement = fields["expires"]
                var expires: String? = null
                if (expiresElement != null) {
                    val primitive = kotlinx.serialization.json.JsonElementKt.g(expiresElement)
                    if (primitive !is JsonNull) {
                        expires = primitive.content
                    }
                }
                // Every other constructor field is copied unchanged from the input subscription.
                if (expires == null) {
                    expires = subscription.f
                }
                return PushSubscription(id, subscription.b, subscription.c, subscription.d, subscription.e, expires, subscription.g)
            }
        }
        // The error text appends ": " and the JSON of notCreated.sub when that is present. Without
        // it the message ends after "subscription".
        val notCreated = reply["notCreated"]
        val reason = if (notCreated == null) null else kotlinx.serialization.json.JsonElementKt.f(notCreated)["sub"]
        val detail = if (reason == null) "" else ": $reason"
        throw t1_2("Couldn't create the push subscription$detail", null, null, null, 14)
    }

    /**
     * Case 19. It sends one Email/get call for the ids in savedM and account captured, and returns
     * the ids the server lists under notFound as a set. Without a notFound field the result is the
     * empty set.
     */
    private fun fetchNotFoundEmailIds(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val client = savedN as p1_2
        val ids = savedM as List<*>
        val response: Any?
        when (label) {
            0 -> {
                q7.a_2.e(result)
                // An empty id list returns the empty set without sending anything.
                if (ids.isEmpty()) {
                    return kotlin.collections.EmptySet.g
                }
                val accountId = captured as String
                val request = kotlinx.serialization.json.JsonObjectBuilder()
                val capabilities = app.util.SharedOutlines.stringArrayOf("urn:ietf:params:jmap:core", "urn:ietf:params:jmap:mail")
                request.b("using", JsonArray(capabilities.a))
                // The call is built by h7.j0_2 from the account id and the id list; the request
                // declares both core and mail capabilities.
                a.a_2.w0(request, "methodCalls", h7.j0_2(13, accountId, ids))
                val body = request.a()
                val session = savedO as JmapSession
                val api = savedP as p6.i_2
                label = 1
                response = client.p(session, api, body, this)
                if (response === suspended) {
                    return suspended
                }
            }
            1 -> {
                q7.a_2.e(result)
                response = result
            }
            else -> badResume()
        }
        // Only the client is needed after the resume, and it is read from savedN on both paths, so
        // nothing is spilled.
        val notFound = client.m(response as String, "Email/get")["notFound"]
        if (notFound != null) {
            val missing = ArrayList<String>()
            // JSON-null elements are skipped. For example, notFound ["a", null, "a"] gives the set
            // {"a"}.
            for (element in kotlinx.serialization.json.JsonElementKt.e(notFound)) {
                val primitive = kotlinx.serialization.json.JsonElementKt.g(element)
                val id = if (primitive is JsonNull) null else primitive.content
                if (id != null) {
                    missing.add(id)
                }
            }
            return kotlin.collections.CollectionsKt.F0(missing)
        }
        return kotlin.collections.EmptySet.g
    }

    /**
     * Case 20. If the back stack has more than one entry, it resets progress to 0 and passes two
     * entries to navigator.g. It then collects the events from savedM with an x1_2 collector over
     * the stack, flag and progress. When the collection ends normally and the stack still has more
     * than one entry, it clears the flag and calls navigator.e(entry, false).
     */
    private fun handleBackProgress(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val progress = savedP as androidx.compose.runtime.MutableFloatState
        val inGesture = captured as androidx.compose.runtime.MutableState
        val navigator = savedN as q4.i_2
        val backStack = savedO as androidx.compose.runtime.MutableState
        var entry: androidx.navigation.NavBackStackEntry? = null
        var cancelled = false
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val events = savedM as kotlinx.coroutines.flow.Flow
                // With one entry or none, entry stays null and only the collection runs.
                if ((backStack.value as List<*>).size > 1) {
                    progress.i(0.0f)
                    entry = kotlin.collections.CollectionsKt.n0(backStack.value as List<*>) as androidx.navigation.NavBackStackEntry?
                    navigator.g(entry!!)
                    // The second call receives the entry at index size − 2; for a stack [A, B, C]
                    // that is B.
                    navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as androidx.navigation.NavBackStackEntry)
                }
                try {
                    val collector = x1_2(backStack, inGesture, progress, 2)
                    // entry is spilled so the completion step after a resume can pass it to
                    // navigator.e.
                    savedM = entry
                    label = 1
                    if (events.b(collector, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }
            1 -> {
                entry = savedM as androidx.navigation.NavBackStackEntry?
                try {
                    q7.a_2.e(result)
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }
            else -> badResume()
        }
        // A CancellationException from the collection or from navigator.e leads to the shared tail
        // below instead of propagating.
        if (!cancelled) {
            try {
                if ((backStack.value as List<*>).size > 1) {
                    inGesture.value = false
                    navigator.e(entry!!, false)
                }
                return kotlin.Unit
            } catch (e: CancellationException) {
                cancelled = true
            }
        }
        // A cancelled gesture only clears the in-progress flag.
        if ((backStack.value as List<*>).size > 1) {
            inGesture.value = false
        }
        return kotlin.Unit
    }

    /**
     * Case 21. It drives the SeekableTransitionState in savedO toward the target in savedP. It
     * first sets up the transition when the target differs from c.value, then checks the state
     * under its mutex k. If needed it waits, then runs the n, l and m steps, and finally calls
     * s(0f).
     */
    private fun animateToTargetState(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val transition = captured as androidx.compose.animation.core.Transition
        val target = savedP
        val state = savedO as androidx.compose.animation.core.SeekableTransitionState
        val resumedAt = label
        if (resumedAt !in 0..5) {
            badResume()
        }
        // Last finished step: 2 = frame awaited, 3 = pending animation done, 4 = animation done.
        var step = resumedAt
        // Labels 0 and 1 cover the setup and the locked read. Labels 2 to 5 only need the result
        // checked before step picks up at that point.
        if (resumedAt <= 1) {
            val mutex: kotlinx.coroutines.sync.MutexImpl
            val owner: androidx.compose.animation.core.SeekableTransitionState
            if (resumedAt == 0) {
                q7.a_2.e(result)
                val current = state.c.value
                // The transition setup runs only for a new target: j, s(0f), q(target), o(0L),
                // g(current), and then c.value is set to the target.
                if (target != current) {
                    androidx.compose.animation.core.SeekableTransitionState.j(state)
                    state.s(0.0f)
                    transition.q(target)
                    transition.o(0L)
                    state.g(current)
                    state.c.value = target
                }
                // The mutex and state are spilled before acquiring, because the label-1 branch
                // reads them back to finish the locked read.
                mutex = state.k
                savedM = mutex
                savedN = state
                label = 1
                if (mutex.g(this) === suspended) {
                    return suspended
                }
                owner = state
            } else {
                owner = savedN as androidx.compose.animation.core.SeekableTransitionState
                mutex = savedM as kotlinx.coroutines.sync.MutexImpl
                q7.a_2.e(result)
            }
            // The mutex is released in finally, so a failure reading e still unlocks it.
            val running = try {
                owner.e
            } finally {
                mutex.b(null)
            }
            // A target equal to e skips the wait and the n step and continues at step 3.
            if (target == running) {
                step = 3
            } else {
                savedM = null
                savedN = null
                label = 2
                // When m equals Long.MIN_VALUE the wait goes through u0.d_2.J(e()).Q with the
                // state's p callback; otherwise through state.o.
                val waited = if (state.m == Long.MIN_VALUE) {
                    u0.d_2.J(e()).Q(state.p, this)
                } else {
                    state.o(this)
                }
                if (waited === suspended) {
                    return suspended
                }
                step = 2
            }
        } else {
            q7.a_2.e(result)
        }
        // A resume at label 3 goes straight to step 3, because step starts as the resumed label.
        if (step == 2) {
            label = 3
            if (androidx.compose.animation.core.SeekableTransitionState.n(state, this) === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            val settled = state.d
            val progress = state.i
            // If d already equals the target, the body returns without running l, m or the final
            // s(0f).
            if (settled.value == target) {
                return kotlin.Unit
            }
            // The animation is rebuilt only when progress is below 1 and no animation exists or
            // the existing one has a spec in b.
            if (progress.h() < 1.0f) {
                var animation = state.o
                if (animation == null || animation.b != null) {
                    val spec = animation?.b
                    var velocity = androidx.compose.animation.core.SeekableTransitionState.s
                    // With a spec, the velocity comes from spec.e over the animation's a and e
                    // values and its f, or the default when f is null.
                    if (animation != null && spec != null) {
                        val initial = animation.f ?: velocity
                        velocity = spec.e(animation.a, animation.e, androidx.compose.animation.core.SeekableTransitionState.t_3, initial) as t.l_2
                    } else if (animation != null && animation.a != 0L) {
                        val duration = animation.g
                        val seconds = (if (duration == Long.MIN_VALUE) state.g else duration) / 1.0E9f
                        // A duration that gives zero or less keeps the default velocity, so the
                        // division is never done with a non-positive value.
                        if (!(seconds <= 0.0f)) {
                            velocity = t.l_2(1.0f / seconds)
                        }
                    }
                    // A new t.o0_2 is created only when none exists. An existing one is reset in
                    // place below and reassigned to state.o.
                    if (animation == null) {
                        animation = t.o0_2()
                    }
                    val start = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = progress.h()
                    start.e(0, progress.h())
                    animation.g = state.g
                    val duration = animation.g
                    animation.a = 0L
                    animation.f = velocity
                    // h is set to (1 − progress) × duration passed through h8.a_2.Q. For example,
                    // progress 0.25 and duration 4e8 give 3e8 before that call.
                    animation.h = h8.a_2.Q((1.0 - progress.h()) * duration)
                    state.o = animation
                }
            }
            savedM = null
            savedN = null
            label = 4
            if (androidx.compose.animation.core.SeekableTransitionState.l(state, this) === suspended) {
                return suspended
            }
            step = 4
        }
        // Step 4 sets the target with g before m runs, and a resume at label 5 skips to the final
        // reset.
        if (step == 4) {
            state.g(target)
            label = 5
            if (androidx.compose.animation.core.SeekableTransitionState.m(state, this) === suspended) {
                return suspended
            }
        }
        // Reached after m completes, or on a label-5 resume. The early return at the d check skips
        // it.
        state.s(0.0f)
        return kotlin.Unit
    }

    /**
     * Case 22. It claims the recomposer in savedO for a job derived from the scope in savedN,
     * registers an apply observer and adds recomposer.u to the shared map in u0.m1_2.v. It then
     * calls q() on each entry from w() and runs SettingsSaveCoroutines through q8.a0_2.f. The
     * cleanup below runs whether that run ends normally or with a throwable.
     */
    private fun runRecomposerLoop(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val recomposer = savedO as u0.m1_2
        val job: kotlinx.coroutines.Job
        val registration: c.b_2
        var failure: Throwable? = null
        when (label) {
            0 -> {
                q7.a_2.e(result)
                job = q8.a0_2.m((savedN as kotlinx.coroutines.CoroutineScope).w())
                // The checks and the claim happen under recomposer.b. A stored close cause is
                // rethrown as it is, a state at or below ShuttingDown is rejected, and a second
                // runner is refused while c is already set.
                synchronized(recomposer.b) {
                    val closeCause = recomposer.d
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // These throws happen before the observer is registered, so no cleanup is
                    // needed for them.
                    if ((recomposer.r.value as androidx.compose.runtime.Recomposer.State) <= androidx.compose.runtime.Recomposer.State.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    // Only one job at a time may be stored in c; t() is called after claiming.
                    if (recomposer.c != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.c = job
                    recomposer.t()
                }
                // The observer is appended to the list in e1.p_2.g under e1.p_2.b, after
                // e1.p_2.f(e1.n_2.j) is called. The c.b_2 registration wraps it for removal in
                // cleanup.
                val applyObserver = d1.b_2(17, recomposer)
                e1.p_2.f(e1.n_2.j)
                synchronized(e1.p_2.b) {
                    e1.p_2.g = kotlin.collections.CollectionsKt.r0(e1.p_2.g as Collection<*>, applyObserver)
                }
                registration = c.b_2(applyObserver)
                val info = recomposer.u
                // The running map links each key to a pair of previous and next neighbours, with g
                // and h marking the first and last keys. An empty map gets info as its only key
                // with both links set to the absent marker. Otherwise the old last key's next link
                // is set to info, and info becomes the last key with that key as its previous
                // link.
                while (true) {
                    val running = u0.m1_2.v
                    val current = running.value as x0.e_2
                    var updated = current as a1.b_2
                    val absent = b1.b_2.a
                    val links = updated.i
                    // If info is already present, updated stays the same object and nothing is
                    // written.
                    if (!links.containsKey(info)) {
                        if (updated.isEmpty()) {
                            val added = links.b(info, a1.a_2(absent, absent))
                            updated = a1.b_2(info, info, added)
                        } else {
                            // The old last key keeps its previous link; only its next link changes
                            // to info.
                            val last = updated.h
                            val lastLinks = links.get(last)!! as a1.a_2
                            val added = links.b(last, a1.a_2(lastLinks.a, info)).b(info, a1.a_2(last, absent))
                            updated = a1.b_2(updated.g, info, added)
                        }
                    }
                    // running.h(current, updated) must succeed before continuing. On failure the
                    // loop rebuilds from the latest value, so a concurrent change to the map is
                    // not lost.
                    if (current !== updated && !running.h(current, updated)) {
                        continue
                    }
                    try {
                        // The list is read under recomposer.b, but q() is called on each entry
                        // outside the lock.
                        val known = synchronized(recomposer.b) { recomposer.w() }
                        val size = known.size
                        for (index in 0 until size) {
                            (known[index] as u0.t_2).q()
                        }
                        val body = SettingsSaveCoroutines(savedP as u0.l1_2, captured as u0.p0_2, null, 29)
                        savedN = job
                        savedM = registration
                        label = 1
                        if (q8.a0_2.f(body, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    break
                }
            }
            1 -> {
                registration = savedM as c.b_2
                job = savedN as kotlinx.coroutines.Job
                try {
                    q7.a_2.e(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> badResume()
        }
        // Cleanup order: unregister the observer, release c under the lock, call t(), then
        // u0.o0_2.b(recomposer.u), and only then rethrow any failure.
        registration.b()
        synchronized(recomposer.b) {
            // c is cleared only if it still holds this job, so a job claimed later by another run
            // is left in place.
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.t()
        }
        // Runs on both normal and failed exits.
        u0.o0_2.b(recomposer.u)
        if (failure != null) {
            throw failure
        }
        return kotlin.Unit
    }

    /**
     * Case 23. It stores w.i_2.J0(node, press) in tracker.e, then suspends in tracker.a with an
     * a0.v_2 start callback over the node, the captured job and the w.f1_2 scope from savedM, and
     * an a0.q_2 end callback over node, tracker and press.
     */
    private fun trackPress(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val press = savedP as w.d_2
        val node = savedO as w.i_2
        val tracker = savedN as w.t1_2
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val scope = savedM as w.f1_2
                // tracker.e is set before tracker.a is called, so both callbacks can read it.
                tracker.e = w.i_2.J0(node, press)
                val onStart = a0.v_2(node, captured as kotlinx.coroutines.Job, scope, 17)
                val onEnd = a0.q_2(node, tracker, press, 6)
                label = 1
                if (tracker.a(onStart, onEnd, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        return kotlin.Unit
    }

    /**
     * Case 24. It builds a w.n1_2 over the scope from savedM, the two callbacks in savedO and
     * savedP and the press scope in captured, and runs it against the pointer scope in savedN
     * through o0.a_2.i.
     */
    private fun runPointerInput(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                q7.a_2.e(result)
                val scope = savedM as kotlinx.coroutines.CoroutineScope
                val pointerScope = savedN as androidx.compose.ui.input.pointer.PointerInputScope
                // The scope in savedM is the invoke argument stored by r, not a value passed by
                // handlePointerInput.
                val detector = w.n1_2(scope, savedO as kotlin.jvm.functions.Function3, savedP as kotlin.jvm.functions.Function1, captured as w.p0_2, null)
                label = 1
                if (o0.a_2.i(pointerScope, detector, this) === suspended) {
                    return suspended
                }
            }
            1 -> q7.a_2.e(result)
            else -> badResume()
        }
        return kotlin.Unit
    }

    /**
     * Case 25. It calls repository.x1 with the account in savedO and fields a and b of the
     * endpoint in savedP. Success marks the stored record for the captured account as ACTIVE with
     * the current time and notifies manager.f. Failure logs and calls manager.e(accountId).
     */
    private fun verifyPushSubscription(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val accountId = captured as String
        val manager = savedN as w6.h0_2
        // Every throwable from the call or the resumed result becomes a failure value, so exactly
        // one of the two branches below runs.
        val outcome: Any? = when (label) {
            0 -> {
                q7.a_2.e(result)
                val account = savedO as a6.a_2
                val endpoint = savedP as q6.t_2
                try {
                    val repository = manager.c
                    val url = endpoint.a
                    val key = endpoint.b
                    savedM = null
                    label = 1
                    if (repository.x1(account, url, key, this) === suspended) {
                        return suspended
                    }
                    kotlin.Unit
                } catch (e: Throwable) {
                    q7.a_2.b(e)
                }
            }
            1 -> try {
                q7.a_2.e(result)
                kotlin.Unit
            } catch (e: Throwable) {
                q7.a_2.b(e)
            }
            else -> badResume()
        }
        // The stored record is replaced by a copy of store.b(accountId) with the ACTIVE status, 0L
        // and the current time. The listener is called only when manager.f is set.
        if (outcome !is kotlin.Result.Failure) {
            val store = manager.d
            val current = store.b(accountId)
            val now = System.currentTimeMillis()
            // The record is read and written back without a lock, so an update made between
            // store.b and store.d is overwritten.
            store.d(accountId, w6.i0_2.a(current, null, null, w6.j0_2.ACTIVE, 0L, now, 23))
            Log.i("SymeVik", "SymeVik ACTIVE for $accountId")
            val listener = manager.f
            if (listener != null) {
                listener.a()
            }
        }
        // kotlin.Result.a returns the throwable of a failure value and null for Unit.
        val error = kotlin.Result.a(outcome)
        if (error != null) {
            Log.w("SymeVik", "PushSubscription verify failed for $accountId", error)
            manager.e(accountId)
        }
        return kotlin.Unit
    }

    /**
     * Default case 26. It walks the list in savedP, with the entries list from captured and a
     * starting result in savedO.
     */
    private fun collectEntries(result: Any?): Any? {
        val entries: MutableList<Any?>
        val iterator: Iterator<*>
        val collected: Any?
        when (label) {
            0 -> {
                q7.a_2.e(result)
                collected = savedO
                val source = savedP as List<*>
                entries = captured as ArrayList<Any?>
                iterator = source.iterator()
            }
            1 -> {
                collected = savedN
                iterator = savedM as Iterator<*>
                entries = savedO as MutableList<Any?>
                q7.a_2.e(result)
                if (result as Boolean) {
                    entries.add(y3.e_2(1, null))
                    savedO = entries
                    savedM = iterator
                    savedN = null
                    label = 2
                    throw NullPointerException()
                }
            }
            2 -> {
                iterator = savedM as Iterator<*>
                entries = savedO as MutableList<Any?>
                q7.a_2.e(result)
                collected = result
            }
            else -> badResume()
        }
        // An exhausted iterator ends the body with collected. For an empty source list that is
        // savedO as given.
        if (!iterator.hasNext()) {
            return collected
        }
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        savedO = entries
        savedM = iterator
        savedN = collected
        label = 1
        throw NullPointerException()
    }

    /**
     * Invoke entry point. r builds a new copy bound to completion, with the scope stored in the
     * slot that case reads, and u on that copy starts the body at label 0. The instance g is
     * called on only serves as the template, so the same lambda can be invoked more than once.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val step = r(scope, completion as kotlin.coroutines.Continuation) as CoroutineStepsLambda
        return when (caseIndex) {
            // These bodies never return normally.
            12, 17 -> {
                step.u(kotlin.Unit)
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> step.u(kotlin.Unit)
        }
    }

    /**
     * Copies the instance for one run. The invoke argument goes into savedM for cases 3, 6, 10,
     * 17, 20, 23, 24 and 25, into savedN for 22, savedO for 12, 15 and the default, and savedP for
     * 16, and is ignored otherwise. For example, case 15 keeps savedP and captured and puts the
     * argument into savedO.
     */
    override fun r(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation = when (caseIndex) {
        0 -> CoroutineStepsLambda(savedO, savedP, captured, completion, 0)
        1, 2, 4, 5, 7, 8, 9, 11, 13, 19 ->
            CoroutineStepsLambda(savedM, savedN, savedO, savedP, captured, completion, caseIndex)
        3, 6, 10, 17, 20, 23, 25 ->
            CoroutineStepsLambda(savedN, savedO, savedP, captured, completion, caseIndex).also { it.savedM = value }
        18 -> CoroutineStepsLambda(savedN, savedO, savedP, captured, completion, 18)
        12, 15 -> CoroutineStepsLambda(savedP, captured, completion, caseIndex).also { it.savedO = value }
        14 -> CoroutineStepsLambda(savedP, captured, completion, 14)
        16 -> CoroutineStepsLambda(captured as d3_2, completion).also { it.savedP = value }
        21 -> CoroutineStepsLambda(savedO, savedP, captured, completion, 21)
        22 -> CoroutineStepsLambda(savedO, savedP, captured, completion, 22).also { it.savedN = value }
        24 -> CoroutineStepsLambda(
            savedN as androidx.compose.ui.input.pointer.PointerInputScope,
            savedO as kotlin.jvm.functions.Function3,
            savedP as kotlin.jvm.functions.Function1,
            captured as w.p0_2,
            completion,
        ).also { it.savedM = value }
        else -> CoroutineStepsLambda(savedP, captured, completion, 26).also { it.savedO = value }
    }

    /**
     * Resume dispatcher. Since caseIndex never changes, each instance always runs one body, and
     * label is interpreted only by that body.
     */
    override fun u(result: Any?): Any? = when (caseIndex) {
        0 -> repeatWhileStarted(result)
        1 -> connect(result)
        2 -> discoverServer(result)
        3 -> suggestRecipients(result)
        4 -> moveFocusAfterFrame(result)
        5 -> loadImage(result)
        6 -> saveDraft(result)
        7 -> resetToInbox(result)
        8 -> observeTextFieldState(result)
        9 -> bringCursorIntoView(result)
        10 -> handlePointerInput(result)
        11 -> removeAttachment(result)
        12 -> streamMessageDetail(result)
        13 -> sendReadReceipt(result)
        14 -> removeMessages(result)
        15 -> syncMailboxes(result)
        16 -> refreshMailTags(result)
        17 -> bindComposeView(result)
        18 -> createPushSubscription(result)
        19 -> fetchNotFoundEmailIds(result)
        20 -> handleBackProgress(result)
        21 -> animateToTargetState(result)
        22 -> runRecomposerLoop(result)
        23 -> trackPress(result)
        24 -> runPointerInput(result)
        25 -> verifyPushSubscription(result)
        else -> collectEntries(result)
    }
}
