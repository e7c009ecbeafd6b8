/*
 * Holds a string key and a ComposedText value, and renders them in toString by building a format
 * pattern from shifted code points and filling it with the key, the text length and the text, in
 * that order.
 */
package app.ui;

public class KeyedTextValue implements TextValued<String, ComposedText> {
    private String key;
    private ComposedText value;

    public KeyedTextValue() {
    }

    public KeyedTextValue(String key) {
        setKey(key);
    }

    public KeyedTextValue(String key, String value) {
        setKey(key);
        setValue(new ComposedText(value));
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Creates an empty ComposedText only when none is set; an existing value is kept, and the text
     * and params arguments are not read here.
     */
    public void initValue(String text, String params) {
        if (getValue() == null) {
            setValue(new ComposedText());
        } else {
            setValue(getValue());
        }
    }

    public void setValue(ComposedText value) {
        this.value = value;
    }

    @Override
    public ComposedText getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        if (value == null) {
            return "";
        }
        
        String text = value.toString();

        // A null value or blank text gives an empty string before any pattern work starts.
        if (StringUtils.isBlank(text)) return "";
        Object[] args = {this.key, text.length(), text};
        int seed = SeedProvider.value();
        short shift = (short) ((seed | 0x1544) & (~seed | ~5444));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Decodes the format pattern one code point at a time.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            codePoints[length] = shifter.fromValue(shift + length + shifter.toValue(codePoint));
            // Equals length + 1, since (a & b) + (a | b) is a + b, so each pass advances the write
            // index by one.
            length = (length & 1) + (length | 1);
        }
        return String.format(new String(codePoints, 0, length), args);
    }
}
