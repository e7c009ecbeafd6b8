/*
 * Wraps an HttpURLConnection as a ResourceSource. It exposes the success body as a stream and the
 * content type as the path, and it builds a diagnostic message for non-2xx replies. isCompressed
 * is the status test that getMimeType uses to choose between returning null and building that
 * message. The message joins the URL, the status code and the error-stream body. close disconnects
 * the connection.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpResponseReader implements ResourceSource {
    private final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns an empty string when the connection has no error stream. Otherwise it returns each
     * line followed by a newline, including the last line, and closes the reader in finally while
     * ignoring close failures.
     */
    private String readErrorStream(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder builder = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                reader.close();
            } catch (Exception e2) {
            }
        }
    }

    @Override
    public boolean isCompressed() {
        try {
            // Integer division keeps only the hundreds digit, so 200 to 299 give true. For
            // example, 204 / 100 is 2, while 404 / 100 is 4 and gives false. An IOException while
            // reading the code also gives false.
            if (this.connection.getResponseCode() / 100 == 2) {
                return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getMimeType() {
        // decode the message prefix
        int seed = SeedHolder.getSeedInt();
        short key = (short) (seed ^ 22295);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short salt = StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.length];
            int mixed = (key + key + index) ^ salt;
            codes[index] = mapper.fromValue(mixed + value);
            index++;
        }
        String prefix = new String(codes, 0, index);
        try {
            // A 2xx reply has no error to describe, so the method returns null.
            if (isCompressed()) {
                return null;
            }
            StringBuilder builder = new StringBuilder(prefix);
            builder.append(this.connection.getURL());
            builder.append(StringDecoder.decryptThird("", (short) (SeedHolder.getSeedInt() ^ 25365)));
            builder.append(this.connection.getResponseCode());
            builder.append(StorageLocator.decodeClassName("", (short) (RandomSource.nextInt() ^ 4084)));
            // Message order: prefix, URL, a separator, status code, another separator, then the
            // error-stream body.
            return builder.append(readErrorStream(this.connection)).toString();
        } catch (IOException e) {
            Log2.logWarning(BinaryUtils.decryptString("", (short) (SeedHolder.getSeedInt() ^ 16690), (short) (SeedHolder.getSeedInt() ^ 31950)), e);
            // On an IOException the problem is logged and the exception's own message is returned
            // instead of the built text.
            return e.getMessage();
        }
    }

    @Override
    public InputStream openStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    @Override
    public String getPath() {
        return this.connection.getContentType();
    }
}
