/*
 * RxJava mapping step that turns each CaptchaRequest into a Gson JsonObject by delegating to the
 * request's own toJson.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

class BaseDataToJsonFunction implements Function<CaptchaRequest, JsonObject> {

    final LoginRepository owner;

    BaseDataToJsonFunction(final LoginRepository owner) {
        this.owner = owner;
    }

    @Override
    public JsonObject apply(CaptchaRequest item) throws Exception {
        return item.toJson();
    }
}
