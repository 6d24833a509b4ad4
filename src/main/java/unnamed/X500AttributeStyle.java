/*
 * Passes its style parameters straight to the MailUtils base constructor.
 */
package unnamed;

public final class X500AttributeStyle extends MailUtils {
   public X500AttributeStyle(StyleParameters parameters) {
      super(parameters);
   }
}
