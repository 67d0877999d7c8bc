package app.ui;

/** The draw transform of a draw context: moves and scales the canvas that the context draws on. */
public final class i_2 {
    public final d1.b_2 e;

    public i_2(d1.b_2 e) {
        this.e = e;
    }

    public void D(float left, float top) {
        e.r().translate(left, top);
    }

    /** Scales about the pivot, an Offset with x in the high 32 bits and y in the low ones. */
    public void B(float scaleX, float scaleY, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        D(x, y);
        e.r().scale(scaleX, scaleY);
        D(-x, -y);
    }
}
