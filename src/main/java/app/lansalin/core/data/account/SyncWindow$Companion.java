package app.lansalin.core.data.account;

import account.SyncWindowHolder;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class SyncWindow$Companion {
    public final KSerializer serializer() {
        // Each call reads the serializer held by SyncWindowHolder.serializer. Nothing is cached
        // here.
        return (KSerializer) ((Lazy) SyncWindowHolder.serializer).getValue();
    }
}
