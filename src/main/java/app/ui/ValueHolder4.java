/*
 * Serializable holder: setValue wraps the new string in a KeyValuePair with a decoded key, and
 * toString returns that pair's text, or an empty string when it is blank.
 */
package app.ui;

import java.io.Serializable;

public class ValueHolder4 implements Serializable {
    private KeyValuePair value;

    public final void setValue(String newValue) {
        this.value = new KeyValuePair(TextUnmasker.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0xffff816f)), newValue);
    }

    @Override
    public String toString() {
        String value = "" + StringCodec.toStringOrEmpty(this.value);
        return StringChecks.isBlank(value) ? "" : value;
    }
}
