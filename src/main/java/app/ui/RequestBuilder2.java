/*
 * Collects connection settings, a single file source and a retain flag, then passes them to a
 * ConfigHolder in build. The file source can be set once, through either withFile or withCallback,
 * and a second call to either one throws IllegalStateException. Each setter returns the same
 * builder for chaining.
 */
package app.ui;

import java.io.File;

public final class RequestBuilder2 {
    private ConnectionSettings settings;

    /**
     * Set at most once, and the created source receives this builder.
     */
    private FileSource fileSource;

    private boolean retainResult;

    public RequestBuilder2() {
        // Retention is off unless withRetainResult turns it on.
        retainResult = false;
    }

    public RequestBuilder2 withFile(File file) {
        RequestBuilder2 builder = this;
        if (builder.fileSource == null) {
            builder.fileSource = new DirectorySource(builder, file);
            return builder;
        }
        // Decode the stored message text.
        short offset = (short) (BitMixer.getSeedInt() ^ 0xfffff3a8);
        short bias = (short) (BitMixer.getSeedInt() ^ 0xffff98cd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int key = offset + index;
            codes[index] = strategy.transform(key + shift - bias);
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }

    public RequestBuilder2 withSettings(ConnectionSettings settings) {
        this.settings = settings;
        return this;
    }

    /**
     * Settings and the file source may still be null if never set, and they are passed on as they
     * are.
     */
    public ConfigHolder build() {
        return new ConfigHolder(this.settings, this.fileSource, this.retainResult);
    }

    public RequestBuilder2 withRetainResult(boolean retainResult) {
        this.retainResult = retainResult;
        return this;
    }

    public RequestBuilder2 withCallback(FileSource source) {
        RequestBuilder2 builder = this;
        if (builder.fileSource == null) {
            builder.fileSource = new DirectoryProvider(builder, source);
            return builder;
        }
        // Decode the stored message text.
        int seed = SeedHolder.getSeedInt();
        short offset = (short) (seed ^ 0x44fd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int key = offset + offset + offset + index;
            codes[index] = strategy.transform(key + shift);
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }
}
