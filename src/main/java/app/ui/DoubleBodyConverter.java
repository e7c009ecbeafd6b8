/*
 * Singleton converter that reads the whole body as text and parses it with Double.valueOf, so
 * non-numeric text throws NumberFormatException.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class DoubleBodyConverter implements Converter<ResponseBody, Double> {
    static final DoubleBodyConverter INSTANCE = new DoubleBodyConverter();
    @Override
    public Double convert(ResponseBody body) throws IOException {
        String stringValue = body.string();
        return Double.valueOf(stringValue);
    }
}
