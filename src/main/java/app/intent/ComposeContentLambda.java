package app.intent;

import app.lansalin.ui.components.ContactAvatarKt;
import app.lansalin.ui.components.MonogramKt;

import app.lansalin.ui2.LansalinHost;
import app.lansalin.ui2.ImageButton;
import app.lansalin.ui2.MenuConfig;
import app.lansalin.ui2.ModalComponents;
import app.lansalin.ui2.SyncStatus;

import app.theme.ThemeDefinition;

import c1.b_2;

import e8.a_2;
import e8.e_2;

import g1.o_2;

import n1.v_2;

import q7.c0_2;

import t1.f_2;

import app.sync2.d_2;
import app.sync2.m_2;

/**
 * Recomposes one of several composables, chosen by {@code kind}, with the captured arguments.
 */
public final class ComposeContentLambda implements e_2 {
    /**
     * Selects what g recomposes: 0 contact avatar, 1 monogram, 2 host screen, 3 menu icon, and any
     * other value menu text.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaultFlags;

    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * o must be the m_2 composer and o1 a boxed Integer; in kinds 0 and 1 a null o1 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object g(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return the restart helper's own result and pass changed
                // unmodified; the other kinds return c0_2.a.
                return ContactAvatarKt.restartContactAvatar((String) this.first, (String) this.second, (String) this.third, (o_2) this.fourth, this.changed, this.defaultFlags, (m_2) o, ((Integer) o1).intValue());
            case 1:
                // The monogram takes fourth before third, so the argument order differs from the
                // field order.
                return MonogramKt.restartMonogram((String) this.first, (String) this.second, (o_2) this.fourth, (v_2) this.third, this.changed, this.defaultFlags, (m_2) o, ((Integer) o1).intValue());
            case 2:
                // Kinds 2 to 4 set bit 0 of changed before passing it through d_2.a0.
                LansalinHost.LansalinScreen((SyncStatus) this.first, (ThemeDefinition) this.second, (MenuConfig) this.third, (b_2) this.fourth, (m_2) o, d_2.a0(this.changed | 1), this.defaultFlags);
                return c0_2.a;
            case 3:
                // The menu icon takes second before first.
                ImageButton.MenuIcon((f_2) this.second, (String) this.first, (a_2) this.third, (o_2) this.fourth, (m_2) o, d_2.a0(this.changed | 1), this.defaultFlags);
                return c0_2.a;
            default:
                // This branch catches kind 4 and any unknown kind; third and fourth come before
                // second here.
                ModalComponents.MenuText((String) this.first, (f_2) this.third, (o_2) this.fourth, (String) this.second, (m_2) o, d_2.a0(this.changed | 1), this.defaultFlags);
                return c0_2.a;
        }
    }

    /**
     * Fixes kind 1, so the v_2 argument lands in third and the o_2 in fourth, matching the casts
     * in g.
     */
    public ComposeContentLambda(String first, String second, o_2 fourth, v_2 third, int changed, int defaultFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 4; the f_2 goes in third and the trailing String in second, as the default branch
     * of g expects.
     */
    public ComposeContentLambda(String first, f_2 third, o_2 fourth, String second, int changed, int defaultFlags) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 3, storing the leading f_2 in second to match the menu icon casts.
     */
    public ComposeContentLambda(f_2 second, String first, a_2 third, o_2 fourth, int changed, int defaultFlags) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
