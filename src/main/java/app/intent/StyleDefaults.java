package app.intent;

import account.LazyProvider;

import app.sync2.x_2;

public abstract class StyleDefaults {
    /**
     * The two styles differ only in the LazyProvider argument.
     */
    public static final x_2 primaryStyle = new x_2(new LazyProvider(17));
    public static final x_2 secondaryStyle = new x_2(new LazyProvider(18));
}
