/*
 * Composable content lambda taking a composer and a changed mask, whose behavior depends on which
 * constructor built it. Instances from the first constructor forward the call to a new MenuRestart
 * built from the same fields. Instances from the second render the swipe settings: three dropdown
 * pickers, one each for swipe right, swipe left and swipe far left, followed by a caption. Each
 * picker reads its current SwipeAction from a State, shares one options list, and gets a
 * remembered label function and a remembered setter on SettingsViewModel.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.settings.DispatchingCallback;
import app.lansalin.settings.ReadingLabels;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.sync.SwipeAction;
import app.lansalin.util.BaseDataDecoder;

import java.util.List;

public final class SwipeSettingsContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * These six fields are typed Object because their contents depend on the constructor. The kind
     * 0 form holds functions, a SyncStatus and a Modifier; the kind 1 form holds a List, Context,
     * SettingsViewModel and three States.
     */
    public final Object actions;
    public final Object swipeAction;
    public final Object swipeState;
    public final Object swipeLeftState;
    public final Object swipeLeftFarState;
    public final Object context;

    /**
     * Stores 0 as the kind whatever value the last argument has, so instances built here always
     * forward to MenuRestart.
     */
    public SwipeSettingsContent(kotlin.jvm.functions.Function0 actions, SyncStatus swipeAction, androidx.compose.ui.Modifier swipeState, kotlin.jvm.functions.Function2 swipeLeftState, kotlin.jvm.functions.Function2 swipeLeftFarState, kotlin.jvm.functions.Function0 context, int kind) {
        this.kind = 0;
        this.actions = actions;
        this.swipeAction = swipeAction;
        this.swipeState = swipeState;
        this.swipeLeftState = swipeLeftState;
        this.swipeLeftFarState = swipeLeftFarState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Moved to MenuRestart (the navigation menu builds without the rest of this group).
                return new MenuRestart((kotlin.jvm.functions.Function0) this.actions, (SyncStatus) this.swipeAction, (androidx.compose.ui.Modifier) this.swipeState, (kotlin.jvm.functions.Function2) this.swipeLeftState, (kotlin.jvm.functions.Function2) this.swipeLeftFarState, (kotlin.jvm.functions.Function0) this.context, 0).invoke(composer, changed);
            default:
                {
                    List actions = (List) this.actions;
                    Context context = (Context) this.context;
                    SettingsViewModel swipeAction = (SettingsViewModel) this.swipeAction;
                    androidx.compose.runtime.State swipeState = (androidx.compose.runtime.State) this.swipeState;
                    androidx.compose.runtime.State swipeLeftState = (androidx.compose.runtime.State) this.swipeLeftState;
                    androidx.compose.runtime.State swipeLeftFarState = (androidx.compose.runtime.State) this.swipeLeftFarState;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                    // impl is assigned only when the mask test passes, through short-circuit
                    // evaluation, and it is used only in the skip branch.
                    androidx.compose.runtime.ComposerImpl impl;
                    // Skip when the composer reports nothing changed.
                    if ((((Integer) changed).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer1).getSkipping()) {
                        // For example, a mask of 2 gives 2 & 3 == 2, so the group is skipped if
                        // the composer is skipping; a mask of 0 or 3 always renders.
                        impl.skipToGroupEnd();
                    } else {
                        // Six remembered slots are read below in a fixed order. Remembered values
                        // are matched by position, so reordering or conditionally skipping one
                        // would hand later reads the wrong cached object.
                        String title = BaseDataDecoder.getStringResource(R.string.settings_swipe_right_title, composer1);
                        SwipeAction value = (SwipeAction) swipeState.getValue();
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) composer1;
                        // Remembered callbacks are rebuilt only when their inputs change.
                        boolean changed1 = impl1.changedInstance(context);
                        Object cached = impl1.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The cache is rebuilt when the Context instance differs from the last
                        // composition, or when the slot is still empty on first composition.
                        if (changed1 || cached == empty) {
                            // Each picker's ReadingLabels gets a different int, here 16, then 17
                            // and 18 below, so the three label functions are distinct objects.
                            cached = new ReadingLabels(context, 16);
                            impl1.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function1 rightAction = (kotlin.jvm.functions.Function1) cached;
                        boolean changed2 = impl1.changedInstance(swipeAction);
                        Object cached2 = impl1.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            // Wraps a reference to SettingsViewModel.setSwipeRight as a
                            // one-argument function. It is rebuilt only when the view model
                            // instance changes, which keeps the picker's callback stable across
                            // recompositions.
                            DispatchingCallback callback = new DispatchingCallback(1, swipeAction, SettingsViewModel.class,
                                    "setSwipeRight",
                                    "setSwipeRight(Lapp/lansalin/core/data/settings/SwipeAction;)V", 0, 0, 11);
                            impl1.updateRememberedValue(callback);
                            cached2 = callback;
                        }
                        // All three pickers share the same actions list as their options and
                        // differ in title, current value, label function and setter.
                        SettingsScreensKt.DropdownPicker(title, actions, value, rightAction, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) cached2, null, impl1, 48, 32);
                        String leftTitle = BaseDataDecoder.getStringResource(R.string.settings_swipe_left_title, impl1);
                        SwipeAction leftValue = (SwipeAction) swipeLeftState.getValue();
                        boolean changed3 = impl1.changedInstance(context);
                        Object cached3 = impl1.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            cached3 = new ReadingLabels(context, 17);
                            impl1.updateRememberedValue(cached3);
                        }
                        kotlin.jvm.functions.Function1 leftAction = (kotlin.jvm.functions.Function1) cached3;
                        boolean changed4 = impl1.changedInstance(swipeAction);
                        Object cached4 = impl1.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            SettingsViewModel swipeAction1;
                            // Same pattern as the swipe-right setter, but bound to setSwipeLeft.
                            DispatchingCallback callback = new DispatchingCallback(1, swipeAction1 = swipeAction, SettingsViewModel.class,
                                    "setSwipeLeft",
                                    "setSwipeLeft(Lapp/lansalin/core/data/settings/SwipeAction;)V", 0, 0, 12);
                            swipeAction = swipeAction1;
                            impl1.updateRememberedValue(callback);
                            cached4 = callback;
                        }
                        // The left picker's value comes from swipeLeftState, so the right and left
                        // choices are stored independently.
                        SettingsScreensKt.DropdownPicker(leftTitle, actions, leftValue, leftAction, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) cached4, null, impl1, 48, 32);
                        String leftFarTitle = BaseDataDecoder.getStringResource(R.string.settings_swipe_left_far_title, impl1);
                        SwipeAction leftFarValue = (SwipeAction) swipeLeftFarState.getValue();
                        boolean changed5 = impl1.changedInstance(context);
                        Object cached5 = impl1.rememberedValue();
                        if (changed5 || cached5 == empty) {
                            cached5 = new ReadingLabels(context, 18);
                            impl1.updateRememberedValue(cached5);
                        }
                        kotlin.jvm.functions.Function1 leftFarAction = (kotlin.jvm.functions.Function1) cached5;
                        boolean changed6 = impl1.changedInstance(swipeAction);
                        Object cached6 = impl1.rememberedValue();
                        if (changed6 || cached6 == empty) {
                            // Bound to setSwipeLeftFar, so the third picker's selection only
                            // updates the far-left setting.
                            DispatchingCallback callback = new DispatchingCallback(1, swipeAction, SettingsViewModel.class,
                                    "setSwipeLeftFar",
                                    "setSwipeLeftFar(Lapp/lansalin/core/data/settings/SwipeAction;)V", 0, 0, 13);
                            impl1.updateRememberedValue(callback);
                            cached6 = callback;
                        }
                        SettingsScreensKt.DropdownPicker(leftFarTitle, actions, leftFarValue, leftFarAction, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) cached6, null, impl1, 48, 32);
                        String captionTitle = BaseDataDecoder.getStringResource(R.string.settings_swipe_caption, impl1);
                        // The caption's text style and color are read from the Material3
                        // typography and color scheme composition locals, so they follow the
                        // active theme.
                        androidx.compose.ui.text.TextStyle l2 = ((androidx.compose.material3.Typography) impl1.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                        long s4 = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) impl1.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        app.theme.ComposeText.text(captionTitle, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8), s4, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, l2, impl1, 48, 0, 65528);
                    }
                    // Both the skip path and the render path return Unit.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 settings-content form, storing the options list, Context, view model and
     * the three swipe States that the render branch casts back.
     */
    public SwipeSettingsContent(List actions, Context context, SettingsViewModel swipeAction, androidx.compose.runtime.State swipeState, androidx.compose.runtime.State swipeLeftState, androidx.compose.runtime.State swipeLeftFarState) {
        kind = 1;
        this.actions = actions;
        this.context = context;
        this.swipeAction = swipeAction;
        this.swipeState = swipeState;
        this.swipeLeftState = swipeLeftState;
        this.swipeLeftFarState = swipeLeftFarState;
    }
}
