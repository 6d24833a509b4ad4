/*
 * Suspend lambda taking three values and a continuation that combines them into one result, chosen
 * by classId: id 0 gives a Triple of a List, an OpenMessage and the flag, and any other id gives a
 * Pair of a ThreadState, or null when the flag is off, and a Set. invoke copies its arguments into
 * a fresh instance and runs invokeSuspend at once; the body never suspends, so the result is
 * returned directly.
 */
package app.agenda;

import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import app.lansalin.ui.OpenMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Set;

public final class MailLoadContinuation extends SuspendLambda implements Function4 {
    /**
     * first, second and enabled carry the invoke arguments into invokeSuspend; their types depend
     * on classId.
     */
    public Object first;
    public Object second;
    public boolean enabled;
    public final int classId;

    public MailLoadContinuation(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (classId) {
            case 0: {
                List list = (List) obj;
                OpenMessage openMessage = (OpenMessage) obj2;
                boolean z = (Boolean) obj3;
                Continuation continuation = (Continuation) obj4;
                // A new instance per call keeps concurrent invocations from sharing first, second
                // and enabled.
                MailLoadContinuation mailLoadContinuation = new MailLoadContinuation(4, continuation, 0);
                mailLoadContinuation.first = list;
                mailLoadContinuation.second = openMessage;
                mailLoadContinuation.enabled = z;
                return mailLoadContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ThreadState threadState = (ThreadState) obj;
                Set set = (Set) obj2;
                boolean z = (Boolean) obj3;
                Continuation continuation = (Continuation) obj4;
                MailLoadContinuation mailLoadContinuation = new MailLoadContinuation(4, continuation, 1);
                mailLoadContinuation.first = threadState;
                mailLoadContinuation.second = set;
                mailLoadContinuation.enabled = z;
                return mailLoadContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (classId) {
            case 0: {
                List list = (List) first;
                OpenMessage openMessage = (OpenMessage) second;
                boolean z = enabled;
                // Rethrows if obj is a failed Result; on the invoke path obj is Unit, so it
                // passes.
                ResultKt.throwOnFailure(obj);
                return new Triple(list, openMessage, z);
            }
            default: {
                ThreadState threadState = (ThreadState) first;
                Set set = (Set) second;
                boolean z = enabled;
                ResultKt.throwOnFailure(obj);
                // The thread is only passed on while enabled
                ThreadState selected = !z ? null : threadState;
                // For example enabled false with the set {a} yields Pair(null, {a}).
                return new Pair(selected, set);
            }
        }
    }
}
