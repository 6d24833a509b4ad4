package unnamed;

public abstract class StorageNotLowTracker {
  /**
   * Always 0; loading the class also requests a log tag.
   */
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
    // The created log tag is not kept.
    Log2.tagFor("StorageNotLowTracker");
  }
}
