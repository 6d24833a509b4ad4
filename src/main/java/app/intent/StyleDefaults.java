package app.intent;

import app.lansalin.sync2.ListDensity;
import app.lansalin.sync2.PreviewLines;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class StyleDefaults {
    /**
     * The two styles differ only in their default (account/LazyProvider kinds 17/18: density NORMAL, preview lines NONE).
     */
    public static final DynamicProvidableCompositionLocal primaryStyle = new DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> ListDensity.NORMAL);
    public static final DynamicProvidableCompositionLocal secondaryStyle = new DynamicProvidableCompositionLocal(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> PreviewLines.NONE);
}
