/*
 * Modifier node that hands pointer input to a delegate node it creates from a lambda bound to
 * itself and registers in the constructor. Pointer events and cancellation are forwarded to that
 * delegate. Focus changes only update the focused flag. The node also reports fixed touch-padding
 * insets converted with the layout node's density.
 */
package unnamed;

public final class ContentPaddingNode extends DelegatingBaseNode implements StreamLifecycle, FocusEventNode, PointerBoundsNode {
    public final PointerInputDelegate delegate;
    public Task localProvider;
    public boolean focused;

    public ContentPaddingNode(Task localProvider) {
        this.localProvider = localProvider;

        PointerInputDelegate node = PointerInputNodes.create(new NodeLambda(this, (byte) 6));

        // Registering the delegate ties it to this node's lifecycle, and the field keeps a direct
        // handle so events can be forwarded to it.
        this.addDelegate(node);

        delegate = node;
    }

    @Override
    public final void onPointerEvent(PointerEventData pass, PointerPhase eventType, long bounds) {
        delegate.onPointerEvent(pass, eventType, bounds);
    }

    @Override
    public final void onFocusChanged(FocusStateInfo focusState) {
        focused = focusState.isFocused();
    }

    @Override
    public final void onCancelPointerInput() {
        delegate.onCancelPointerInput();
    }

    @Override
    public final long defaultTimeout() {
        PaddingSpec $this$defaultTimeout = TouchDefaults.touchPadding;
        PixelDensity density = NodeUtils.requireLayoutNode(this).density;
        $this$defaultTimeout.getClass();
        int mode = PointerDefaults.MODE;
        // The first and third values are 10 dp and the second and fourth are 40 dp, each rounded
        // to whole pixels; at density 2 this packs 20, 80, 20 and 80.
        long result = ParamUtils.packInsets(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
        return result;
    }
}
