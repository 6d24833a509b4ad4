package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Scaffold body. It places a padded, full-size box holding a lazy list, then content from insets
 * aligned to the bottom.
 */
public final class ScaffoldContent implements mg1 {
    public final MailSyncContext manager;
    public final of0 drawerConfig;
    public final Action onOpen;
    public final Action onClose;
    public final hg1 contentColor;
    public final fd3 titleState;
    public final fd3 visibleState;
    public final fd3 enabledState;
    public final InsetsSpec insets;
    public final Context context;
    public final Map extras;

    public ScaffoldContent(MailSyncContext manager, of0 drawerConfig, Action onOpen, Action onClose, hg1 contentColor, fd3 titleState, fd3 visibleState, fd3 enabledState, InsetsSpec insets, Context context, Map extras) {
        this.titleState = titleState;
        this.contentColor = contentColor;
        this.manager = manager;
        this.drawerConfig = drawerConfig;
        this.context = context;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.extras = extras;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.insets = insets;
    }

    @Override
    public final Object f(Object innerPadding, Object composer, Object changed) {
        InnerPadding padding = (InnerPadding) innerPadding;
        ComposeContext composeContext = (ComposeContext) composer;
        int changedValue = (Integer) changed;
        padding.getClass();
        // When the caller has not supplied the padding's change bits (mask 6), they are worked out
        // here: 4 if the padding changed, 2 if not.
        boolean modifier = (changedValue & 6) != 0;
        int localeContext;
        if (modifier) {
            localeContext = changedValue;
        } else {
            localeContext = changedValue | (((fh1) composeContext).f(padding) ? 4 : 2);
        }

        // Builds the content unless the composer allows skipping. Bits 19 equal to 18 mean nothing
        // changed.
        if (((fh1) composeContext).S(localeContext & 1, (localeContext & 19) != 18)) {
            ShapeElement fillModifier = SizeModifier.fill;
            // Padding goes on the box, so the list inside fills only the padded area.
            ChainableModifier paddedModifier = ColorConverter.padding(fillModifier, padding);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(ScreenUtils.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(((fh1) composeContext).T);
            LocalValues density = ((fh1) composeContext).l();
            ChainableModifier resolvedModifier = Deferreds.resolveModifier((fh1) composeContext, paddedModifier);
            NodeFactory.instance.getClass();
            ((fh1) composeContext).e0();
            if (((fh1) composeContext).S) {
                ((fh1) composeContext).k(yp2.Y);
            } else {
                ((fh1) composeContext).n0();
            }

            // The node's measure policy, locals and key hash are set before its modifier.
            ModifierFactory.set((fh1) composeContext, ScreenUtils.setMeasurePolicy, measurePolicy);
            ModifierFactory.set((fh1) composeContext, ScreenUtils.setLocals, density);
            ModifierFactory.set((fh1) composeContext, ScreenUtils.setKeyHash, Integer.valueOf(compositeKeyHash));
            ModifierFactory.update((fh1) composeContext);
            ModifierFactory.set((fh1) composeContext, ScreenUtils.setModifier, resolvedModifier);
            // Every captured value is compared so the cached content lambda is rebuilt when any of them changes.
            boolean isExpanded = ((((fh1) composeContext).f(this.titleState) | ((fh1) composeContext).f(this.contentColor)) | ((fh1) composeContext).h(this.manager)) | ((fh1) composeContext).h(this.drawerConfig);
            Context currentContext = this.context;
            boolean layoutDirection = (isExpanded | ((fh1) composeContext).h(currentContext)) | ((fh1) composeContext).f(this.visibleState);
            fd3 currentEnabledState = this.enabledState;
            boolean extrasChanged = layoutDirection | ((fh1) composeContext).f(currentEnabledState);
            Map<?, ?> currentExtras = this.extras;
            boolean onOpenChanged = extrasChanged | ((fh1) composeContext).h(currentExtras);
            Action openAction = this.onOpen;
            boolean changedChildren = onOpenChanged | ((fh1) composeContext).f(openAction);
            Action other = this.onClose;
            boolean anyChanged = changedChildren | ((fh1) composeContext).f(other);
            // The cached content is replaced when any compared value changed, or while the slot
            // still holds u60.a.
            Object constraints = ((fh1) composeContext).P();
            if (anyChanged || constraints == u60.a) {
                // insets is not among the compared values, so a change in insets alone keeps the
                // cached list content.
                constraints = new ScaffoldListContent(this.manager, this.drawerConfig, openAction, other, this.contentColor, this.titleState, this.visibleState, currentEnabledState, this.insets, currentContext, currentExtras);
                ((fh1) composeContext).k0(constraints);
            }

            // The list content is whatever the slot holds, cached or newly built.
            LansalinUtils.lazyColumn(fillModifier, null, null, null, null, null, false, null, (hg1) constraints, (fh1) composeContext, 6, 510);
            // Emitted after the list and aligned to the bottom of the box.
            SyncFactory.render(this.insets, ActionTransform.INSTANCE.align(Theme.base, ScreenUtils.bottomAlignment), null, (fh1) composeContext, 6);
            ((fh1) composeContext).p(true);
        } else {
            ((fh1) composeContext).V();
        }

        return sc5.a;
    }
}
