/*
 * Exposes a boolean held in observable state, created as false, by unboxing its current value on
 * each getEnabled call.
 */
package unnamed;

public final class BooleanStateHolder implements ji5 {
    public final MutableState2 enabled = RegexUtils.t(Boolean.FALSE);

    @Override // unnamed.ji5
    public final boolean getEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }
}
