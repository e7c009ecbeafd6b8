/*
 * Reads zero-terminated byte strings from a byte array by offset and turns the bytes before the
 * terminator into a String using the platform default charset.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class CStringReader {

    private byte[] data;

    public CStringReader(byte[] data) {
        this.data = data;
    }

    public String readCString(int offset) throws IOException {
        // An offset at or past the end yields null instead of an exception.
        if (offset >= data.length) {
            return null;
        }

        int terminatorPos = data.length;
        // The scan starts one past offset, so a zero at offset itself is kept. With no terminator
        // the string runs to the end. For data {65,0,66} and offset 0 the result is "A".
        for (int i = offset + 1; i < data.length; i++) {
            if (data[i] == 0) {
                terminatorPos = i;
                break;
            }
        }

        byte[] stringData = Arrays.copyOfRange(data, offset, terminatorPos);
        return new String(stringData);
    }
}
