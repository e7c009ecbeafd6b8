/*
 * Serializes objects to JSON with Gson, with HTML escaping turned off for characters such as < and
 * &.
 */
package app.ui

import com.google.gson.GsonBuilder

class JsonSerializer private constructor() {
    fun toJson2(o: Any): String {
        return GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(o)
    }
}
