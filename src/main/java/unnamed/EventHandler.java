/*
 * Runs one of two paths chosen by the kind byte fixed at construction. Kind 0 casts the argument
 * to jj3 and passes its field a to the receiver's a together with an2.B. Every other kind passes
 * the mu3 argument through fg0.W to the receiver's e, then calls the argument's a. Both paths
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class EventHandler implements hg1 {
    public final byte kind;
    public final f25 receiver;

    public EventHandler(f25 receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object i(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        f25 receiver = this.receiver;
        switch (kind) {
            case 0:
                receiver.a(((jj3) argument).a, an2.B);
                return unit;
            case 1: {
                mu3 change = (mu3) argument;
                receiver.e(fg0.W(change, false));
                change.a();
                return unit;
            }
            default: {
                mu3 change = (mu3) argument;
                receiver.e(fg0.W(change, false));
                change.a();
                return unit;
            }
        }
    }
}
