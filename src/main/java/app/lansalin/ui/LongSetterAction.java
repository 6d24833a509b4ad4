/*
 * Zero-argument action that, each time it runs, reads millis from a LansalinPresetTime and passes
 * it to a one-argument setter, returning Unit.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LongSetterAction implements Function0 {

    public final LansalinPresetTime longSource;

    public final Function1 setter;

    public final int mode;

    public LongSetterAction(final Function1 setter, final LansalinPresetTime longSource, final int mode) {
        this.mode = mode;
        this.setter = setter;
        this.longSource = longSource;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run the same steps; millis is read when invoke runs, so
        // later changes to the preset's millis are picked up.
        switch (mode) {
            case 0:
                final var longSourceMillis = this.longSource.millis;
                this.setter.invoke(longSourceMillis);
                break;

            default:
                final var longSource = this.longSource.millis;
                this.setter.invoke(longSource);
                break;
        }

        return Unit.INSTANCE;
    }
}
