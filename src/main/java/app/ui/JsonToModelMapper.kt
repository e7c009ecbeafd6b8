/*
 * Converts a Gson JsonObject into KeyData, and can be passed straight to RxJava as a mapping
 * function.
 */
package app.ui

import com.google.gson.JsonObject

object JsonToModelMapper : io.reactivex.rxjava3.functions.Function<com.google.gson.JsonObject, KeyData> {
    override fun apply(t: JsonObject): KeyData {
        return toModel(t)
    }
    fun toModel(jsonObject: JsonObject): KeyData {
        // Builds a new Gson instance on every call.
        return com.google.gson.Gson().fromJson(jsonObject, KeyData::class.java)
    }
}
