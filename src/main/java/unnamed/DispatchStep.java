/*
 * Bundles four small suspend lambdas selected by the variant byte: a Command filter, a WorkerState
 * check, a listener teardown and a Phase check. Each call to g goes through r, which builds a new
 * DispatchStep of the same variant bound to the given continuation and argument. g then runs that
 * copy's t with Unit, so the receiving instance's value field is never written by g. For variants
 * 0, 1 and 3, t returns a Boolean computed from the stored value; variant 2 returns Unit after
 * removing a listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchStep extends SuspendLambdaBase implements Function2 {
    // Selects which of the four bundled suspend lambdas this instance runs.
    public final byte variant;
    public Object value;

    public DispatchStep(int i, he0 continuation, byte b) {
        super(i, continuation);
        this.variant = b;
    }

    /**
     * Variant 2 discards t's result and returns Unit itself; the other variants return whatever t
     * returns.
     */
    @Override
    public final Object g(Object obj, Object continuation) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                app.mail.sync.Command command = (app.mail.sync.Command) obj;
                return ((DispatchStep) r((he0) continuation, command)).t(unit);
            case 1:
                WorkerState workerState = (WorkerState) obj;
                return ((DispatchStep) r((he0) continuation, workerState)).t(unit);
            case 2:
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                ((DispatchStep) r((he0) continuation, listenerHolder)).t(unit);
                return unit;
            default:
                Phase phase = (Phase) obj;
                return ((DispatchStep) r((he0) continuation, phase)).t(unit);
        }
    }

    /**
     * Every variant passes arity 2 and copies its own variant byte, so the fresh instance runs the
     * same branch of t.
     */
    @Override
    public final he0 r(he0 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                DispatchStep dispatchStep = new DispatchStep(2, continuation, (byte) 0);
                dispatchStep.value = obj;
                return dispatchStep;
            case 1:
                DispatchStep dispatchStep2 = new DispatchStep(2, continuation, (byte) 1);
                dispatchStep2.value = obj;
                return dispatchStep2;
            case 2:
                DispatchStep dispatchStep3 = new DispatchStep(2, continuation, (byte) 2);
                dispatchStep3.value = obj;
                return dispatchStep3;
            default:
                DispatchStep dispatchStep4 = new DispatchStep(2, continuation, (byte) 3);
                dispatchStep4.value = obj;
                return dispatchStep4;
        }
    }

    @Override
    public final Object t(Object obj) {
        boolean result;
        byte b = this.variant;
        result = true;
        switch (b) {
            case 0:
                app.mail.sync.Command command = (app.mail.sync.Command) this.value;
                s14.B(obj);
                // Yields true for any Command except a CancelCommand.
                return Boolean.valueOf(!(command instanceof CancelCommand));
            case 1:
                s14.B(obj);
                // Result stays true only when the state is exactly ShutDown.
                if (((WorkerState) this.value) != WorkerState.ShutDown) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 2:
                ListenerHolder listenerHolder = (ListenerHolder) this.value;
                s14.B(obj);
                // The getClass calls throw NullPointerException on a null holder or key before
                // detach or remove can run.
                listenerHolder.getClass();
                SettingsRepository.imageAllowlistKey.getClass();
                listenerHolder.detach();
                listenerHolder.listeners.remove(SettingsRepository.imageAllowlistKey);
                return Unit.INSTANCE;
            default:
                Phase phase = (Phase) this.value;
                s14.B(obj);
                // Result is false only for START; every other phase gives true.
                if (phase == Phase.START) {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}
