/*
 * Holds a ValueHolder4 paired with a key that is decoded on each getKey call. toString returns an
 * empty string when the value is null or its text is blank. Otherwise it fills a decoded format
 * pattern with the key, the text's length and the text.
 */
package app.ui;

public class ValueBox implements TextValued<String, ValueHolder4> {
    private ValueHolder4 value;

    @Override
    public ValueHolder4 getValue() {
        return this.value;
    }

    @Override
    public String getKey() {
        int seed = SeededRandom.nextInt();
        return StringDecoderB.decodeXor("", (short) (~-23446 & seed | ~seed & ~0x5b95));
    }

    public void setValue(ValueHolder4 valueHolder4) {
        this.value = valueHolder4;
    }

    @Override
    public String toString() {
        ValueHolder4 valueHolder4 = this.value;
        if (valueHolder4 == null) {
            return "";
        }
        String recursiveData = valueHolder4.toString();
        if (StringUtils.isBlank(recursiveData)) {
            return "";
        }
        String str = getKey();
        // The length is counted in UTF-16 chars, so a five-letter ASCII text passes 5.
        return String.format(StringDecoder.decryptThird("", (short) (RandomSource2.nextInt() ^ 0xffffa3a5)), str, Integer.valueOf(recursiveData.length()), recursiveData);
    }
}
