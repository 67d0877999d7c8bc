package app.ui;

/** Holds whether an IOException was seen; DispatchFunction kind 0 sets it. */
public final class g_2 {
    public boolean n;
}
