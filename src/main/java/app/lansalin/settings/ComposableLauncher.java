package app.lansalin.settings;

import app.lansalin.screens.ActionScreenKt;
import q0.i4_2;

/**
 * kind selects the content: 0 LicenseScreen, 1 primaryIconContent, 2 secondaryIconContent, 3
 * ThemedContainer, anything else ActionScreen.
 */
public final class ComposableLauncher implements e8.e_2 {
    public final e8.a_2 callback;
    public final int kind;

    /**
     * changed is ignored, so this behaves like the two-argument constructor.
     */
    public ComposableLauncher(int changed, int kind, e8.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    private final Object invoke$lambda$0(u0.m_2 composer, int changed) {
        // The flags come from the constant 1. The incoming changed value does not reach
        // LicenseScreen.
        int flags = u0.d_2.a0(1);
        SettingsScreensKt.LicenseScreen(this.callback, composer, flags);
        return q7.c0_2.a;
    }

    private final Object invoke$lambda$1(u0.m_2 composer, int changed) {
        // Drawing is skipped only when the low two bits of changed are 2 and C() returns true. For
        // example, changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2) {
            u0.p_2 composerImpl = (u0.p_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return q7.c0_2.a;
            }
        }
        c1.b_2 content = SettingsScreensKt.primaryIconContent;
        // callback is the only per-instance input. The other arguments are fixed constants.
        i4_2.h(this.callback, null, false, null, null, null, content, composer, 805306368, 510);
        return q7.c0_2.a;
    }

    private final Object invoke$lambda$2(u0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            u0.p_2 composerImpl = (u0.p_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return q7.c0_2.a;
            }
        }
        c1.b_2 content = SettingsScreensKt.secondaryIconContent;
        i4_2.h(this.callback, null, false, null, null, null, content, composer, 805306368, 510);
        return q7.c0_2.a;
    }

    private final Object invoke$lambda$3(u0.m_2 composer, int changed) {
        int flags = u0.d_2.a0(1);
        SettingsScreens.ThemedContainer(this.callback, composer, flags);
        return q7.c0_2.a;
    }

    private final Object invoke$lambda$4(u0.m_2 composer, int changed) {
        int flags = u0.d_2.a0(1);
        ActionScreenKt.ActionScreen(this.callback, composer, flags);
        return q7.c0_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke$lambda$0((u0.m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$lambda$1((u0.m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke$lambda$2((u0.m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return invoke$lambda$3((u0.m_2) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$4((u0.m_2) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposableLauncher(int kind, e8.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
