package app.ui;

/**
 * Helper wrapper that provides an accessor for the underlying FloatValueAnimation instance.
 */
public class Wrapper {
    final FloatValueAnimation source;

    public Wrapper(FloatValueAnimation source) {
        this.source = source;
    }

    public FloatValueAnimation getSource() {
        return source;
    }
}
