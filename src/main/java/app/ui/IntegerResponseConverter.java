/*
 * Reads the whole response body as a string and parses it as an Integer, so non-numeric text
 * throws NumberFormatException. INSTANCE is a shared stateless instance.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
    static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

    @Override
    public Integer convert(ResponseBody responseBody) throws IOException {
        return Integer.valueOf(responseBody.string());
    }
}
