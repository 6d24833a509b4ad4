package app.lansalin.ui2;

public final class MessageRenderer implements e8.e_2 {
    public final int index;
    public final LansalinMessage message;
    public final e8.a_2 onClick;
    public final g1.o_2 modifier;

    /**
     * The changed argument is not kept, and both branches pass a0(1) instead.
     */
    public MessageRenderer(LansalinMessage message, e8.a_2 onClick, g1.o_2 modifier, int changed, int index) {
        this.index = index;
        this.message = message;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int index = this.index;
        u0.m_2 composer = (u0.m_2) obj;
        ((Integer) obj2).getClass();
        // Index 0 draws a compact row. Any other index draws a card from the same message, click
        // handler and modifier.
        switch (index) {
            case 0:
                {
                    int changed = u0.d_2.a0(1);
                    MessageRows.CompactRow(this.message, this.onClick, this.modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = u0.d_2.a0(1);
                    MessageCards.Card(this.message, this.onClick, this.modifier, composer, changed);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
