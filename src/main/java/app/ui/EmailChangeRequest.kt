/*
 * Carries an old and a new email, which Gson serializes under the OldEmail and NewEmail keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class EmailChangeRequest(
    @SerializedName("OldEmail")
    var oldEmail: String,
    @SerializedName("NewEmail")
    var newEmail: String
)
