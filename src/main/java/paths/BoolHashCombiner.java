package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** R8's icon-path start (app.util.SharedOutlines.createPath) under the name its caller uses. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static PathBuilder createPath(float x, float y) {
        return app.util.SharedOutlines.createPath(x, y);
    }
}
