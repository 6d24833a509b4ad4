package app.lansalin.core.data.account;

import account.SyncWindow;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class SyncWindow$Companion {
    public final KSerializer serializer() {
        // Each call reads the serializer held by SyncWindow.serializer. Nothing is cached
        // here.
        return (KSerializer) SyncWindow.serializer.getValue();
    }
}
