/*
 * Paints a background of a color and/or a brush in the node's shape, then draws the node's content
 * over it. A plain rectangle is filled directly. Any other shape becomes an outline, cached
 * together with the size, layout direction and shape it was made for. onComplete clears that cache
 * and calls NodeUtils.invalidate, so the next draw rebuilds the outline.
 */
package unnamed;

public final class PainterModifierNode extends BaseModifier implements DrawHandler, ResultHandler2, StateListener {
   public Shape painter;
   public long color;
   public Brush brush;
   public float alpha;
   /**
    * Outline used by the last draw; reused only while the size, layout direction and painter match
    * the fields below.
    */
   public CoroutineRunner cachedDrawing;
   public TextDirection lastLayoutDirection;
   public Shape lastPainter;
   public long cachedSize;
   /**
    * Read and cleared right after CoroutineRunner.observe runs the ObserveTask in draw; if it is
    * null there, the getClass check that follows throws.
    */
   public CoroutineRunner pendingDrawing;

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void draw(NodeDrawScope scope) {
      DrawScope drawScope = scope.drawScope;
      if (this.painter == Shapes.RECTANGLE) {
         // An UNSET color skips the fill, so a brush-only background paints just the brush.
         if (!Colors.same(this.color, AnimationUtils.UNSET)) {
            DrawScope.fillRect(scope, this.color, 0L, 0L, 0.0F, 126);
         }

         Brush brush = this.brush;
         if (brush != null) {
            DrawScope.fillRectWithBrush(scope, brush, 0L, 0L, this.alpha, null, 0, 118);
         }
      } else {
         // the outline is rebuilt only when size, layout direction or shape changed
         CoroutineRunner drawing;
         if (Sizes.same(drawScope.size(), this.cachedSize) && scope.getLayoutDirection() == this.lastLayoutDirection && ObjectEquality.areEqual(this.lastPainter, this.painter)) {
            drawing = this.cachedDrawing;
            drawing.getClass();
         } else {
            CoroutineRunner.observe(this, new ObserveTask(this, scope, (byte) 7));
            drawing = this.pendingDrawing;
            this.pendingDrawing = null;
         }

         // The cache keys are refreshed on every draw, so the next call compares against this
         // draw.
         this.cachedDrawing = drawing;
         this.cachedSize = drawScope.size();
         this.lastLayoutDirection = scope.getLayoutDirection();
         this.lastPainter = this.painter;
         drawing.getClass();
         if (!Colors.same(this.color, AnimationUtils.UNSET)) {
            OutlineDrawing.fillOutline(scope, drawing, this.color);
         }

         Brush brush = this.brush;
         if (brush != null) {
            float alpha = this.alpha;
            FillStyle fill = FillStyle.INSTANCE;
            // The brush fill follows the outline kind: rectangles, and rounded rectangles without
            // a path, use direct draw calls, while other shapes draw their path.
            if (drawing instanceof RectOutline) {
               Bounds bounds = ((RectOutline) drawing).bounds;
               float left = bounds.left;
               float top = bounds.top;
               scope.drawRect(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                     OutlineDrawing.sizeOf(bounds), alpha, fill, 3);
            } else {
               OutlinePath path;
               if (drawing instanceof RoundedOutline) {
                  RoundedOutline rounded = (RoundedOutline) drawing;
                  path = rounded.path;
                  if (path == null) {
                     RoundBounds bounds = rounded.bounds;
                     float top = bounds.top;
                     float left = bounds.left;
                     // The corner radius comes from the high 32 bits of cornerRadius and is used
                     // for both axes.
                     float radius = Float.intBitsToFloat((int) (bounds.cornerRadius >> 32));
                     long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                     float width = bounds.right - left;
                     float height = bounds.bottom - top;
                     scope.drawRoundRect(brush, topLeft,
                           (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                           (long) Float.floatToRawIntBits(radius) << 32
                           | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, fill);
                  } else {
                     scope.drawPath(path, brush, alpha, fill, 3);
                  }
               } else {
                  // Any other outline kind stops drawing here, so the content is not drawn either.
                  if (!(drawing instanceof PathOutline)) {
                     Failures.unexpectedType();
                     return;
                  }

                  path = ((PathOutline) drawing).path;
                  scope.drawPath(path, brush, alpha, fill, 3);
               }
            }
         }
      }

      // Content is drawn last so it sits on top of the background.
      scope.drawContent();
   }

   @Override
   public final void onEvent(DataBuilder receiver) {
      PropertyHelper.applyShape(receiver, this.painter);
   }

   @Override
   public final void onComplete() {
      // NaN-packed size: nothing has been drawn yet
      this.cachedSize = 9205357640488583168L;
      // Cleared together with the size, so the cached outline is not reused against old keys.
      this.lastLayoutDirection = null;
      this.cachedDrawing = null;
      this.lastPainter = null;
      NodeUtils.invalidate(this);
   }
}
