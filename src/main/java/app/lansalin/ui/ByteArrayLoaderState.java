/*
 * Suspension state for MyViewModel.loadByteArray; its fields carry credentials, text, bytes and
 * the step label across suspension points.
 */
package app.lansalin.ui;

import account.AccountCredentials;

public final class ByteArrayLoaderState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials credentials;
    public String text;
    public String extraText;
    public byte[] bytes;
    public Object result;
    public int label;
    public final MyViewModel viewModel;

    public ByteArrayLoaderState(MyViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this object as the resume of an existing call, which is then
        // re-entered with this state.
        this.label |= 0x80000000;
        return this.viewModel.loadByteArray(null, this);
    }
}
