package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Reads a response body that holds a byte as decimal text. */
final class ResponseByteConverter implements Converter<ResponseBody, Byte> {
    static final ResponseByteConverter INSTANCE = new ResponseByteConverter();

    @Override public Byte convert(ResponseBody value) throws IOException {
        return Byte.valueOf(value.string());
    }
}
