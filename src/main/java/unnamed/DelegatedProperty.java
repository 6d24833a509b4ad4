/*
 * getValue first calls update with owner.c.f() as the source and null extra arguments, then
 * returns store.p's value. update converts source.d() with keyConverter and, depending on
 * owner.c.g(), passes it either to store.g with a second converted key or to store.h with the
 * extra arguments.
 */
package unnamed;

public final class DelegatedProperty implements ou4 {

    public final w85 store;

    public final t85 owner;

    public hg1 valueConverter;

    public hg1 keyConverter;

    public DelegatedProperty(t85 owner, w85 store, hg1 from, hg1 into) {
        this.owner = owner;
        this.store = store;
        this.valueConverter = from;
        this.keyConverter = into;
    }

    public final void update(u85 source, Object i, kh o) {
        Object o2 = keyConverter.i(source.d());
        if (owner.c.g()) {
            store.g(keyConverter.i(source.b()), o2, (s81) valueConverter.i(source));
        } else {
            store.h(o2, (s81) valueConverter.i(source), i, o);
        }
    }

    @Override
    public final Object getValue() {
        update(owner.c.f(), null, null);
        return store.p.getValue();
    }
}
