/*
 * Every call forwards to drawContext.r(); scale wraps its scale call in two translations and keeps
 * no state of its own.
 */
package app.ui;

/** The draw transform of a draw context: moves and scales the canvas that the context draws on. */
public final class DrawTransform {
    public final d1.b_2 drawContext;

    public DrawTransform(d1.b_2 drawContext) {
        this.drawContext = drawContext;
    }

    public void translate(float left, float top) {
        drawContext.r().translate(left, top);
    }

    /** Scales about the pivot, an Offset with x in the high 32 bits and y in the low ones. */
    public void scale(float scaleX, float scaleY, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        // Moving to the pivot, scaling and moving back keeps the pivot fixed: pivot (10, 20) at
        // scale 2 sends (15, 20) to (20, 20).
        translate(x, y);
        drawContext.r().scale(scaleX, scaleY);
        translate(-x, -y);
    }
}
