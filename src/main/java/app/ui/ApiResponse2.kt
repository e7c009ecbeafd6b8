/*
 * Serializable wrapper whose Gson field ReturnMessage deserializes into an ApiError.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiResponse2(
        @SerializedName("ReturnMessage")
        val returnMessage: ApiError) : Serializable
