package unnamed;

public final class SwitchAction implements Function0 {
    public final byte kind;
    public final Function1 target;
    public final CalendarEvent scope;

    public SwitchAction(Function1 function1, CalendarEvent coroutineScope, byte kind) {
        this.kind = kind;
        this.target = function1;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Every kind, listed or not, does the same thing: it passes scope to target.i and returns
        // Unit.INSTANCE, so kind never changes the outcome.
        switch (this.kind) {
            case 0,
                 1,
                 2,
                 3 -> {
                this.target.i(this.scope);
                return Unit.INSTANCE;
            }
            default -> {
                this.target.i(this.scope);
                return Unit.INSTANCE;
            }
        }
    }
}
