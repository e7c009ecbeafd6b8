/*
 * Turns a response body into a Long with Long.valueOf, so text that is not a decimal number throws
 * NumberFormatException. INSTANCE is shared because the converter keeps no state.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class LongBodyConverter implements Converter<ResponseBody, Long> {
    static final LongBodyConverter INSTANCE = new LongBodyConverter();

    @Override
    public Long convert(ResponseBody body) throws IOException {
        return Long.valueOf(body.string());
    }
}
