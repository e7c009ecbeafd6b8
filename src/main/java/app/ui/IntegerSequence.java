/*
 * Wraps a list of integers together with a text form that is built once in the constructor and
 * serves as the object's identity. Non-null entries are copied into items. A null entry stops
 * construction with an IllegalStateException whose message is decoded at runtime. buildText joins
 * the numbers with a decoded separator between a decoded prefix and a decoded suffix. equals and
 * hashCode compare only that text, while toString wraps it in a second decoded prefix and suffix.
 * fromIds builds a sequence from the index of each DayCellView.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class IntegerSequence {

    public final String text;
    public final List<Integer> items = new ArrayList<>();

    public IntegerSequence(List<Integer> t) {
        // Entries before a null are copied into items, but the thrown exception means no instance
        // is ever returned with a partial list.
        for (Integer i : t) {
            if (i != null) {
                this.items.add(i);
                continue;
            }
            // a null entry is rejected with a decoded message
            short key = (short) (KeySeed.get() ^ 0x40c2);
            int[] codes = new int["".length()];
            CodeCursor cursor = new CodeCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.of(code);
                int value = mapper.toValue(code);
                short tableKey = StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.length];
                codes[index] = mapper.fromValue(value - (tableKey ^ (key + index)));
                index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalStateException(message);
        }
        // The text is built from t rather than items; it is reached only when no entry was null,
        // so both hold the same numbers in the same order.
        this.text = buildText(t);
    }

    /**
     * The numbers keep the order of the views, and two view lists with equal indexes give equal
     * sequences.
     */
    static IntegerSequence fromIds(List<DayCellView> coloredTilesViews) {
        List<Integer> data = new ArrayList<>();
        for (DayCellView ctv : coloredTilesViews) {
            data.add(ctv.getIndex());
        }
        return new IntegerSequence(data);
    }

    protected String buildText(List<Integer> t) {
        // decode the leading text
        short prefixKey = (short) (SeededRandom.nextInt() ^ 0xffff976c);
        int[] prefixCodes = new int["".length()];
        CodeCursor prefixCursor = new CodeCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            int doubledKey = prefixKey + prefixKey;
            // doubledKey plus prefixKey is three times the key, so each character is shifted back
            // by three times the key plus its position.
            prefixCodes[prefixLength] = mapper.fromValue(value - (doubledKey + prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        // For example [3, 7] gives prefix, "3", separator, "7", suffix, because the separator is
        // added before every element except the first. An empty list gives only the prefix and the
        // suffix.
        for (int i = 0; i < t.size(); i++) {
            int val = t.get(i);
            if (i != 0) {
                sb.append(StringDecoder.decode("", (short) (KeyBase.get() ^ 0xffffb7db)));
            }
            sb.append(val);
        }
        // decode the trailing text
        short suffixKey = (short) (KeyBase.get() ^ 0xffffaa76);
        int[] suffixCodes = new int["".length()];
        CodeCursor suffixCursor = new CodeCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharMapper mapper = CharMapper.of(code);
            // Here the shift is the key XORed with the position rather than added to it.
            suffixCodes[suffixLength] = mapper.fromValue(mapper.toValue(code) - (suffixKey ^ suffixLength));
            suffixLength++;
        }
        return sb.append(new String(suffixCodes, 0, suffixLength)).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores items and depends only on text, which keeps it consistent with
        // hashCode.
        if (obj instanceof IntegerSequence) {
            IntegerSequence other = (IntegerSequence) obj;
            return this.text.equals(other.text);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        // decode the leading text
        short prefixKey = (short) (SeededRandom.nextInt() ^ 0xffffe103);
        int[] prefixCodes = new int["".length()];
        CodeCursor prefixCursor = new CodeCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            short tableKey = StringDecoder.KEY_TABLE[prefixLength % StringDecoder.KEY_TABLE.length];
            int doubledKey = prefixKey + prefixKey;
            // Unlike the other decoders in this class, this one adds its offset to each value
            // instead of subtracting it.
            prefixCodes[prefixLength] = mapper.fromValue((tableKey ^ (doubledKey + prefixLength)) + value);
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.text);
        // decode the trailing text
        short suffixKey = (short) (KeyMask.get() ^ 0xffff8f69);
        int[] suffixCodes = new int["".length()];
        CodeCursor suffixCursor = new CodeCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            // Each suffix character is shifted back by twice the key plus its position.
            suffixCodes[suffixLength] = mapper.fromValue(value - (suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        return sb.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
