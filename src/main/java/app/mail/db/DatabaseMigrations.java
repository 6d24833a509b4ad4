/*
 * Holds the schema migrations as static IndexedFlowCollector values, each built from the two
 * versions in its field name plus a third number. It also holds ALTER TABLE statements for
 * mailbox_uidvalidity and a helper that gives a table a new definition while keeping its name and
 * rows.
 */
package app.mail.db;

import app.sync.HtmlFormat;
import java.util.List;

public abstract class DatabaseMigrations {
    /**
     * The third argument is distinct for every migration here, running 0 to 15 from
     * MIGRATION_11_12 on and 16 for this one.
     */
    public static final IndexedFlowCollector MIGRATION_9_10 = new IndexedFlowCollector(9, 10, 16);
    public static final IndexedFlowCollector MIGRATION_11_12 = new IndexedFlowCollector(11, 12, 0);
    public static final IndexedFlowCollector MIGRATION_12_13 = new IndexedFlowCollector(12, 13, 1);
    public static final IndexedFlowCollector MIGRATION_13_14 = new IndexedFlowCollector(13, 14, 2);
    public static final IndexedFlowCollector MIGRATION_14_15 = new IndexedFlowCollector(14, 15, 3);
    public static final IndexedFlowCollector MIGRATION_15_16 = new IndexedFlowCollector(15, 16, 4);
    public static final IndexedFlowCollector MIGRATION_16_17 = new IndexedFlowCollector(16, 17, 5);
    public static final IndexedFlowCollector MIGRATION_17_18 = new IndexedFlowCollector(17, 18, 6);
    public static final IndexedFlowCollector MIGRATION_18_19 = new IndexedFlowCollector(18, 19, 7);
    public static final IndexedFlowCollector MIGRATION_19_20 = new IndexedFlowCollector(19, 20, 8);
    public static final IndexedFlowCollector MIGRATION_20_21 = new IndexedFlowCollector(20, 21, 9);
    public static final IndexedFlowCollector MIGRATION_21_22 = new IndexedFlowCollector(21, 22, 10);
    public static final IndexedFlowCollector MIGRATION_22_23 = new IndexedFlowCollector(22, 23, 11);
    /**
     * Each statement adds a nullable INTEGER column with no default, so rows already in
     * mailbox_uidvalidity get NULL in it.
     */
    public static final List MAILBOX_UIDVALIDITY_COLUMNS = kotlin.collections.ArraysKt.E(new String[]{"ALTER TABLE `mailbox_uidvalidity` ADD COLUMN `highestModSeq` INTEGER", "ALTER TABLE `mailbox_uidvalidity` ADD COLUMN `uidNext` INTEGER", "ALTER TABLE `mailbox_uidvalidity` ADD COLUMN `messageCount` INTEGER"});
    public static final IndexedFlowCollector MIGRATION_23_24 = new IndexedFlowCollector(23, 24, 12);
    public static final IndexedFlowCollector MIGRATION_24_25 = new IndexedFlowCollector(24, 25, 13);
    public static final IndexedFlowCollector MIGRATION_25_26 = new IndexedFlowCollector(25, 26, 14);
    public static final IndexedFlowCollector MIGRATION_26_27 = new IndexedFlowCollector(26, 27, 15);

    // Recreates a table from a new schema, copying the given columns over.
    public static final void rebuildTable(androidx.sqlite.db.SupportSQLiteDatabase connection, String tableName, String newTableSchemaSql, String columns) {
        // For tableName emails this gives emails_new.
        String tempTableName = tableName + "_new";
        String tempTableSchemaSql = kotlin.text.StringsKt.X(newTableSchemaSql, HtmlFormat.concat("`", tableName, "`"), "`" + tempTableName + "`");
        connection.s(tempTableSchemaSql);
        // columns goes verbatim into both the insert list and the select list, so it must be a
        // comma-separated list such as id, name that names columns existing in both tables; the
        // copy has to come before the drop or the rows are lost.
        connection.s("INSERT INTO `" + tempTableName + "` (" + columns + ") SELECT " + columns + " FROM `" + tableName + "`");
        connection.s("DROP TABLE `" + tableName + "`");
        connection.s("ALTER TABLE `" + tempTableName + "` RENAME TO `" + tableName + "`");
    }
}
