/*
 * Function1 that captures an endpoint, device token, subscription and two times once, then maps
 * each account id string it is given to a PurgeSnapshotEntity.
 */
package app.mail.sync;

import app.mail.db.PurgeSnapshotEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutboxEntryFactory implements Function1 {

    public final String endpoint;
    public final String deviceToken;
    public final String subscription;
    public final long expires;
    public final Long since;

    public OutboxEntryFactory(String endpoint, String deviceToken, String subscription, long expires, Long since) {
        this.endpoint = endpoint;
        this.deviceToken = deviceToken;
        this.subscription = subscription;
        this.expires = expires;
        this.since = since;
    }

    @Override
    public final Object invoke(Object event) {
        // A non-String argument throws ClassCastException here, and a null one fails the check
        // that follows, which reports it as "it".
        String accountId = (String) event;
        Intrinsics.checkNotNullParameter(accountId, "it");
        // The entity's argument order puts the account id fourth, between subscription and
        // expires, unlike this class's constructor order.
        return new PurgeSnapshotEntity(this.endpoint, this.deviceToken, this.subscription, accountId, this.expires, this.since);
    }
}
