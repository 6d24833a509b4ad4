/*
 * Supplies the body of a scaffold screen as a Compose content callback that receives the
 * scaffold's inner padding. It emits one layout node that fills the available space with that
 * padding. Inside it goes a lazy column whose content is a ScaffoldListContent built from eleven
 * captured values, and the insets are rendered aligned to the bottom. The ScaffoldListContent is
 * cached in the composer slot and recreated only when some captured value compares different, so
 * the column keeps the same content object across recompositions where nothing changed.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ScaffoldContent implements mg1 {
    public final MailSyncContext manager;
    public final of0 drawerConfig;
    public final Action onOpen;
    public final Action onClose;
    public final hg1 contentColor;
    public final MutableState titleState;
    public final MutableState visibleState;
    public final MutableState enabledState;
    public final InsetsSpec insets;
    public final Context context;
    public final Map extras;

    public ScaffoldContent(MailSyncContext manager, of0 drawerConfig, Action onOpen, Action onClose, hg1 contentColor, MutableState titleState, MutableState visibleState, MutableState enabledState, InsetsSpec insets, Context context, Map extras) {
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
        // getClass throws NullPointerException for a null padding before any composer call.
        padding.getClass();
        // When bits 6 of changed are clear, padding is checked with f and 4 or 2 is ORed in. The S
        // call then decides between emitting the layout and skipping via V.
        boolean modifier = (changedValue & 6) != 0;
        int localeContext;
        if (modifier) {
            localeContext = changedValue;
        } else {
            localeContext = changedValue | (((ComposerImpl) composeContext).f(padding) ? 4 : 2);
        }

        if (((ComposerImpl) composeContext).S(localeContext & 1, (localeContext & 19) != 18)) {
            ShapeElement fillModifier = SizeModifier.fill;
            // Padding goes on the enclosing node only; the lazy column and the insets renderer are
            // given modifiers without it.
            ChainableModifier paddedModifier = ColorConverter.padding(fillModifier, padding);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(ScreenUtils.defaultAlignment, false);
            // The key hash, the local values and the resolved modifier are captured before the
            // node is started, then written into it by the set calls that follow.
            int compositeKeyHash = Long.hashCode(((ComposerImpl) composeContext).T);
            LocalValues density = ((ComposerImpl) composeContext).l();
            ChainableModifier resolvedModifier = Deferreds.resolveModifier((ComposerImpl) composeContext, paddedModifier);
            NodeFactory.instance.getClass();
            ((ComposerImpl) composeContext).e0();
            if (((ComposerImpl) composeContext).S) {
                ((ComposerImpl) composeContext).k(LayoutNode.Y);
            } else {
                ((ComposerImpl) composeContext).n0();
            }

            ModifierFactory.set((ComposerImpl) composeContext, ScreenUtils.setMeasurePolicy, measurePolicy);
            ModifierFactory.set((ComposerImpl) composeContext, ScreenUtils.setLocals, density);
            ModifierFactory.set((ComposerImpl) composeContext, ScreenUtils.setKeyHash, Integer.valueOf(compositeKeyHash));
            ModifierFactory.update((ComposerImpl) composeContext);
            ModifierFactory.set((ComposerImpl) composeContext, ScreenUtils.setModifier, resolvedModifier);
            // Every captured value is compared so the cached content lambda is rebuilt when any of them changes.
            boolean isExpanded = ((((ComposerImpl) composeContext).f(this.titleState) | ((ComposerImpl) composeContext).f(this.contentColor)) | ((ComposerImpl) composeContext).h(this.manager)) | ((ComposerImpl) composeContext).h(this.drawerConfig);
            Context currentContext = this.context;
            boolean layoutDirection = (isExpanded | ((ComposerImpl) composeContext).h(currentContext)) | ((ComposerImpl) composeContext).f(this.visibleState);
            MutableState currentEnabledState = this.enabledState;
            boolean extrasChanged = layoutDirection | ((ComposerImpl) composeContext).f(currentEnabledState);
            Map<?, ?> currentExtras = this.extras;
            boolean onOpenChanged = extrasChanged | ((ComposerImpl) composeContext).h(currentExtras);
            Action openAction = this.onOpen;
            boolean changedChildren = onOpenChanged | ((ComposerImpl) composeContext).f(openAction);
            Action other = this.onClose;
            boolean anyChanged = (changedChildren | ((ComposerImpl) composeContext).f(other)) | ((ComposerImpl) composeContext).f(this.insets);
            // A stored value is reused only when no comparison reported a change and the slot does
            // not hold u60.a.
            Object constraints = ((ComposerImpl) composeContext).P();
            if (anyChanged || constraints == u60.a) {
                // insets is among the compared values, so a change in insets alone rebuilds the
                // cached list content.
                constraints = new ScaffoldListContent(this.manager, this.drawerConfig, openAction, other, this.contentColor, this.titleState, this.visibleState, currentEnabledState, this.insets, currentContext, currentExtras);
                ((ComposerImpl) composeContext).k0(constraints);
            }

            // The lazy column receives the cached ScaffoldListContent as its content and fills the
            // padded node.
            LansalinUtils.lazyColumn(fillModifier, null, null, null, null, null, false, null, (hg1) constraints, (ComposerImpl) composeContext, 6, 510);
            // The insets are rendered after the column, inside the same node, aligned to its
            // bottom.
            SyncFactory.render(this.insets, ActionTransform.INSTANCE.align(Theme.base, ScreenUtils.bottomAlignment), null, (ComposerImpl) composeContext, 6);
            ((ComposerImpl) composeContext).p(true);
        } else {
            ((ComposerImpl) composeContext).V();
        }

        return Unit.INSTANCE;
    }
}
