/*
 * Zero-argument task whose variant selects one fixed action on a shared mutable value. Variants 0,
 * 1 and 5 store false, 4 stores true, and 2, 3, 6 and 7 store null; each of these returns the unit
 * value.
 */
package unnamed;

public final class ValueSupplier implements Task {
    public final byte variant;
    public final MutableValue state;

    public ValueSupplier(MutableValue mutableState, byte b) {
        this.variant = b;
        this.state = mutableState;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue((Object) null);
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue((Object) null);
                return UnitValue.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 6:
                this.state.setValue((Object) null);
                return UnitValue.INSTANCE;
            case 7:
                this.state.setValue((Object) null);
                return UnitValue.INSTANCE;
            // Any other variant only reads the current value and returns it cast to Measure.
            default:
                return (Measure) this.state.getValue();
        }
    }
}
