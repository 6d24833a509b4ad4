/*
 * DisposableEffectResult whose a() casts holder.h to o0.g_2, then calls R() and afterwards Q with
 * the stored value.
 */
package app.lansalin.ui;

public final class ReplayAction implements androidx.compose.runtime.DisposableEffectResult {
    public final l.f_2 holder;
    public final int value;

    public ReplayAction(l.f_2 holder, int value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void a() {
        o0.g_2 target = (o0.g_2) this.holder.h;
        target.R();
        target.Q(this.value);
    }
}
