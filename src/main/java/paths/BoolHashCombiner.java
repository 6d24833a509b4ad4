package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** R8's icon-path start (m0.a_2.g) under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static PathBuilder createPath(float x, float y) {
        return m0.a_2.g(x, y);
    }
}
