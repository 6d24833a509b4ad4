/*
 * On resumption t stores the result in value, sets the top bit of suspendFlags (for example 5
 * becomes -2147483643), and returns owner.f(0, this).
 */
package unnamed;

public final class SuspendContinuation6 extends ie0 {
    public Object value;
    public int suspendFlags;
    public final qt2 owner;

    public SuspendContinuation6(qt2 owner, ie0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.f(0, this);
    }
}
