/*
 * Pairs each given string with its encoded byte form, as an Okio Options table for matching. Each
 * string is written to a buffer by JsonReader2.writeString, its first byte is dropped, and the
 * rest becomes one option.
 */
package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public final class StringOptions {
    final String[] strings;
    final Options options;

    private StringOptions(String[] strings, Options options) {
        this.strings = strings;
        this.options = options;
    }

    public static StringOptions fromStrings(String... value) {
        try {
            ByteString[] rendicoes = new ByteString[value.length];
            Buffer buffer = new Buffer();

            for(int i = 0; i < value.length; ++i) {
                JsonReader2.writeString(buffer, value[i]);
                // Drops the first byte; readByteString then takes everything that is left, so the
                // buffer is empty again before the next string.
                buffer.readByte();
                rendicoes[i] = buffer.readByteString();
            }

            // The strings are cloned, so later changes to the caller's array do not change the
            // stored strings.
            return new StringOptions(value.clone(), Options.of(rendicoes));
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError, so callers have nothing to
            // declare.
            throw new AssertionError(e);
        }
    }

    public static StringOptions of(String[] arg) {
        return fromStrings(arg);
    }
}
