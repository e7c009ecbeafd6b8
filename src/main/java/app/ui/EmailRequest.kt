/*
 * Gson request body whose single field is serialized under the key "Email".
 */
package app.ui

import com.google.gson.annotations.SerializedName

class EmailRequest(
    @SerializedName("Email")
    var email: String
)
