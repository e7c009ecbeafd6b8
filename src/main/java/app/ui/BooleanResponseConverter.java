/*
 * Converts an HTTP response body to a Boolean by reading it fully as a string; Boolean.valueOf
 * gives true only for "true" in any letter case. One shared INSTANCE is kept.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
    static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

    @Override
    public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.valueOf(value.string());
    }
}
