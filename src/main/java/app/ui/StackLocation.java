/*
 * Captures the file, method and line number from a StackTraceElement and formats them, with the
 * class and module names, into one labelled string. obtain reuses cachedInstance when it is set,
 * overwriting its fields; otherwise it returns a new instance. Every populate call clears
 * className and moduleName. Because the fields are public, callers may set those two names before
 * calling toString.
 */
package app.ui;

public class StackLocation {
    public StackLocation(StackTraceElement stack) {
        populate(stack);
    }

    /**
     * Declared volatile so each thread sees the latest reference. A shared instance means one
     * caller's fields can change when another caller populates it.
     */
    static volatile StackLocation cachedInstance;

    static StackLocation obtain(StackTraceElement stack) {
        if (cachedInstance != null) {
            cachedInstance.populate(stack);
            return cachedInstance;
        }
        return new StackLocation(stack);
    }

    public String fileName;
    public String methodName;
    public String lineNumber;
    public String className;
    public String moduleName;

    /**
     * A null stack keeps the previous file, method and line (all null on a fresh instance) but
     * still clears the class and module names.
     */
    void populate(StackTraceElement stack) {
        if (stack != null) {
            fileName = stack.getFileName();
            methodName = stack.getMethodName();
            // The line number is stored as text, so a negative value, which is what
            // StackTraceElement reports when the line is unknown, becomes a string such as "-2".
            lineNumber = String.valueOf(stack.getLineNumber());
        }
        className=null;
        moduleName=null;
    }

    @Override
    public String toString() {
        // The decoded prefix uses the seed mixed bitwise with a constant as its key.
        int seed = SeedHolder.getSeed();
        short key = (short) (~-20010 & seed | ~seed & ~0x4e29);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is shifted down by key plus its position.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        // StringBuilder appends a null field as the text "null".
        StringBuilder builder = new StringBuilder(prefix).append(fileName);
        int seed1 = SeedValue.getSeed();
        StringBuilder builder1 = builder.append(StringDecoder.unmask("",
                (short) (~31228 & seed1 | ~seed1 & 0x79fc))).append(methodName)
                .append(TextDecoder.decode("", (short) (SeedStore.getSeed() ^ 0x5d06))).append(lineNumber);

        int seed2 = SeedValue.getSeed();
        short key2 = (short) ((seed2 | 0x3f1a) & (~seed2 | ~16154));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is shifted down by twice key2 plus its position.
            codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (key2 + key2 + index1));
            index1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(className);

        short key3 = (short) (SeedStore.getSeed() ^ 0x7f65);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is shifted up by twice key3 plus its position.
            codes2[index2] = codec.fromCode(key3 + key3 + index2 + codec.toCode(codePoint));
            index2++;
        }
        return builder2.append(new String(codes2, 0, index2)).append(moduleName)
                .append(KeyedDecoder.decode("", (short) (SeedValue.getSeed() ^ 0x1b54), (short) (SeedValue.getSeed() ^ 0x272e))).toString();
    }
}
