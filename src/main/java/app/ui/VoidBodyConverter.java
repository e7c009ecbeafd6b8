/*
 * Discards a response body: it closes the body to free its resources and always returns null.
 */
package app.ui;

import okhttp3.ResponseBody;

final class VoidBodyConverter implements Converter<ResponseBody, Void> {
    static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

    @Override
    public Void convert(ResponseBody responseBody) {
        responseBody.close();
        return null;
    }
}
