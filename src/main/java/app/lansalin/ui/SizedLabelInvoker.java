/*
 * Restart lambda that calls AccountOption.iconLabel again with the icon, selected icon, label,
 * selection flag, click handler, modifier and size captured at construction.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedLabelInvoker implements Function2 {
	public final androidx.compose.ui.graphics.vector.ImageVector icon;
	public final androidx.compose.ui.graphics.vector.ImageVector selectedIcon;
	public final String label;
	public final boolean selected;
	public final Function0 onClick;
	public final androidx.compose.ui.Modifier modifier;
	public final float size;

	public SizedLabelInvoker(androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector selectedIcon, String label, boolean selected, Function0 onClick, androidx.compose.ui.Modifier modifier, float size, int changed) {
		this.icon = icon;
		this.selectedIcon = selectedIcon;
		this.label = label;
		this.selected = selected;
		this.onClick = onClick;
		this.modifier = modifier;
		this.size = size;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Integer) p2).getClass();
		// The constructor's changed argument is not stored, so updateChangedFlags always receives
		// 1. p2 is only checked to be an Integer.
		int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		AccountOption.iconLabel(this.icon, this.selectedIcon, this.label, this.selected, this.onClick, this.modifier, this.size, composer, flags);
		return Unit.INSTANCE;
	}
}
