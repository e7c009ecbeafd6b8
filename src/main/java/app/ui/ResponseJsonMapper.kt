/*
 * Stateless RxJava mapping function that turns a CaptchaRequest into a JsonObject through the
 * request's own toJson.
 */
package app.ui

import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

internal object ResponseJsonMapper : Function<CaptchaRequest, JsonObject> {
    override fun apply(request: CaptchaRequest): JsonObject = request.toJson()
}
