/*
 * Declares two composition locals that compare provided values by structural equality, so
 * supplying an equal value again does not invalidate readers; their defaults come from
 * LazyProvider instances.
 */
package app.intent;

import account.LazyProvider;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class StyleDefaults {
    public static final DynamicProvidableCompositionLocal primaryStyle = new DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LazyProvider(17));
    public static final DynamicProvidableCompositionLocal secondaryStyle = new DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new LazyProvider(18));
}
