package app.lansalin.ui2;

public final class DeferredInvokeAction implements e8.a_2 {
    public final int mode;
    public final Object target;
    public final int index;

    /**
     * The type of target must match mode, otherwise the cast in a throws.
     */
    public DeferredInvokeAction(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object a() {
        // Modes 0 and 1 pass index to a callback. Any other mode reads the element at index from
        // target and calls b on it.
        switch (this.mode) {
            case 0:
                ((e8.c_2) this.target).j(Integer.valueOf(this.index));
                break;
            case 1:
                ((e8.c_2) this.target).j(Integer.valueOf(this.index));
                break;
            default:
                ((l1.p_2) ((e1.u_2) this.target).get(this.index)).b();
                break;
        }
        return q7.c0_2.a;
    }
}
