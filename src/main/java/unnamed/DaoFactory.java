/*
 * Task that creates a data-access object over the held WorkDatabase_Impl, choosing the class by
 * kind. Each invoke returns a new instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements Task {

    public final byte kind;

    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl workDatabase_Impl, byte b) {
        this.kind = b;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        WorkDatabase_Impl workDatabase_Impl = this.database;
        // Kinds 0 to 5 give DatabaseAccess, PreferenceDao, ViewModelHolder, CalendarDao,
        // MessageDao and LabelDao. Any other value, negatives included, gives IdResolver.
        switch (b) {
            case 0:
                return new DatabaseAccess(workDatabase_Impl);
            case 1:
                return new PreferenceDao(workDatabase_Impl);
            case 2:
                return new ViewModelHolder(workDatabase_Impl);
            case 3:
                return new CalendarDao(workDatabase_Impl);
            case 4:
                return new MessageDao(workDatabase_Impl);
            case 5:
                return new LabelDao(workDatabase_Impl);
            default:
                return new IdResolver(workDatabase_Impl);
        }
    }
}
