/*
 * Adapts an OkHttp ResponseBody to a String by reading the whole body as text through string().
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ResponseBodyStringConverter implements Converter<ResponseBody, String> {
    static final ResponseBodyStringConverter INSTANCE = new ResponseBodyStringConverter();

    @Override public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
