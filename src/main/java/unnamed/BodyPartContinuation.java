/*
 * Resumes a suspended invite load by storing the resumed result and calling
 * MailViewModel.loadInvite again with itself as the continuation.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailBodyPart;

import java.util.Set;

public final class BodyPartContinuation extends ContinuationImpl {
    public String partId;
    public EmailBodyPart bodyPart;
    public Object result;
    public int state;
    public final MailViewModel viewModel;

    public BodyPartContinuation(MailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering loadInvite, which receives this object and
        // can read that flag and the stored result.
        this.state |= Integer.MIN_VALUE;
        Set set = MailViewModel.localOnlyRoles;
        // The other arguments are null, and whatever loadInvite returns, including a suspension
        // marker, is passed straight back.
        return this.viewModel.loadInvite(null, null, null, null, this);
    }
}
