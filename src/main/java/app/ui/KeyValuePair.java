/*
 * Holds a string key and value and renders them through a format pattern that is built at runtime.
 */
package app.ui;

public class KeyValuePair implements TextValued<String, String> {
    private String key;
    private String value;

    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        // A blank value yields an empty string, so the format step never runs for it.
        if (TextChecks.isBlank(value)) return "";
        // These are the format arguments in order: key, value length, value. The built pattern
        // decides which of them appear.
        Object[] args = {key, value.length(), value};
        short mask = (short) (SeedRegistry.getSeedInt() ^ -1944);
        int[] chars = new int["".length()];
        Lexer8 lexer8 = new Lexer8("");
        int i = 0;
        while (lexer8.hasNext()) {
            int nextTypeIndex = lexer8.nextTypeIndex();
            UnaryOpExpr1 unaryOperator = UnaryOpExpr1.getUnaryOperator(nextTypeIndex);
            int computeValue = unaryOperator.computeValue(nextTypeIndex);
            // Each character's key mixes the seeded mask with its position.
            int charKey = mask ^ i;
            chars[i] = unaryOperator.transform(charKey + computeValue);
            i++;
        }
        // Only the first i characters that were built form the pattern.
        return String.format(new String(chars, 0, i), args);
    }
}
