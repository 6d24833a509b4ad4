package app.mail.db;

/**
 * Operation 0 passes item to the repository's insertAdapter and returns its result; every other
 * value, not only 1, goes to deleteAdapter.
 */
public final class MailDelegateAction implements e8.c_2 {
    public final int operation;
    public final OutboxConverters repository;
    public final OutboxEntity item;
    
    public MailDelegateAction(OutboxConverters repository, OutboxEntity item, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.item = item;
    }
    
    @Override
    public Object j(Object input) {
        int operation = this.operation;
        final b5.a_2 _connection = (b5.a_2)input;
        switch (operation) {
            case 0: {
                f8.q_2.f(_connection, "_connection");
                return repository.insertAdapter.C(_connection, item);
            }
            default: {
                f8.q_2.f(_connection, "_connection");
                repository.deleteAdapter.t(_connection, item);
                return q7.c0_2.a;
            }
        }
    }
}
