package app.intent;

import java.util.List;

import n1.o0_2;
import n1.v_2;

public abstract class ColorPalette {
    /**
     * Fixed list of eight colors; an index into it always selects the same entry.
     */
    public static final List colors = r7.l_2.E(new v_2[]{new v_2(o0_2.d(4293212469L)), new v_2(o0_2.d(4294675456L)), new v_2(o0_2.d(4294826037L)), new v_2(o0_2.d(4282622023L)), new v_2(o0_2.d(4278225275L)), new v_2(o0_2.d(4280191205L)), new v_2(o0_2.d(4284364209L)), new v_2(o0_2.d(4292352864L))});
}
