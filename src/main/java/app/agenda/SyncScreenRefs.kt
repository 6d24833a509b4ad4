package app.agenda

import app.lansalin.ui.LansalinAttachment
import app.lansalin.ui.LansalinEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

// The function references MailScreen binds to SyncViewModel members (same shape as MailScreenRefs.kt); [id] is
// the case number MailScreen passes, [options] the merged groups' second flag word.

/** One-argument references: openAttachment 12. */
class SyncActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val vm = boundReceiver as SyncViewModel
        when (id) {
            12 -> vm.openAttachment(p1 as LansalinAttachment)
            else -> throw IllegalArgumentException("no SyncViewModel reference $id")
        }
        return Unit
    }
}

/** Two-argument references: attachmentsSupported 3 (suspend: the second argument is its continuation), removeAttachment 5. */
class SyncReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val vm = boundReceiver as SyncViewModel
        return when (id) {
            3 -> (suspend { vm.attachmentsSupported(p1 as LansalinEvent) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Boolean>)
            5 -> vm.removeAttachment(p1 as LansalinEvent, p2 as LansalinAttachment)
            else -> throw IllegalArgumentException("no SyncViewModel reference $id")
        }
    }
}
