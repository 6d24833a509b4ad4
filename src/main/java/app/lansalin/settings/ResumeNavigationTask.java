package app.lansalin.settings;

/**
 * Zero-argument task whose section number, fixed at construction, picks one navigation step to run
 * against the navigator for a single back stack entry.
 */
public final class ResumeNavigationTask implements e8.a_2 {
    public final int section;
    public final p4.h_2 owner;
    public final p4.z_2 navigator;

    /**
     * Argument order differs from field order: owner and navigator come first, section last.
     */
    public ResumeNavigationTask(p4.h_2 owner, p4.z_2 navigator, int section) {
        this.section = section;
        this.owner = owner;
        this.navigator = navigator;
    }

    // Every case acts only while the back stack entry is resumed.
    @Override
    public final Object a() {
        // Sections 0 to 23 have their own cases; every other value, negatives included, falls to
        // the default branch.
        switch (section) {
            case 0:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    // If this runs again after the entry has left the resumed state, for example
                    // during a transition, the check is false and nothing happens.
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        // Sections 0, 7, 8 and 10 through 18 all call l() on the navigator and
                        // pass no route string.
                        navigator.l();
                    }
                    // Every branch returns the same shared value whether or not it navigated, so a
                    // caller cannot tell a skipped step from a performed one.
                    return q7.c0_2.a;
                }
            case 1:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        // Sections 1 to 6, 9 and 19 to 23 each pass a different route string to k.
                        p4.z_2.k(navigator, "vacation");
                    }
                    return q7.c0_2.a;
                }
            case 2:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "filters");
                    }
                    return q7.c0_2.a;
                }
            case 3:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "tags");
                    }
                    return q7.c0_2.a;
                }
            case 4:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "privacy");
                    }
                    return q7.c0_2.a;
                }
            case 5:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "storage");
                    }
                    return q7.c0_2.a;
                }
            case 6:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "backup");
                    }
                    return q7.c0_2.a;
                }
            case 7:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 8:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 9:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "addAccount");
                    }
                    return q7.c0_2.a;
                }
            case 10:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 11:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 12:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 13:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 14:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 15:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 16:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 17:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 18:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        navigator.l();
                    }
                    return q7.c0_2.a;
                }
            case 19:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        // Route strings are passed exactly as written, so renaming one changes
                        // which destination is requested.
                        p4.z_2.k(navigator, "allowed-senders");
                    }
                    return q7.c0_2.a;
                }
            case 20:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "accounts");
                    }
                    return q7.c0_2.a;
                }
            case 21:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "license");
                    }
                    return q7.c0_2.a;
                }
            case 22:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "appearance");
                    }
                    return q7.c0_2.a;
                }
            case 23:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "reading");
                    }
                    return q7.c0_2.a;
                }
            // Any unlisted section, including 24 and above, goes to the notifications route
            // instead of failing.
            default:
                {
                    p4.h_2 entry = owner;
                    f8.q_2.f(entry, "<this>");
                    if (entry.n.d == androidx.lifecycle.o_2.RESUMED) {
                        p4.z_2.k(navigator, "notifications");
                    }
                    return q7.c0_2.a;
                }
        }
    }
}
