/*
 * Modifier node that registers itself as its InputServiceAdapter's input node while attached and
 * forwards layout results into state. onAttach reports through Check if another node is already
 * registered, yet takes the slot anyway; onDetach hands itself to the adapter's detach.
 * pendingLayout holds null until the first setLayoutResult.
 */
package unnamed;

public final class TextFieldModifierNode
        extends BaseModifier
        implements FocusNode, LayoutAwareNode {

    public InputServiceAdapter state;
    public TextInputState transformation;
    public SelectionController outputTransformation;

    public final MutableState2 pendingLayout;

    public TextFieldModifierNode(
            InputServiceAdapter state,
            TextInputState transformation,
            SelectionController outputTransformation
    ) {
        this.state = state;
        this.transformation = transformation;
        this.outputTransformation = outputTransformation;

        this.pendingLayout = RegexUtils.stateOf(null);
    }

    @Override
    public void onAttach() {
        InputServiceAdapter currentState = this.state;

        if (currentState.inputNode != null) {
            Check.report("Expected textInputModifierNode to be null");
        }

        // Overwrites any node already registered, so the latest attached node wins.
        currentState.inputNode = this;
    }

    @Override
    public void onDetach() {
        state.detach(this);
    }

    @Override
    public void setLayoutResult(LayoutResult result) {
        pendingLayout.setValue(result);
    }
}
