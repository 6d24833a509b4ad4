/*
 * Holds the fourteen arguments of one call to AccountOption.inviteContent and repeats that call
 * each time it is invoked with a Composer and an Integer. The constructor only stores references,
 * so the actions list and the three callbacks passed on are the same objects that were first
 * captured. The Integer argument is cast, which fails on a non-Integer or on null, but its value
 * is never read.
 */
package app.lansalin.ui;

import java.util.List;

// Restart lambda: re-invokes the invite content composable with updated change flags.
public final class LansalinInviteContent implements kotlin.jvm.functions.Function2 {
    public final LansalinMessage invite;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final String label;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final List actions;
    /**
     * flags, widthDp and heightDp are the last three int arguments of inviteContent, kept in that
     * order.
     */
    public final int flags;
    public final int widthDp;
    public final int heightDp;

    public LansalinInviteContent(LansalinMessage invite, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean visible, float elevation, kotlin.jvm.functions.Function0 onLongClick, String label, boolean selected, kotlin.jvm.functions.Function0 onSelect, List actions, int flags, int widthDp, int heightDp) {
        this.invite = invite;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.actions = actions;
        this.flags = flags;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * Forwards every captured field to AccountOption.inviteContent with the supplied composer, and
     * only flags and widthDp are altered first.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Both casts assume the Composer comes first and the Integer second; swapped arguments
        // throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        LansalinMessage invite = this.invite;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        float elevation = this.elevation;
        kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
        String label = this.label;
        boolean selected = this.selected;
        kotlin.jvm.functions.Function0 onSelect = this.onSelect;
        List actions = this.actions;
        // flags gets bit 1 set before a0. widthDp passes through a0 without it, and heightDp is
        // passed as is.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedWidthDp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.widthDp);
        int heightDp = this.heightDp;
        // The composer goes between actions and the three ints, matching inviteContent's parameter
        // order; moving any argument would hand it to the wrong parameter.
        AccountOption.inviteContent(invite, onClick, modifier, enabled, visible, elevation, onLongClick, label, selected, onSelect, actions, composer, updatedFlags, updatedWidthDp, heightDp);
        return kotlin.Unit.INSTANCE;
    }

}
