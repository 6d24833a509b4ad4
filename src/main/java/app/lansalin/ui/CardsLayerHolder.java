package app.lansalin.ui;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

/**
 * Holds one GraphicsLayer (the cards layer withGradient draws) and adds no behaviour of its own.
 */
public final class CardsLayerHolder {
    public final GraphicsLayer wrapped;

    public CardsLayerHolder(GraphicsLayer contentSource) {
        this.wrapped = contentSource;
    }
}
