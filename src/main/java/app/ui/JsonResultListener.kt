/*
 * Callback that receives a parsed Gson JsonObject; its error callbacks come from ErrorCallback2.
 */
package app.ui

import com.google.gson.JsonObject

interface JsonResultListener : ErrorCallback2 {
    fun onJsonReceived(json: JsonObject)
}
