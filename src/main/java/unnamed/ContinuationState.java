/*
 * Holds the suspended state of MailRepository.load: t stores the resumed result, sets the top bit
 * of label, and calls load again with this object so it carries on.
 */
package unnamed;

import java.util.List;

public final class ContinuationState extends ie0 {
    public List L$0;
    public MailEntry L$1;
    public int label;
    public Object result;
    public final MailRepository this$0;

    public ContinuationState(MailRepository mailRepository, ie0 completion) {
        super(completion);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
