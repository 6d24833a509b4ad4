package app.lansalin.ui2;

import java.util.ArrayList;

/**
 * Sheet content with a title showing count, a divider, one item per non-hidden ImportSource, and a
 * spacer.
 */
public final class MessageCountSheet implements e8.f_2 {
    public final int count;
    public final e8.c_2 onSelect;

    public MessageCountSheet(int count, e8.c_2 onSelect) {
        this.count = count;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        z.t_2 columnScope = (z.t_2) scopeArg;
        u0.m_2 composer = (u0.m_2) composerArg;
        int changed = (Integer) changedArg;
        f8.q_2.f(columnScope, "$this$LansalinCenterSheet");
        u0.p_2 skipComposer;
        // Nothing is emitted only when (changed & 0x11) equals 16 and C() returns true.
        if ((changed & 0x11) == 16 && (skipComposer = (u0.p_2) composer).C()) {
            skipComposer.P();
        } else {
            int count = this.count;
            ModalComponents.TitleRow(
                    count == 1 ? "1 message" : androidx.datastore.preferences.protobuf.m0_2.g(count, " messages"),
                    o0.e_2.n(), null, null, composer, 0, 12);
            ModalComponents.Divider(null, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            // Paired with the p(false) after the loop. Keep the two together.
            composerImpl.V(2014107177);
            r7.e_2 sources = ImportSource.entries;
            // Hidden sources are dropped and the others keep their entries order.
            ArrayList list = new ArrayList<>();
            for (Object element : sources) {
                if (!((ImportSource) element).hidden) {
                    list.add(element);
                }
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ImportSource source = (ImportSource) element;
                String label = source.label;
                t1.f_2 icon = source.icon;
                e8.c_2 onSelect = this.onSelect;
                // The non-short-circuit | makes both the f and d calls run on every pass, even
                // when the first one returns true.
                boolean inputsChanged = composerImpl.f(onSelect) | composerImpl.d(source.ordinal());
                Object remembered = composerImpl.L();
                if (inputsChanged || remembered == u0.l_2.a) {
                    // The action is rebuilt only when onSelect or the ordinal of the source
                    // changes, or when nothing is stored yet.
                    remembered = new DelegatingAction(onSelect, source, 1);
                    composerImpl.f0(remembered);
                }
                ModalComponents.IconLabelItem(label, icon, (e8.a_2) remembered, null, null, null, 0.0F, null,
                        composerImpl, 0, 248);
            }
            composerImpl.p(false);
            ModalComponents.VerticalSpacer(0, composerImpl);
        }
        return q7.c0_2.a;
    }
}
