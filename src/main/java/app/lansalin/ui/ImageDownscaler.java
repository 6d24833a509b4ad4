/*
 * Sets a smaller decode target from the header's width and height, applying one shared factor to
 * both sides so the aspect ratio is kept.
 */
package app.lansalin.ui;

import android.graphics.ImageDecoder;

/**
 * Scales decoded images down so that their longer side is at most 512 pixels.
 */
public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<unused var>");
        b.u_2.q(decoder);
        int iMax = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        if (iMax > 512) {
            // For a 2048×1024 image the factor is 0.25, giving 512×256.
            float f10 = 512.0f / iMax;
            int width = (int) (info.getSize().getWidth() * f10);
            // Truncation can reach 0 for very thin images; for example, 4000×3 gives a height of
            // 0.384, so each side is clamped to at least 1.
            if (width < 1) {
                width = 1;
            }
            int height = (int) (info.getSize().getHeight() * f10);
            decoder.setTargetSize(width, height >= 1 ? height : 1);
        }
    }
}
