package app.lansalin.ui;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of LoaderAnimation.shape (connect.DefaultValueProvider kind 17, moved here so the
 * loader builds without that group's other kinds).
 */
public final class LoaderShapeDefault implements Function0 {

    @Override
    public final Object invoke() {
                // Kinds 14 to 17 read a static field and then return a fixed value. The read
                // forces the owning class to initialise, and the field value itself is discarded.
                final float[] keyframeSteps = LoaderAnimation.keyframeSteps;
                return Boolean.FALSE;
    }
}
