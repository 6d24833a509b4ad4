/*
 * Renders one block of the settings screen as a composable callback, chosen by a variant byte
 * fixed at construction. The blocks are the delivery-mode choice, the notification-content choice,
 * the app-icon choice, or a list of thread-action checkboxes with a caption. Each call receives
 * the composer and change flags, and skips to the end of its group when the composer says nothing
 * needs redrawing. The choice blocks read the current selection from the shared state cell. They
 * wire selection to a store setter, plus label and detail callbacks built from the context, and
 * cache all three in remembered slots. The checkbox block reads a set from the same cell and
 * builds one toggle per action.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.util.List;
import java.util.Set;

public final class SettingsContentLambda implements Callback2 {
    /**
     * Selects the block: 0 is delivery mode, 1 notification content, 2 app icon, and any other
     * value the thread-action checkboxes in the default branch.
     */
    public final byte variant;
    public final Context context;
    public final SettingsStore store;
    /**
     * For the choice variants this holds the selected enum value. For the default variant it holds
     * the Set of enabled thread actions, and a different type fails the cast.
     */
    public final MutableStateCell state;

    public SettingsContentLambda(Context context, SettingsStore store, MutableStateCell state) {
        // This constructor always picks variant 3, which falls to the default branch, so instances
        // made this way render the thread-action checkboxes.
        variant = 3;
        this.context = context;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean z = false;
        StateCell state = this.state;
        Context context = this.context;
        // Each variant renders a different settings block.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // shouldRun is false only when the low two bits equal exactly 2. Flags 6 give
                    // 2 and allow skipping, while flags 7 give 3 and force running. Bit 0 is
                    // passed on separately as the forced flag.
                    boolean shouldRun = (flags & 3) != 2 ? true : z;
                    int forced = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        String title = ModifierFactory.stringResource(R.string.settings_delivery_mode_title, impl);
                        List options = ArrayLists.listOf(new DeliveryMode[]{DeliveryMode.INSTANT, DeliveryMode.BATTERY_SAVER});
                        DeliveryMode selected = (DeliveryMode) state.getValue();
                        SettingsStore store = this.store;
                        // Remembered slots are read in a fixed sequence on every run: setter, then
                        // label, then detail. Reordering these reads or making one conditional
                        // would hand each read another's cached value.
                        boolean storeChanged = impl.changedInstance(store);
                        Object setterSlot = impl.rememberedValue();
                        // The setter reference is rebuilt only when the store instance changes or
                        // on first composition, when the slot is still empty. Later recompositions
                        // reuse the same callback object.
                        if (storeChanged || setterSlot == empty) {
                            StoreSetterReference reference = new StoreSetterReference(1, store, SettingsStore.class, "setDeliveryMode",
                                    "setDeliveryMode(Lapp/lansalin/core/data/settings/DeliveryMode;)V", 0, (byte) 3);
                            impl.updateRememberedValue(reference);
                            setterSlot = reference;
                        }
                        BoundSetter setter = (BoundSetter) setterSlot;
                        // The label function depends only on the context, so it is rebuilt only
                        // when the context instance changes.
                        boolean contextChanged = impl.changedInstance(context);
                        Object labelSlot = impl.rememberedValue();
                        if (contextChanged || labelSlot == empty) {
                            labelSlot = new ContextLambda(context, (byte) 12);
                            impl.updateRememberedValue(labelSlot);
                        }
                        Callback1 labelFor = (Callback1) labelSlot;
                        Callback1 onSelect = (Callback1) setter;
                        // Context is compared again rather than reusing contextChanged, because
                        // each change check takes its own slot; skipping it would shift the detail
                        // slot.
                        boolean contextChangedAgain = impl.changedInstance(context);
                        Object detailSlot = impl.rememberedValue();
                        if (contextChangedAgain || detailSlot == empty) {
                            detailSlot = new ContextLambda(context, (byte) 13);
                            impl.updateRememberedValue(detailSlot);
                        }
                        // The store setter doubles as the onSelect callback, so choosing an option
                        // writes straight to the store. The state cell supplies the currently
                        // selected value.
                        MathUtil.choiceSetting(title, options, selected, labelFor, onSelect, (Callback1) detailSlot, impl, 48, 0);
                    } else {
                        // When skipped, the composer keeps what the previous composition produced
                        // for this group.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    boolean shouldRun = (flags & 3) != 2 ? true : z;
                    int forced = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        String title = ModifierFactory.stringResource(R.string.settings_notif_content_title, impl);
                        // Three options in list order: sender and subject, sender only, none.
                        NotificationContent[] contents = new NotificationContent[3];
                        NotificationContent senderOnly = NotificationContent.SENDER_ONLY;
                        NotificationContent none = NotificationContent.NONE;
                        contents[0] = NotificationContent.SENDER_AND_SUBJECT;
                        contents[1] = senderOnly;
                        contents[2] = none;
                        List options = ArrayLists.listOf(contents);
                        NotificationContent selected = (NotificationContent) state.getValue();
                        SettingsStore store = this.store;
                        boolean storeChanged = impl.changedInstance(store);
                        Object setterSlot = impl.rememberedValue();
                        if (storeChanged || setterSlot == empty) {
                            // Same caching rule as the delivery-mode block, but the reference
                            // targets setNotificationContent.
                            StoreSetterReference reference = new StoreSetterReference(1, store, SettingsStore.class, "setNotificationContent",
                                    "setNotificationContent(Lapp/lansalin/core/data/settings/NotificationContent;)V", 0,
                                    (byte) 5);
                            impl.updateRememberedValue(reference);
                            setterSlot = reference;
                        }
                        BoundSetter setter = (BoundSetter) setterSlot;
                        boolean contextChanged = impl.changedInstance(context);
                        Object labelSlot = impl.rememberedValue();
                        if (contextChanged || labelSlot == empty) {
                            labelSlot = new ContextLambda(context, (byte) 18);
                            impl.updateRememberedValue(labelSlot);
                        }
                        Callback1 labelFor = (Callback1) labelSlot;
                        Callback1 onSelect = (Callback1) setter;
                        // A separate change check for the detail slot keeps the slot sequence
                        // identical to the other choice blocks.
                        boolean contextChangedAgain = impl.changedInstance(context);
                        Object detailSlot = impl.rememberedValue();
                        if (contextChangedAgain || detailSlot == empty) {
                            detailSlot = new ContextLambda(context, (byte) 19);
                            impl.updateRememberedValue(detailSlot);
                        }
                        MathUtil.choiceSetting(title, options, selected, labelFor, onSelect, (Callback1) detailSlot, impl, 48, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    boolean shouldRun = (flags & 3) != 2 ? true : z;
                    int forced = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        String title = ModifierFactory.stringResource(R.string.settings_app_icon_title, impl);
                        // Four icons in list order: light, dark, auto, OLED.
                        AppIcon[] icons = new AppIcon[4];
                        AppIcon auto = AppIcon.AUTO;
                        AppIcon oled = AppIcon.OLED;
                        icons[0] = AppIcon.LIGHT;
                        icons[1] = AppIcon.DARK;
                        icons[2] = auto;
                        icons[3] = oled;
                        List options = ArrayLists.listOf(icons);
                        AppIcon selected = (AppIcon) state.getValue();
                        SettingsStore store = this.store;
                        boolean storeChanged = impl.changedInstance(store);
                        Object setterSlot = impl.rememberedValue();
                        if (storeChanged || setterSlot == empty) {
                            // This block uses a different reference class from the other two
                            // choice blocks, but the same caching rule: it is rebuilt only when
                            // the store changes or the slot is empty.
                            StoreEnumSetterReference reference = new StoreEnumSetterReference(1, store, SettingsStore.class, "setAppIcon",
                                    "setAppIcon(Lapp/lansalin/core/data/settings/AppIcon;)V", 0, (byte) 1);
                            impl.updateRememberedValue(reference);
                            setterSlot = reference;
                        }
                        BoundSetter setter = (BoundSetter) setterSlot;
                        boolean contextChanged = impl.changedInstance(context);
                        Object labelSlot = impl.rememberedValue();
                        if (contextChanged || labelSlot == empty) {
                            labelSlot = new ContextLambda(context, (byte) 22);
                            impl.updateRememberedValue(labelSlot);
                        }
                        Callback1 labelFor = (Callback1) labelSlot;
                        Callback1 onSelect = (Callback1) setter;
                        boolean contextChangedAgain = impl.changedInstance(context);
                        Object detailSlot = impl.rememberedValue();
                        if (contextChangedAgain || detailSlot == empty) {
                            detailSlot = new ContextLambda(context, (byte) 23);
                            impl.updateRememberedValue(detailSlot);
                        }
                        MathUtil.choiceSetting(title, options, selected, labelFor, onSelect, (Callback1) detailSlot, impl, 48, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Same skip rule as the other branches: only low bits equal to 2 let the group
                    // skip.
                    boolean shouldRun = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // A replace group wraps the whole loop, so the varying number of
                        // per-action slots is handled as one unit. endGroup below must close it
                        // before the caption is emitted.
                        impl.startReplaceGroup(1974110692);
                        // Emits one checkbox per entry of ENTRIES, in entry order.
                        for (ThreadAction action : (Iterable<ThreadAction>) ThreadAction.ENTRIES) {
                            String label;
                            // Labels are chosen by ordinal, so these cases must follow the enum's
                            // declaration order. An ordinal past 9 reaches the unreachable branch.
                            switch (action.ordinal()) {
                                case 0:
                                    {
                                        label = context.getString(R.string.settings_thread_action_forward);
                                        label.getClass();
                                        break;
                                    }
                                case 1:
                                    {
                                        label = context.getString(R.string.settings_thread_action_archive);
                                        label.getClass();
                                        break;
                                    }
                                case 2:
                                    {
                                        label = context.getString(R.string.settings_thread_action_reply_all);
                                        label.getClass();
                                        break;
                                    }
                                case 3:
                                    {
                                        label = context.getString(R.string.settings_thread_action_delete);
                                        label.getClass();
                                        break;
                                    }
                                case 4:
                                    {
                                        label = context.getString(R.string.settings_thread_action_move);
                                        label.getClass();
                                        break;
                                    }
                                case 5:
                                    {
                                        label = context.getString(R.string.settings_thread_action_mark_unread);
                                        label.getClass();
                                        break;
                                    }
                                case 6:
                                    {
                                        label = context.getString(R.string.settings_thread_action_star);
                                        label.getClass();
                                        break;
                                    }
                                case 7:
                                    {
                                        label = context.getString(R.string.settings_thread_action_print);
                                        label.getClass();
                                        break;
                                    }
                                case 8:
                                    {
                                        label = context.getString(R.string.settings_thread_action_junk);
                                        label.getClass();
                                        break;
                                    }
                                case 9:
                                    {
                                        label = context.getString(R.string.settings_thread_action_snooze);
                                        label.getClass();
                                        break;
                                    }
                                default:
                                    Exhaustive.unreachable();
                                    return null;
                            }
                            // The checkbox is ticked when the state's set contains this action.
                            boolean enabled = ((Set) state.getValue()).contains(action);
                            SettingsStore store = this.store;
                            // Non-short-circuit | runs both checks every time, so slot reads stay
                            // aligned. The toggle is rebuilt when either the store or this
                            // action's ordinal changes.
                            boolean inputsChanged = impl.changedInstance(store) | impl.changedInt(action.ordinal());
                            Object toggleSlot = impl.rememberedValue();
                            if (inputsChanged || toggleSlot == empty) {
                                toggleSlot = new ThreadActionToggle(store, action, (byte) 26);
                                impl.updateRememberedValue(toggleSlot);
                            }
                            // The remembered toggle is passed as the checkbox's change callback,
                            // so ticking it acts on the store for this action.
                            MathUtil.checkboxItem(label, null, enabled, (Callback1) toggleSlot, false, impl, 0, 18);
                        }
                        impl.endGroup(false);
                        // After the list comes a caption in the theme's small body style and
                        // secondary text colour, padded by 16 and 8.
                        String caption = ModifierFactory.stringResource(R.string.settings_thread_actions_caption, impl);
                        TextStyle style = ((Typography) impl.consume(LocalTypography.CURRENT)).bodySmall;
                        long color = ((AppColors) impl.consume(LocalAppColors.CURRENT)).secondaryText;
                        TextRenderer2.text(caption, ColorConverter.padding(Theme.DEFAULT, 16.0F, 8.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 48, 0,
                                131064);
                    } else {
                        // Skipping leaves the previous checkboxes and caption in place.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets the caller choose the variant. The parameter order differs from the first constructor:
     * the store comes before the context.
     */
    public SettingsContentLambda(SettingsStore store, Context context, MutableStateCell state, byte variant) {
        this.variant = variant;
        this.store = store;
        this.context = context;
        this.state = state;
    }
}
