/*
 * State object for MailRepository.updateFlags: t stores the resumed value in resultValue, not in
 * the String field result, then sets the sign bit of labelBits and calls updateFlags again with
 * two nulls and this object.
 */
package unnamed;

public final class FetchSessionContinuation extends ie0 {
    public String result;
    public Object resultValue;
    public int labelBits;
    public final MailRepository owner;

    public FetchSessionContinuation(MailRepository parent, he0 completion) {
        super(completion);
        this.owner = parent;
    }

    @Override
    public final Object t(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.updateFlags(null, null, this);
    }
}
