/*
 * Resumption record for MailRepository.findAccountByNames: t stores the incoming value, sets the
 * sign bit of label and calls that method again with two nulls and this record.
 */
package unnamed;

public final class SuspendStringArrayState extends ie0 {
    public Object input;
    public int label;
    public final MailRepository owner;
    public String[] strings;

    public SuspendStringArrayState(MailRepository mailRepository, ie0 continuation) {
        super(continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAccountByNames(null, null, this);
    }
}
