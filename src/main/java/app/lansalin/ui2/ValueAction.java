package app.lansalin.ui2;

/**
 * Passes the captured message to onSelect on every call. The variant does not change what is sent.
 */
public final class ValueAction implements e8.a_2 {
    public final int variant;
    public final e8.c_2 onSelect;
    public final LansalinMessage value;

    public ValueAction(e8.c_2 onSelect, LansalinMessage message, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.value = message;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    this.onSelect.j(this.value);
                    break;
                }
            default:
                {
                    this.onSelect.j(this.value);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
