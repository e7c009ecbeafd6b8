/*
 * Mutable holder pairing a SegmentedPayload with a key decoded from KeySeed. toString renders the
 * key, the text length and the text through a decoded format pattern. It returns an empty string
 * when the value is null or its text is blank.
 */
package app.ui;

public class ValueHolder implements TextValued<String, SegmentedPayload> {

    private SegmentedPayload value;

    public void setValue(SegmentedPayload value) {
        this.value = value;
    }

    @Override
    public SegmentedPayload getValue() {
        return this.value;
    }

    @Override
    public String getKey() {
        int seed = KeySeed.get();
        return StringDecoder.decodeString("", (short) (~27673 & seed | ~seed & 0x6c19));
    }

    @Override
    public String toString() {
        String txt = "";
        if (value == null) return txt;
        txt = value.toString();
        if (TextChecks.isBlank(txt)) return "";

        // Arguments go to the format in order: key, character count of the payload text, then the
        // text; 'abc' contributes length 3.
        return String.format(TextDecoder.decode("", (short) (KeySeed.get() ^ 0x5377)),  getKey(), txt.length(), txt);
    }
}
