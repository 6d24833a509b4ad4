/*
 * Saves the state of a suspended MailRepository.fetchVacationResponse call: one VacationResponse
 * held across the suspension, the resume label and the last result passed in.
 */
package app.mail.sync;

import app.lansalin.core.jmap.model.VacationResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VacationResponseContinuation extends ContinuationImpl {
    public VacationResponse L$0;
    public int label;
    public Object result;
    public final MailRepository this$0;

    public VacationResponseContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override // w7.c_2
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption before fetchVacationResponse is re-entered with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVacationResponse(null, null, this);
    }
}
