/*
 * Empty companion type held by PurgeSnapshotDao.Companion; it declares no members.
 */
package app.mail.db;

public final class PurgeSnapshotDaoCompanion {
}
