package app.agenda

import app.lansalin.ui.LansalinAttachment
import app.lansalin.ui.MailAction
import app.lansalin.ui.Marker
import app.lansalin.ui.SnoozedKey
import app.lansalin.ui.UnsubscribeInfo
import app.mail.sync.FilterState
import kotlin.jvm.internal.FunctionReferenceImpl

// The function references MailScreen binds to MailViewModel members, one class per arity as R8 merged them
// (ActionRef, ReferenceLambda, ActionRunner); [id] is the case number MailScreen passes. The unused [options]
// argument is the merged groups' second flag word.

/** One-argument references: respondToInvite 8, editFolder 9, unsubscribe 10, openFolder 11, cancelScheduled 13, wakeSnoozed 14,
 *  editDraft 15, emptyFolder 16, open 17, search 18, toggleThread 19, filter 20, openAttachment 21. */
class MailActionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val vm = boundReceiver as MailViewModel
        when (id) {
            8 -> vm.respondToInvite(p1 as String)
            9 -> vm.editFolder(p1 as Marker)
            10 -> vm.unsubscribe(p1 as UnsubscribeInfo)
            11 -> vm.openFolder(p1 as String?)
            13 -> vm.cancelScheduled((p1 as Number).toLong())
            14 -> vm.wakeSnoozed(p1 as SnoozedKey)
            15 -> vm.editDraft(p1 as String?)
            16 -> vm.emptyFolder(p1 as String)
            17 -> vm.open(p1 as String)
            18 -> vm.search(p1 as String)
            19 -> vm.toggleThread(p1 as String)
            20 -> vm.filter(p1 as FilterState)
            21 -> vm.openAttachment(p1 as LansalinAttachment)
            else -> throw IllegalArgumentException("no MailViewModel reference $id")
        }
        return Unit
    }
}

/** Two-argument references: move 2, act 4, snooze 6, setImagesAllowed 7. */
class MailReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val vm = boundReceiver as MailViewModel
        when (id) {
            2 -> vm.move(p1 as Set<String>, p2 as String)
            4 -> vm.act(p1 as Set<String>, p2 as MailAction)
            6 -> vm.snooze(p1 as String, (p2 as Number).toLong())
            7 -> vm.setImagesAllowed(p1 as String, p2 as Boolean)
            else -> throw IllegalArgumentException("no MailViewModel reference $id")
        }
        return Unit
    }
}

/** No-argument references: addInviteToCalendar 17 (returns whether a calendar app took it), openInvitationFile 18, sendReadReceipt 19. */
class MailActionRunner(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val vm = boundReceiver as MailViewModel
        return when (id) {
            17 -> vm.addInviteToCalendar()
            18 -> vm.openInvitationFile()
            19 -> vm.sendReadReceipt()
            else -> throw IllegalArgumentException("no MailViewModel reference $id")
        }
    }
}
