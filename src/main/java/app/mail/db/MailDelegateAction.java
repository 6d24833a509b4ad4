package app.mail.db;

/**
 * Operation 0 passes item to the repository's insertAdapter and returns its result; every other
 * value, not only 1, goes to deleteAdapter.
 */
public final class MailDelegateAction implements kotlin.jvm.functions.Function1 {
    public final int operation;
    public final OutboxConverters repository;
    public final OutboxEntity item;
    
    public MailDelegateAction(OutboxConverters repository, OutboxEntity item, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.item = item;
    }
    
    @Override
    public Object invoke(Object input) {
        int operation = this.operation;
        final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
        switch (operation) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                return repository.insertAdapter.insertAndReturnId(_connection, item);
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                repository.deleteAdapter.handle(_connection, item);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
