/*
 * Implements the hg1 callback i for an f15 node, with g choosing one of three behaviours. Kind 0
 * appends to the given list a copy of the node's current k45 whose j45 is rebuilt from field v.
 * Kind 1 stores a new qh value in the node's e15 state, creating the state and its mb3 cache on
 * first use. Any other kind calls F with the existing state and then sets its boolean. Kinds 1 and
 * 2 then call q14.r, oh0.B and fg0.J on the node, and every kind returns a Boolean saying whether
 * it acted.
 */
package unnamed;

import java.util.List;

/**
 * One of three callbacks on the node in {@link #h}, chosen by {@link #g}.
 */
public final class d15 implements hg1 {
    public final byte g;
    public final f15 h;

    public d15(f15 node, byte kind) {
        this.g = kind;
        this.h = node;
    }

    @Override
    public final Object i(Object arg) {
        k45 added;
        boolean handled;
        switch (g) {
            case 0:
                List list = (List) arg;
                k45 current = this.h.V0().n;
                if (current != null) {
                    j45 input = current.a;
                    j45 restyled = new j45(input.a, b55.e(this.h.v, d30.g, 0L, null, 0L, 0, 0L, 16777214), input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j);
                    long c = current.c;
                    added = new k45(restyled, current.b, c);
                    list.add(added);
                } else {
                    added = null;
                }
                // When V0().n is null nothing is appended and false is returned.
                handled = added != null;
                break;
            case 1:
                qh newValue = (qh) arg;
                e15 state = this.h.J;
                l31 defaults = l31.g;
                if (state != null) {
                    // Unless wh2.k matches newValue against the stored state.b, the value is
                    // stored and the existing cache is passed it along with the node's fields.
                    if (!wh2.k(newValue, state.b)) {
                        state.b = newValue;
                        mb3 cache = state.d;
                        if (cache != null) {
                            cache.g(newValue, this.h.v, this.h.w, this.h.y, this.h.z, this.h.A, this.h.B, defaults);
                        }
                    }
                } else {
                    f15 node = this.h;
                    e15 newState = new e15(node.u, newValue);
                    mb3 newCache = new mb3(newValue, this.h.v, this.h.w, this.h.y, this.h.z, this.h.A, this.h.B, defaults);
                    newCache.d(this.h.V0().j);
                    newState.d = newCache;
                    node.J = newState;
                }
                // These three calls run on every kind 1 call, including when the value was
                // unchanged, and kind 1 always returns TRUE.
                q14.r(this.h);
                oh0.B(this.h);
                fg0.J(this.h);
                return Boolean.TRUE;
            default:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                e15 existing = this.h.J;
                if (existing != null) {
                    hg1 callback = this.h.F;
                    if (callback != null) {
                        callback.i(existing);
                    }
                    // J is read again after the callback, so the flag goes on whatever state J
                    // holds by then and is skipped if J was cleared.
                    e15 latest = this.h.J;
                    if (latest != null) {
                        latest.c = booleanValue;
                    }
                    q14.r(this.h);
                    oh0.B(this.h);
                    fg0.J(this.h);
                    handled = true;
                    break;
                } else {
                    handled = false;
                    break;
                }
        }
        return Boolean.valueOf(handled);
    }
}
