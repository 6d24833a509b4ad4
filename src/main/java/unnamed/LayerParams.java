/*
 * Mutable set of layer drawing parameters. Scale defaults to 1, camera distance to 8, and shadow
 * color to LayerDefaults.SHADOW_COLOR.
 */
package unnamed;

public final class LayerParams {
    public float rotationZ;
    public long shadowColor;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public float pivotX;
    public float pivotY;

    public LayerParams() {
        int mode = LayerDefaults.MODE;
        this.shadowColor = LayerDefaults.SHADOW_COLOR;
    }
}
