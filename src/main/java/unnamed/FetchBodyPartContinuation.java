/*
 * State object for MailRepository.findBodyPartContent: t stores the resumed value in result, sets
 * the sign bit of labelBits and calls findBodyPartContent again with four nulls and this object.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailBodyPart;

public final class FetchBodyPartContinuation extends ie0 {
    /**
     * These five typed fields are never written inside this class.
     */
    public String stringA;
    public String stringB;
    public EmailBodyPart bodyPartA;
    public Email email;
    public EmailBodyPart bodyPartB;
    public Object result;
    public int labelBits;
    public final MailRepository owner;

    public FetchBodyPartContinuation(MailRepository parent, ie0 completion) {
        super(completion);
        this.owner = parent;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.findBodyPartContent(null, null, null, null, this);
    }
}
