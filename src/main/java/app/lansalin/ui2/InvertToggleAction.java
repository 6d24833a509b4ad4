package app.lansalin.ui2;

public final class InvertToggleAction implements e8.a_2 {
    public final int kind;
    public final e8.c_2 target;
    public final boolean value;

    public InvertToggleAction(e8.c_2 blockAction, boolean value, int kind) {
        this.kind = kind;
        this.target = blockAction;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Boolean inverted = Boolean.valueOf(!value);
                target.j(inverted);
                return q7.c0_2.a;
            default:
                Boolean inverted2 = Boolean.valueOf(!value);
                target.j(inverted2);
                return q7.c0_2.a;
        }
    }
}
