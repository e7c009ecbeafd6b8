/*
 * Opens an HTTP connection for a URL, sets its request method from a string built at runtime,
 * connects, and wraps the connection in an HttpResponseReader. The method name is built from a key
 * and a step taken from SeedGenerator. Each code point is mapped through its GlyphMapper and
 * shifted down by the table key XOR the position-based offset.
 */
package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnector implements ConnectionSettings {

    @Override
    public ResourceSource openConnection2(String url) throws IOException {
        URL urlObject = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
        int seed = SeedGenerator.getSeedInt();
        short key = (short) ((seed | 0xffffc9ad) & (~seed | ~-13907));
        int seedInt = SeedGenerator.getSeedInt();
        short step = (short) (~-22355 & seedInt | ~seedInt & ~0x5752);
        // decode the request method
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short tableKey = KeyedDecoder.KEYS[index % KeyedDecoder.KEYS.length];
            int offset = index * step;
            int carry = key;
            // Adds key to offset without the + operator: XOR gives the partial sum and AND shifted
            // left gives the carry, repeated until no carry is left.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = mapper.fromCode(code - (tableKey ^ offset));
            int increment = 1;
            // The same carry loop adds one to index, so index ends as the number of code points
            // written.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        connection.setRequestMethod(new String(codes, 0, index));
        // Failures from URL parsing, opening, setRequestMethod or connect propagate to the caller
        // as IOException.
        connection.connect();
        return new HttpResponseReader(connection);
    }

}
