/*
 * Holds the values of one fetchMessageBody call while it is suspended. On t it stores the incoming
 * result, sets the sign bit of stateBits and calls owner.fetchMessageBody again, with null for the
 * first three arguments and itself as the continuation.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailBodyPart;

import java.util.Iterator;
import java.util.Map;

public final class MessageBodyContinuation extends ie0 {
    public FetchContext fetchContext;
    public String contentType;
    public Map parts;
    public Iterator partIterator;
    public EmailBodyPart bodyPart;
    public String partText;
    public Object result;
    public int stateBits;
    public final MailRepository owner;

    public MessageBodyContinuation(MailRepository mailRepository, ie0 continuation) {
        super(continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchMessageBody(null, null, null, this);
    }
}
