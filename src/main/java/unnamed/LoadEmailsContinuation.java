/*
 * Handles a ContactEdit by setting loading to true, clearing error and launching a
 * LoadContactsBlock in scope. The block gets the manager, the text and all four state holders, so
 * it can report progress and results through them.
 */
package unnamed;

public final class LoadEmailsContinuation implements Function1 {
    public final byte variant;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final DavContactManager manager;
    public final String text;
    public final MutableState resultState;
    public final MutableState extraState;

    public LoadEmailsContinuation(CoroutineScope coroutineScope, MutableState loadingState, MutableState errorState, DavContactManager davContactManager, String str, MutableState resultState, MutableState extraState, byte b) {
        this.variant = b;
        this.scope = coroutineScope;
        this.loading = loadingState;
        this.error = errorState;
        this.manager = davContactManager;
        this.text = str;
        this.resultState = resultState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        // Both branches do the same thing and both pass byte 0 to LoadContactsBlock, so the
        // variant does not change the outcome.
        switch (b) {
            case 0:
                ContactEdit freshMetadata = (ContactEdit) obj;
                Object value = true;
                MutableState mutableState = this.loading;
                // Loading is set and the error cleared before the launch, so the block starts from
                // a reset state.
                mutableState.setValue(value);

                MutableState errorState = this.error;
                errorState.setValue(null);
                Coroutines.launch(coroutineScope, null, null, new LoadContactsBlock(this.manager, freshMetadata, this.text, mutableState, errorState, this.resultState, this.extraState, null, (byte)0), 3);

                return unit;
            default:
                ContactEdit otherMetadata = (ContactEdit) obj;
                Object otherValue = true;
                MutableState otherLoading = this.loading;
                otherLoading.setValue(otherValue);

                MutableState otherError = this.error;
                otherError.setValue(null);
                Coroutines.launch(coroutineScope, null, null, new LoadContactsBlock(this.manager, otherMetadata, this.text, otherLoading, otherError, this.resultState, this.extraState, null, (byte)0), 3);

                return unit;

        }
    }
}
