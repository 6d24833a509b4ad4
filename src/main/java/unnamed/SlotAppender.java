/*
 * Appends one value to the end of a node's slot range in writer: a kh1 value is first passed to
 * two members of rememberManager, then a slot is opened where the node's slots end, and writer's
 * saved positions are moved past it when they lay at or beyond that spot.
 */
package unnamed;

public final class SlotAppender extends im3 {
    public static final SlotAppender INSTANCE = new SlotAppender(0, 2, 1);

    @Override
    public final void a(o20 arguments, jl applier, jq4 writer, i34 rememberManager, jm3 errorContext) {
        ah1 node = (ah1) arguments.d(0);
        Object value = arguments.d(1);
        if (value instanceof kh1) {
            kh1 remember = (kh1) value;
            rememberManager.e.b(remember);
            rememberManager.d.a(remember);
        }
        if (writer.n != 0) {
            a70.a("Can only append a slot if not current inserting");
        }
        int index = writer.i;
        int insertAnchor = writer.j;
        int anchor = writer.c(node);
        int end = writer.f(writer.b, writer.q(anchor + 1));
        writer.i = end;
        writer.j = end;
        writer.w(1, anchor);
        // For example, index 7 with end 5 becomes 8.
        if (index >= end) {
            index++;
            insertAnchor++;
        }
        writer.c_2[end] = value;
        writer.i = index;
        writer.j = insertAnchor;
    }

    public SlotAppender(int first, int second, int third) {
        super(first, second, third);
    }
}
