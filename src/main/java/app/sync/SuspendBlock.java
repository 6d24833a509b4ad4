/*
 * Suspending call shape taking layout coordinates, a target supplier and a continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface SuspendBlock {
    Object invoke(LayoutCoordinates coordinates, Function0 target, ContinuationImpl continuation);
}
