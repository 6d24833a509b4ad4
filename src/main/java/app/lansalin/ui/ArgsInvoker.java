/*
 * Adapts two composable calls to the two-argument restart lambda Compose expects. Each constructor
 * stores one call's arguments in shared untyped fields and sets kind. invoke then casts the fields
 * back and calls the matching composable with the Composer it receives. The same field holds a
 * different type for each kind, so a read is only valid under the kind that stored it.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda for two composables, chosen by kind. The Contact constructor sets kind 0 for
 * MailScreens.MessageScreen, and the LansalinFolder constructor sets kind 1 for
 * AccountOption.folderRow.
 */
public final class ArgsInvoker implements Function2 {
	/**
	 * Zero picks MessageScreen; every other value, not only 1, takes the folderRow branch.
	 */
	public final int kind;
	public final Object model;
	public final Function0 onClick;
	public final Function1 onChange;
	/**
	 * A Function1 callback when kind is 0, the folder name String when kind is 1.
	 */
	public final Object extra;
	public final Function extraAction;
	/**
	 * A Modifier when kind is 0, a Function0 click handler when kind is 1.
	 */
	public final Object trailing;
	public final boolean enabled;
	/**
	 * Compose changed flags captured from the original call; invoke sets their low bit before
	 * forwarding them.
	 */
	public final int changed;

	public ArgsInvoker(LansalinFolder model, String extra, Function0 onClick, Function0 extraAction, Function1 onChange, Function0 trailing, boolean enabled, int changed) {
		this.kind = 1;
		this.model = model;
		this.extra = extra;
		this.onClick = onClick;
		this.extraAction = extraAction;
		this.onChange = onChange;
		this.trailing = trailing;
		this.enabled = enabled;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.kind) {
			case 0: {
				Contact contact = (Contact) this.model;
				Function1 extraCallback = (Function1) this.extra;
				Function1 secondCallback = (Function1) this.extraAction;
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.trailing;
				// p2 is only cast to Integer and dereferenced, so a null or non-Integer fails
				// here; its value is otherwise unused and the stored flags are forwarded instead.
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// OR-ing 1 into the captured flags and passing them through updateChangedFlags is
				// the usual Compose step before a restart lambda re-invokes its composable.
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				MailScreens.MessageScreen(
					contact, this.onClick, this.onChange, extraCallback, secondCallback, modifier, this.enabled, composer, flags
				);
				break;
			}
			default: {
				LansalinFolder folder = (LansalinFolder) this.model;
				String name = (String) this.extra;
				Function0 secondClick = (Function0) this.extraAction;
				Function0 thirdClick = (Function0) this.trailing;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				AccountOption.folderRow(
					folder, name, this.onClick, secondClick, this.onChange, thirdClick, this.enabled, composer, flags
				);
				break;
			}
		}

		return Unit.INSTANCE;
	}

	public ArgsInvoker(Contact model, Function0 onClick, Function1 onChange, Function1 extra, Function1 extraAction, androidx.compose.ui.Modifier trailing, boolean enabled, int changed) {
		this.kind = 0;
		this.model = model;
		this.onClick = onClick;
		this.onChange = onChange;
		this.extra = extra;
		this.extraAction = extraAction;
		this.trailing = trailing;
		this.enabled = enabled;
		this.changed = changed;
	}
}
