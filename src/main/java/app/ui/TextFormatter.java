/*
 * Builds readable text for values. describeValue picks a rendering per type: strings as they are,
 * throwables as stack traces with their causes, lists and maps element by element, and motion
 * events by action name. joinValues joins several values with index labels and separators. The
 * brackets, separators, labels and action names these methods add are rebuilt at each call from
 * key-derived code sequences, either in inline loops or through the decoder helper classes. Each
 * key comes from a seed provider call XORed with a constant.
 */
package app.ui;

import android.view.MotionEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class TextFormatter {

    /**
     * Convert a throwable to readable string form.
     *
     * @param throwable throwable
     * @return stack trace
     */
    static String stackTraceToString(Throwable throwable) {
        // The trace is written into an in-memory buffer so it can be returned as one string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the full trace first. The loop then walks getCause and writes
        // each cause's own trace after it, nearest cause first. With A caused by B caused by C,
        // the output holds A's trace, then B's, then C's.
        throwable.printStackTrace(pw);
        Throwable t = throwable.getCause();
        while (t != null) {
            t.printStackTrace(pw);
            t = t.getCause();
        }
        // The buffer is read before the writer is closed. Closing a PrintWriter over a
        // StringWriter does not discard the text already collected.
        String s = sw.toString();
        pw.close();
        return s;
    }

    /**
     * Convert the list to readable string form.
     *
     * @param list list
     * @return readable list
     */
    @SuppressWarnings("unchecked")
    static String listToString(List list) {
        // A null list, an empty list and a list with elements each get their own text, decoded
        // with a different key and offset rule.
        if (list == null) {
            short key = (short) (ShiftSeed.nextInt() ^ 28199);
            // The array is sized by the literal's char length, which is never fewer than its code
            // points. n counts the slots written and is the length passed to String.
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                codes[n] = codec.transform(codec.computeShift(c) - (key + n));
                n++;
            }
            return new String(codes, 0, n);
        } else if (list.isEmpty()) {
            short key = (short) (MaskSeed.nextInt() ^ 12413);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                // The empty-list text uses position XOR key as its offset.
                codes[n] = codec.transform(codec.computeShift(c) - (n ^ key));
                n++;
            }
            return new String(codes, 0, n);
        }
        short key = (short) (SeedProviderC.nextInt() ^ -25865);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // decodeTable is cycled with n modulo its length, so positions past the table's end
            // wrap around. With a four-entry table, position 5 would use entry 1. Here the mixed
            // value is added to the shift rather than subtracted.
            short tableKey = KeyTable.decodeTable[n % KeyTable.decodeTable.length];
            codes[n] = codec.transform(codec.computeShift(c) + (tableKey ^ (key + key + n)));
            n++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, n));
        for (Object object : list) {
            // Nested lists are handled by recursion and get no separator after their text. Every
            // other element gets a separator after it, the last one included.
            if (object instanceof List) {
                sb.append(listToString((List) object));
            } else {
                // append(Object) goes through String.valueOf, so a null element appends "null".
                // Maps, throwables and events inside a list use their own toString, not
                // describeValue.
                sb.append(object);
                // The separator is decoded again for every element, and each time it draws a new
                // seed value.
                short separatorKey = (short) (SeedSource.nextInt() ^ -26207);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIt = new CodePointIterator("");
                int m = 0;
                while (separatorIt.hasNext()) {
                    int c = separatorIt.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    separatorCodes[m] = codec.transform(codec.computeShift(c) - (separatorKey + separatorKey + m));
                    m++;
                }
                sb.append(new String(separatorCodes, 0, m));
            }
        }
        // The closing text adds twice the key plus the position to each shift.
        short suffixKey = (short) (MaskSeed.nextInt() ^ 16942);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIt = new CodePointIterator("");
        int m = 0;
        while (suffixIt.hasNext()) {
            int c = suffixIt.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            suffixCodes[m] = codec.transform(codec.computeShift(c) + (suffixKey + suffixKey + m));
            m++;
        }
        return sb.append(new String(suffixCodes, 0, m)).toString();
    }

    /**
     * Convert the map to readable string form.
     *
     * @param map map
     * @return readable map
     */
    @SuppressWarnings("unchecked")
    static String mapToString(Map map) {
        // The two keys come from successive MaskSeed calls, so the order of the calls decides
        // which value is passed first.
        if (map == null) {
            short first = (short) (MaskSeed.nextInt() ^ 0x285b);
            short second = (short) (MaskSeed.nextInt() ^ 2910);
            return PairKeyDecoder.decode("", first, second);
        }
        if (map.isEmpty()) {
            short key = (short) (SeedProviderE.nextInt() ^ -14671);
            short step = (short) (SeedProviderE.nextInt() ^ -23852);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                // The offset is a table entry XOR (2*key + n*step). With step 3, position 2 mixes
                // 2*key + 6 into the table entry for index 2.
                short tableKey = KeyTable.decodeTable[n % KeyTable.decodeTable.length];
                codes[n] = codec.transform(codec.computeShift(c) + (tableKey ^ (key + key + n * step)));
                n++;
            }
            return new String(codes, 0, n);
        }
        short key = (short) (SeedProviderC.nextInt() ^ 0xffffda03);
        short offset = (short) (SeedProviderC.nextInt() ^ -20935);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Both key + n and a second seeded offset are subtracted from each shift before
            // transform.
            codes[n] = codec.transform(codec.computeShift(c) - (key + n) - offset);
            n++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, n));
        // Entries follow the map's own entrySet order, which a HashMap does not define.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // String.valueOf turns null keys or values into "null" instead of throwing. Nested
            // lists or maps inside values use their toString rather than mapToString.
            String entryKey = String.valueOf(entry.getKey());
            String entryValue = String.valueOf(entry.getValue());
            // For each entry, the format string is decoded with two keys and filled with the key
            // text and then the value text. A separator follows every entry, the last one
            // included.
            sb.append(String.format(StringDecoderY.decodeStringB("", (short) (SeedProvider2.nextInt() ^ 5409),
                    (short) (SeedProvider2.nextInt() ^ 12383)), entryKey, entryValue))
                    .append(StringDecoderY.decodeSingle("", (short) (SeedProviderD.nextInt() ^ -14677)));
        }
        // The closing text is decoded with two successive SeedProviderC values.
        return sb.append(StringDecoder.decodeString("", (short) (SeedProviderC.nextInt() ^ -27670),
                (short) (SeedProviderC.nextInt() ^ -14599))).toString();
    }

    /**
     * Join values in to a string.
     *
     * @param values values
     * @return joined string
     */
    static String joinValues(Object... values) {
        // A null array yields an empty string, and so does an empty array.
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            // The opening text, and the closing text further down, are added only when there are
            // at least two values. A single value gets just its label and rendering.
            if (values.length > 1) {
                short key = (short) (MaskSeed.nextInt() ^ 0x1b7e);
                short step = (short) (MaskSeed.nextInt() ^ 6215);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    codes[n] = codec.transform(codec.computeShift(c) + ((n * step) ^ key));
                    n++;
                }
                sb.append(new String(codes, 0, n));
            }
            // i is the zero-based index written into each item's label.
            int i = 0;
            for (Object item : values) {
                // Each item is written as a decoded label, its index, a second decoded text, and
                // then the value rendered by describeValue.
                sb.append(StringDecoderB.decodeWithKey("", (short) (MaskSeed.nextInt() ^ 0x2887)))
                        .append(i)
                        .append(StringDecoderF.decodeText("", (short) (SeedProvider2.nextInt() ^ 16744),
                                (short) (SeedProvider2.nextInt() ^ 11146)))
                        .append(describeValue(item));
                // Separators go only between items. For three values, they follow items 0 and 1
                // but not item 2.
                if (i < values.length - 1) {
                    short key = (short) (KeySeed.nextInt() ^ 28967);
                    short offset = (short) (KeySeed.nextInt() ^ 17675);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        // This separator adds key + n to each shift and then subtracts a second
                        // seeded offset.
                        codes[n] = codec.transform((key + n) + codec.computeShift(c) - offset);
                        n++;
                    }
                    sb.append(new String(codes, 0, n));
                }
                i++;
            }
            if (values.length > 1) {
                short key = (short) (SeedProviderE.nextInt() ^ -3265);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    CharCodec codec = CharCodec.forCode(c);
                    // The closing text adds three times the key plus the position to each shift.
                    codes[n] = codec.transform(codec.computeShift(c) + (key + key + key + n));
                    n++;
                }
                sb.append(new String(codes, 0, n));
            }
        }
        return sb.toString();
    }

    /**
     * String is checked first so strings come back unchanged. A null object matches none of the
     * instanceof tests and becomes "null" through String.valueOf.
     */
    private static String describeValue(Object object) {
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Throwable) {
            return stackTraceToString((Throwable) object);
        } else if (object instanceof List) {
            return listToString((List) object);
        } else if (object instanceof Map) {
            return mapToString((Map) object);
        } else if (object instanceof MotionEvent) {
            return describeEvent((MotionEvent) object);
        } else {
            return String.valueOf(object);
        }
    }

    private static String describeEvent(MotionEvent event) {
        // getAction keeps the pointer index bits alongside the action code, and decodeString's
        // default branch separates them.
        return decodeString(event.getAction());
    }

    /**
     * Names a motion event action code; unknown codes are returned as numbers.
     *
     * @param i action code
     * @return action name
     */
    public static String decodeString(int i) {
        // Only the exact codes 0 to 4 and 7 to 12 have fixed names. Codes 5 and 6, with or without
        // pointer bits, and any other value fall to the default branch.
        switch (i) {
            case 0:
                {
                    short first = (short) (SeedProviderE.nextInt() ^ -5101);
                    short second = (short) (SeedProviderE.nextInt() ^ -3929);
                    return StringDecoderB.decodeWithOffset("", first, second);
                }
            case 1:
                {
                    short first = (short) (SeedProviderD.nextInt() ^ 0xffff93d9);
                    short second = (short) (SeedProviderD.nextInt() ^ -8326);
                    return StringDecoderF.decodeText("", first, second);
                }
            case 2:
                return StringDecoderB.decodeWithKey("", (short) (SeedSource.nextInt() ^ -24852));
            case 3:
                {
                    short key = (short) (SeedProvider2.nextInt() ^ 15283);
                    short step = (short) (SeedProvider2.nextInt() ^ 0x391f);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        codes[n] = codec.transform(codec.computeShift(c) + (key ^ (n * step)));
                        n++;
                    }
                    return new String(codes, 0, n);
                }
            case 4:
                {
                    short first = (short) (SeedProviderE.nextInt() ^ -12791);
                    short second = (short) (SeedProviderE.nextInt() ^ 0xffffa974);
                    return StringDecoder.decodeString("", first, second);
                }
            case 7:
                {
                    short key = (short) (SeedProvider2.nextInt() ^ 28945);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        codes[n] = codec.transform(codec.computeShift(c) + (key ^ n));
                        n++;
                    }
                    return new String(codes, 0, n);
                }
            case 8:
                {
                    short first = (short) (KeySeed.nextInt() ^ 18996);
                    short second = (short) (KeySeed.nextInt() ^ 648);
                    return StringDecoderY.decodeStringB("", first, second);
                }
            case 9:
                {
                    short key = (short) (SeedProviderC.nextInt() ^ -13439);
                    short offset = (short) (SeedProviderC.nextInt() ^ -16143);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        codes[n] = codec.transform(codec.computeShift(c) - (key + n) - offset);
                        n++;
                    }
                    return new String(codes, 0, n);
                }
            case 10:
                {
                    short key = (short) (SeedProviderC.nextInt() ^ -14129);
                    short step = (short) (SeedProviderC.nextInt() ^ -10278);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        int mask = KeyTable.decodeTable[n % KeyTable.decodeTable.length] ^ (key + key + n * step);
                        codes[n] = codec.transform(mask + codec.computeShift(c));
                        n++;
                    }
                    return new String(codes, 0, n);
                }
            case 11:
                {
                    short first = (short) (SeedSource.nextInt() ^ -21855);
                    return PairKeyDecoder.decode("", first, (short) (SeedSource.nextInt() ^ 0xffff8a3c));
                }
            case 12:
                return SingleKeyDecoder.decodeWithKey("", (short) (SeedProviderC.nextInt() ^ -11926));
            default:
                {
                    // Pointer actions carry the pointer index in the second byte
                    int pointerIndex = (i & 0xff00) >> 8;
                    // For i = 0x0105 (261), pointerIndex is 1 and actionCode is 5, giving prefix,
                    // "1", suffix. For i = 0x0103 (259), actionCode 3 matches neither 5 nor 6, and
                    // "259" is returned.
                    int actionCode = i & 0xff;
                    // The suffix is decoded before actionCode is tested, so its seed value is
                    // drawn even when the number itself is returned.
                    String suffix = SingleKeyDecoder.decodeWithStep("", (short) (MaskSeed.nextInt() ^ 23719));
                    if (actionCode == 5) {
                        String prefix = KeyTable.decode("", (short) (SeedProviderE.nextInt() ^ -7294));
                        return prefix + pointerIndex + suffix;
                    }
                    if (actionCode != 6) {
                        return Integer.toString(i);
                    }
                    // The code 6 prefix is built inline: a table entry XOR (key + n) is subtracted
                    // from each shift. It is then joined with the same pointer index and suffix as
                    // code 5.
                    short key = (short) (SeedProviderC.nextInt() ^ 0xffffe67e);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int n = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        short tableKey = KeyTable.decodeTable[n % KeyTable.decodeTable.length];
                        codes[n] = codec.transform(codec.computeShift(c) - (tableKey ^ (key + n)));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    return prefix + pointerIndex + suffix;
                }
        }
    }
}
