package androidx.datastore.preferences.protobuf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

/** The rememberCoroutineScope outline m0_2.q under the name its caller uses. */
public final class ScopeRemember {

    private ScopeRemember() {
    }

    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineScope scope, Composer composer) {
        return m0_2.q(scope, composer);
    }
}
