/*
 * Mutable boolean holder whose toString is a prefix from StringDecoder.decryptSecond, keyed by
 * RandomSource2.nextInt XOR a constant, followed by the flag and a closing brace.
 */
package app.ui;

public class ToggleState {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xFFFFB5DE)))
                .append(enabled).append('}').toString();
    }
}
