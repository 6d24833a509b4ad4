/*
 * Draws the held cards layer shifted sideways under a node's own content. The offset comes from
 * evaluating the function in first against the draw scope. The transform is moved by that many
 * pixels, the GraphicsLayer is drawn, and the shift is undone before drawContent, so only the
 * layer moves and the content lands on top, unshifted.
 */
package app.lansalin.ui;

/**
 * withGradient's draw-layer step (contacts.sync.DispatchLambda kind 18, moved here so ActionWrappers
 * builds without that group's other kinds): first is the shift, second the cards holder.
 */
public final class CardsLayerDraw implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public CardsLayerDraw(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                kotlin.jvm.functions.Function1 offsetOf = (kotlin.jvm.functions.Function1) this.first;
                CardsLayerHolder cardsHolder = (CardsLayerHolder) this.second;
                androidx.compose.ui.node.LayoutNodeDrawScope drawScope = (androidx.compose.ui.node.LayoutNodeDrawScope) obj;
                float offsetX = ((Number) offsetOf.invoke(drawScope)).floatValue();
                drawScope.getDrawContext().getTransform().translate(offsetX, 0.0f);
                try {
                    androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer(drawScope, cardsHolder.wrapped);
                } finally {
                    // Undone in finally so a throwing drawLayer cannot leave later drawing
                    // shifted; an offset of 12 moves the layer 12 px right, then back 12 px.
                    drawScope.getDrawContext().getTransform().translate(-offsetX, -0.0f);
                }
                drawScope.drawContent();
        return unit;
    }
}
