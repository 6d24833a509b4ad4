/*
 * Resume frame for AccountSyncWorker.syncContacts: t stores the delivered result, marks state, and
 * calls syncContacts again with null arguments and itself.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapSession;

public final class OwnerContinuation extends ie0 {
   public String accountId;
   public ResourceRef request;
   public JmapFetchLambda helper;
   public JmapClient tokenStore;
   public JmapSession session;
   public String name;
   public RemoteKey repository;
   public Object result;
   public int state;
   public final AccountSyncWorker owner;

   public OwnerContinuation(AccountSyncWorker owner, ie0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the top bit and keeps the lower bits; state 2 becomes
      // 0x80000002.
      this.state |= Integer.MIN_VALUE;
      return this.owner.syncContacts(null, null, null, null, this);
   }
}
