/*
 * Serializable enum of connection security modes whose serializer is cached after first use, built
 * by LazyProvider kind 0 as a simple enum serializer over values().
 */
package account;

import app.lansalin.core.data.account.ConnectionSecurity$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum ConnectionSecurity {
    TLS, STARTTLS, NONE;

    public static final ConnectionSecurity$Companion Companion = new ConnectionSecurity$Companion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider(0));
}
