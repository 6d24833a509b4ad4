/*
 * A no-argument click callback that either pops the navigation back stack or navigates to one
 * fixed route, selected by the section number passed at construction. Each call first checks that
 * the owning back stack entry is RESUMED and otherwise does nothing, then returns Unit. Sections
 * 0, 7, 8 and 10 to 18 pop. The others each open a single route, and every number above 23 or
 * below 0 falls through to the notifications route. The class keeps no state beyond its three
 * final fields.
 */
package app.lansalin.settings;

public final class ResumeNavigationTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selector for the switch in invoke; any int is accepted, and unknown values go to the default
     * route.
     */
    public final int section;
    /**
     * Back stack entry whose lifecycle state decides whether invoke acts at all; it is only read,
     * never changed.
     */
    public final androidx.navigation.NavBackStackEntry owner;
    /**
     * Controller that performs the pop or navigate; each route string used with it must match a
     * destination registered on its graph, or navigate throws.
     */
    public final androidx.navigation.NavController navigator;

    /**
     * Takes the entry, the controller and then the section; nothing is validated here, so a null
     * entry only surfaces when invoke runs its null check.
     */
    public ResumeNavigationTask(androidx.navigation.NavBackStackEntry owner, androidx.navigation.NavController navigator, int section) {
        this.section = section;
        this.owner = owner;
        this.navigator = navigator;
    }

    // Every case acts only while the back stack entry is resumed.
    @Override
    public final Object invoke() {
        // Each branch repeats the same guard, so changing the gating rule means editing all
        // twenty-five branches.
        switch (section) {
            case 0:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    // Fails fast with a Kotlin null-parameter error if owner is null, before the
                    // lifecycle is read.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    // Once navigation away starts, this entry leaves RESUMED, so a second click
                    // that arrives during the transition is dropped instead of popping or
                    // navigating twice.
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Popping removes the top destination; if nothing could be popped the
                        // controller returns false, which is ignored here.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 1 pushes the vacation route on top of the current entry, so
                        // going back returns here.
                        navigator.navigate("vacation");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Sections 2 to 6 each push a single route in a fixed order: filters here,
                        // then tags, privacy, storage and backup in the next four cases.
                        navigator.navigate("filters");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 3; a rejected click leaves the tags route unopened and gives the
                        // caller no signal, since Unit is returned either way.
                        navigator.navigate("tags");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 4 opens privacy; the route string must match its registered
                        // destination exactly, including case.
                        navigator.navigate("privacy");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 5 opens storage; like every navigate here it passes no options,
                        // so repeated use from different entries can stack several copies.
                        navigator.navigate("storage");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 6 opens backup; sections 7 and 8, which follow, both pop
                        // instead.
                        navigator.navigate("backup");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Sections 7 and 8 behave exactly like section 0, popping once while
                        // resumed.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 9 pushes addAccount, written in camel case, whereas section 19
                        // uses a hyphenated route, so each must be copied exactly from the graph.
                        navigator.navigate("addAccount");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Sections 10 through 18 all pop, identical to section 0; nine consecutive
                        // numbers share this one effect.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Same pop as section 10; the guard still applies, so a pop already in
                        // progress blocks a second one.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 17 pops once, with the same guard and result as every other pop
                        // branch.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 18 is the last pop case; from 19 onward every section navigates.
                        navigator.popBackStack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 19 pushes allowed-senders; the hyphen is part of the route
                        // string.
                        navigator.navigate("allowed-senders");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 20 pushes the accounts route on top of this entry.
                        navigator.navigate("accounts");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 21 pushes license; like the other navigate cases it passes only
                        // the route, so no arguments reach the destination.
                        navigator.navigate("license");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 22 pushes appearance.
                        navigator.navigate("appearance");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        // Section 23 is the highest explicit number; it pushes reading.
                        navigator.navigate("reading");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Any other section, for example 24 or -1, lands here and pushes notifications, so a
            // mistyped section opens this screen silently rather than failing.
            default:
                {
                    androidx.navigation.NavBackStackEntry entry = owner;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<this>");
                    if (entry.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        navigator.navigate("notifications");
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
