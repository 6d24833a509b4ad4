/*
 * Suspension state for MyViewModel.loadEmailBody, carrying credentials, a collection with its
 * iterator, the current body part and a target collection across suspension points.
 */
package app.lansalin.ui;

import account.AccountCredentials;
import app.lansalin.core.jmap.model.EmailBodyPart;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class EmailBodyLoaderState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public AccountCredentials credentials;
    public Collection collection;
    public Iterator iterator;
    public EmailBodyPart bodyPart;
    public Serializable serializable;
    public Object value;
    public Collection target;
    public Object result;
    public int label;
    public final MyViewModel viewModel;

    public EmailBodyLoaderState(MyViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the top bit of label before re-entering loadEmailBody
        // with this state.
        this.label |= 0x80000000;
        return this.viewModel.loadEmailBody(null, this);
    }
}
