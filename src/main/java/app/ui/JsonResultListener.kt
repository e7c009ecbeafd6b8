package app.ui

import com.google.gson.JsonObject

interface JsonResultListener : JobChainRepository1 {
    fun onJsonReceived(json: JsonObject)
}
