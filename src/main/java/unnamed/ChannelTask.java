/*
 * Forwards lifecycle callbacks to the object the setter owns. In each override, setter.type
 * chooses how that owner is cast and which of its methods runs. Type 0 maps each of the four
 * callbacks to one owner method. Type 1 drives a longer sequence that walks the owner's current h,
 * the controllers derived from it and their operations; b also handles type 2 and any other value.
 * The enabled state passed upward starts as setter.enabled, and setEnabled recomputes it from both
 * flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ChannelTask extends jf3 {
    /**
     * Supplies the owner that the callbacks are routed to and the type code that decides how that
     * owner is cast; every override reads it.
     */
    public final Setter setter;
    /**
     * This task's own switch. It only reaches the superclass through setEnabled, which combines it
     * with setter.enabled, so assigning it directly notifies nothing.
     */
    public boolean enabled = true;

    public ChannelTask(final Setter setter, final zj3 info) {
        // The superclass starts with setter.enabled alone, which agrees with enabled being true at
        // first.
        super(info, setter.enabled);
        this.setter = setter;
    }

    @Override
    public final void c(final hf3 event) {
        ko eventWrapper = new ko(event);
        final Setter setter = this.setter;
        Object obj = setter.owner;
        switch (setter.type) {
            case 0:
                ((m2) obj).m(eventWrapper);
                return;
            case 1:
                xe1 manager = (xe1) obj;
                if (xe1.K(2)) {
                    Objects.toString(manager);
                }
                // For type 1 nothing happens unless the owner has a current h; then each
                // controller collected from it receives the wrapped event.
                if (manager.h != null) {
                    // g gets a one-element list holding h, and its result is iterated as a set of
                    // controllers.
                    for (final yr0 controller : (HashSet<yr0>) manager.g(new ArrayList(Collections.singletonList(manager.h)), 0, 1)) {
                        controller.getClass();
                        xe1.K(2);
                        ArrayList operations = controller.c;
                        ArrayList initializers = new ArrayList();
                        int size = operations.size();
                        for (int i = 0; i < size; i++) {
                            ((tt4) operations.get(i)).getClass();
                            a30.D0(initializers, null);
                        }
                        // The round trip through a mutable set removes repeats, so an initializer
                        // gathered from two operations gets b only once; for example, [x, y, x]
                        // leads to two calls.
                        List elements = CollectionUtils.toList((Iterable) CollectionUtils.toMutableSet(initializers));
                        int size2 = elements.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            ((st4) elements.get(i2)).b(eventWrapper, controller.a);
                        }
                    }
                    // Only the first element of n, if there is one, is looked at before s runs;
                    // later elements are not visited.
                    Iterator it = manager.n.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        app.util.WhenOutlines.s();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        Setter setter = this.setter;
        Object obj = setter.owner;
        switch (setter.type) {
            case 0:
                ((m2) obj).l();
                return;
            case 1:
                xe1 manager = (xe1) obj;
                if (xe1.K(3)) {
                    Objects.toString(manager);
                }
                // The callback is read before B runs, so the final branch tests the value captured
                // here.
                Setter callback = manager.j;
                ArrayList arrayList = manager.n;
                // i is true only while B(true) runs and is reset as soon as it returns.
                manager.i = true;
                manager.B(true);
                manager.i = false;
                if (manager.h != null) {
                    if (!arrayList.isEmpty()) {
                        Set set = new LinkedHashSet(xe1.G(manager.h));
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object next = arrayList.get(i);
                            i++;
                            if (next != null) {
                                app.util.WhenOutlines.s();
                                return;
                            }
                            Iterator it = set.iterator();
                            if (it.hasNext()) {
                                ke1 entry = (ke1) it.next();
                                throw null;
                            }
                        }
                    }
                    // Before the controllers are processed, the s flag of every non-null entry in
                    // h's records is cleared.
                    ArrayList records = manager.h.a;
                    int recordCount = records.size();
                    for (int i3 = 0; i3 < recordCount; i3++) {
                        ke1 entry2 = ((gf1) records.get(i3)).b;
                        if (entry2 != null) {
                            entry2.s = false;
                        }
                    }
                    for (final yr0 controller : (HashSet<yr0>) manager.g(new ArrayList(Collections.singletonList(manager.h)), 0, 1)) {
                        controller.getClass();
                        xe1.K(3);
                        ArrayList operations = controller.c;
                        // The controller's operations go to its own c before any initializers are
                        // collected from them.
                        controller.c(operations);
                        ArrayList initializers = new ArrayList();
                        int size = operations.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ((tt4) operations.get(i4)).getClass();
                            a30.D0(initializers, null);
                        }
                        // As in c, repeated initializers are dropped before a is called on each
                        // with controller.a.
                        List elements = CollectionUtils.toList((Iterable) CollectionUtils.toMutableSet(initializers));
                        int size2 = elements.size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            ((st4) elements.get(i4)).a(controller.a);
                        }
                        int size3 = operations.size();
                        for (int i5 = 0; i5 < size3; i5++) {
                            ((tt4) operations.get(i5)).getClass();
                        }
                        List remaining = CollectionUtils.toList(operations);
                        if (remaining.size() > 0) {
                            ((tt4) remaining.get(0)).getClass();
                            throw null;
                        }
                    }
                    ArrayList records2 = manager.h.a;
                    int recordCount2 = records2.size();
                    // After the controllers, each record entry whose L is still null gets
                    // h(entry).j(); entries with L set are left alone.
                    for (int i6 = 0; i6 < recordCount2; i6++) {
                        ke1 entry5 = ((gf1) records2.get(i6)).b;
                        if (entry5 != null && entry5.L == null) {
                            manager.h(entry5).j();
                        }
                    }
                    // h is cleared only after all its records are handled, then g0 runs; later
                    // calls see no h and take the branch below.
                    manager.h = null;
                    manager.g0();
                    if (xe1.K(3)) {
                        boolean z2 = callback.enabled;
                        manager.toString();
                        return;
                    }
                    return;
                }
                // With no current h, the captured callback's enabled flag chooses between T and
                // the g.b().a() chain.
                if (callback.enabled) {
                    xe1.K(3);
                    manager.T();
                    return;
                }
                xe1.K(3);
                manager.g.b().a();
                return;
            // Types 2 and above are routed only in b; the other callbacks ignore them.
            case 2:
                ((xe3) obj).b();
                return;
            default:
                ((db) obj).i(setter);
                return;
        }
    }

    @Override
    public final void a() {
        Setter setter = this.setter;
        Object obj = setter.owner;
        switch (setter.type) {
            case 0:
                ((m2) obj).k();
                return;
            case 1:
                xe1 manager = (xe1) obj;
                if (xe1.K(3)) {
                    Objects.toString(manager);
                }
                // Type 1 hands the whole callback to the owner's d.
                manager.d();
                return;
            default:
                return;
        }
    }

    @Override
    public final void d(hf3 event) {
        event.getClass();
        new ko(event);
        Setter setter = this.setter;
        Object obj = setter.owner;
        switch (setter.type) {
            case 0:
                ((m2) obj).n();
                return;
            case 1:
                xe1 manager = (xe1) obj;
                if (xe1.K(3)) {
                    Objects.toString(manager);
                }
                // y runs first, then z gets a new we1 built on the same owner together with false.
                manager.y();
                manager.z(new we1(manager), false);
                return;
            default:
                return;
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // Passes the combined flag up through f, so the task is active only when both it and the
        // setter are enabled; for example, enabled true with setter.enabled false passes false.
        f(z && this.setter.enabled);
    }
}
