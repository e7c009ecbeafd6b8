/*
 * Turns a response body into a Float by parsing its whole text with Float.valueOf. Text that is
 * not a number throws NumberFormatException.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class FloatConverter implements Converter<ResponseBody, Float> {
    static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}
