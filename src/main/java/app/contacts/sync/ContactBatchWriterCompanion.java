package app.contacts.sync;

/** Companion of {@link ContactBatchWriter}; it holds no state. */
public final class ContactBatchWriterCompanion {
}
