/*
 * Bundles a Handle with a MailUiUtils instance as two final fields.
 */
package unnamed;

public final class ResourcePair {
   public final Handle handle;
   public final MailUiUtils utils;

   public ResourcePair(Handle handle, MailUiUtils utils) {
      this.handle = handle;
      this.utils = utils;
   }
}
