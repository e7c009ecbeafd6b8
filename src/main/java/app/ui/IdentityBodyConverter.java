/*
 * Hands back each response body unchanged; INSTANCE is one shared instance, since the converter
 * keeps no state.
 */
package app.ui;

import okhttp3.ResponseBody;

final class IdentityBodyConverter implements Converter<ResponseBody, ResponseBody> {
    static final IdentityBodyConverter INSTANCE = new IdentityBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) {
        return value;
    }
}
