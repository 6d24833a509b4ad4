/*
 * Adapts a DelegateTarget to two interfaces: provide returns the target's database field, and
 * dispatch passes its three arguments unchanged to the target's dispatch.
 */
package unnamed;

public final class DelegatingAdapter implements ResultProvider, RequestDispatcher {
   public final DelegateTarget target;

   public DelegatingAdapter(DelegateTarget target) {
      this.target = target;
   }

   @Override
   public final SqlDatabase provide() {
      return this.target.database;
   }

   @Override
   public final Object dispatch(String handler, hg1 data, ie0 request) {
      return this.target.dispatch(handler, data, request);
   }
}
