package app.theme;

import q0.u6;

public abstract class Defaults {

    /**
     * One instance, created when Defaults loads, is shared by every caller.
     */
    public static final u6 defaults = new u6();

}
