package app.contacts;

/** Result of resolving a DAV item to write: ItemReady or ItemRefused. */
public interface ItemResult {
}
