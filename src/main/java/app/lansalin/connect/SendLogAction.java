package app.lansalin.connect;

import common.TextTransforms;

import java.util.List;

/**
 * Both kinds do the same thing: join lines with "\n" and TextTransforms(25), put the text on the
 * clipboard, then set resultState to true. This class only ever sets true and never resets it, so
 * a repeated copy leaves the state unchanged.
 */
public final class SendLogAction implements e8.a_2 {
    public final int kind;
    public final g2.h1_2 client;
    public final List lines;
    public final u0.t0_2 resultState;

    public SendLogAction(g2.h1_2 clipboard, List list, u0.t0_2 mutableState, int i) {
        this.kind = i;
        this.client = clipboard;
        this.lines = list;
        this.resultState = mutableState;
    }

    @Override // e8.a_2
    public final Object a() {
        int i = this.kind;
        q7.c0_2 unit = q7.c0_2.a;
        List list = this.lines;
        g2.h1_2 clipboard = this.client;
        u0.t0_2 mutableState = this.resultState;
        switch (i) {
            case 0:
                f8.q_2.f(list, "<this>");
                String joined = r7.m_2.l0(list, "\n", null, null, new TextTransforms(25), 30);
                o2.f_2 text = new o2.f_2(joined, null, 6);
                ((g2.h_2) clipboard).a(text);
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                f8.q_2.f(list, "<this>");
                String joined2 = r7.m_2.l0(list, "\n", null, null, new TextTransforms(25), 30);
                o2.f_2 text2 = new o2.f_2(joined2, null, 6);
                ((g2.h_2) clipboard).a(text2);
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
