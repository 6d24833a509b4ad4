/*
 * A continuation frame for ConnectViewModel.signInWithPassword. It keeps email, id and the
 * AuthToken across a suspension, together with the resume result and the state label.
 */
package app.lansalin.connect;

import auth.AuthToken;

public final class SetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String email;
    public String id;
    public AuthToken token;
    public Object result;
    public int label;
    public final ConnectViewModel viewModel;

    public SetupContinuation(ConnectViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result first, sets the top bit of label, then re-enters signInWithPassword
        // with this frame and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.signInWithPassword(null, null, null, null, null, null, this);
    }
}
