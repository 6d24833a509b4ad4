/*
 * Acts as one of two functions depending on kind. Kind 0 draws a circular progress ring from a
 * progress supplier, and any other kind tests a map entry against the ttlMillis of a
 * RecentlySeenCache.
 */
package app.lansalin.ui;

import app.mail.sync.RecentlySeenCache;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import java.util.Map;
import app.lansalin.settings.SettingsUtils;
import util.MiscUtils;

public final class ProgressRingDrawer implements Function1 {
    public final int kind;
    public final long ringColor;
    public final Object source;

    public ProgressRingDrawer(int kind, long ringColor, Object source) {
        this.kind = kind;
        this.ringColor = ringColor;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Function0 progress = (Function0) this.source;
                DrawScope canvas = (DrawScope) arg;
                float strokeWidth = canvas.toPx(UndoSnackbarKt.ExtraSmallPadding);
                // Insetting by half the stroke keeps the stroke's outer edge on the canvas bounds
                // instead of clipped.
                float halfStroke = strokeWidth / 2.0f;
                long topLeft = SettingsUtils.packOffset(halfStroke, halfStroke);
                long arcSize = HomeUiUtils.packFloats(Size.width(canvas.size()) - strokeWidth, Size.height(canvas.size()) - strokeWidth);
                long color = this.ringColor;
                canvas.drawArc(Color.withAlpha(0.2f, color), 0.0f, 360.0f, topLeft, arcSize, new Stroke(strokeWidth, 0.0f, 0, 0, 30));
                // The track is a full circle at 20% alpha; progress starts at -90 degrees, the
                // top, and sweeps clockwise by the clamped fraction, so 0.25 sweeps 90 degrees and
                // values outside 0 to 1 give an empty or full ring.
                canvas.drawArc(color, -90.0f, MiscUtils.clamp(((Number) progress.invoke()).floatValue(), 0.0f, 1.0f) * 360.0f, topLeft, arcSize, new Stroke(strokeWidth, 0.0f, 0, 0, 30));
                return Unit.INSTANCE;
            }
            default: {
                RecentlySeenCache recentlySeenCache = (RecentlySeenCache) this.source;
                Map.Entry entry = (Map.Entry) arg;
                Object value = entry.getValue();
                // True when the long field minus the entry's value exceeds ttlMillis: 10000 - 4000
                // = 6000 > 5000 gives true, and a difference exactly equal to the ttl gives false.
                return Boolean.valueOf(this.ringColor - ((Number) value).longValue() > recentlySeenCache.ttlMillis);
            }
        }
    }
}
