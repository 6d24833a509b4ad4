package app.lansalin.ui;

/**
 * One of the nine tiles of the loading mark: its grid cell, the order it drops in, and the block
 * it settles into, in the mark's 48-unit design square.
 */
public final class LoaderDot {
    public final int column;
    public final int row;
    public final int order;
    public final float targetX;
    public final float targetY;
    public final float targetWidth;
    public final float targetHeight;
    public final float targetRadius;

    public LoaderDot(int column, int row, int order, float targetX, float targetY, float targetWidth, float targetHeight, float targetRadius) {
        this.column = column;
        this.row = row;
        this.order = order;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.targetRadius = targetRadius;
    }
}
