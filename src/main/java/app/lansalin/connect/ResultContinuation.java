/*
 * A continuation frame for ConnectViewModel.authenticateAndSave. It keeps email, id, displayName
 * and token across a suspension, together with the resume result and the state label.
 */
package app.lansalin.connect;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String email;
    public String id;
    public String displayName;
    public String token;
    public Object result;
    public int label;
    public final ConnectViewModel viewModel;

    public ResultContinuation(ConnectViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result first, sets the top bit of label, then re-enters authenticateAndSave
        // with this frame and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return ConnectViewModel.authenticateAndSave(this.viewModel, null, null, null, null, this);
    }
}
