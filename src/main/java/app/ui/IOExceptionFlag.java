/*
 * A single boolean handed into a dispatch callback and read back afterwards; it starts false.
 */
package app.ui;

/** Holds whether an IOException was seen; DispatchFunction kind 0 sets it. */
public final class IOExceptionFlag {
    public boolean seen;
}
