/*
 * Holds a cheque status that Gson reads from the "ChequeStatus" JSON field.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class ChequeStatusModel {
    @SerializedName("ChequeStatus")
    var chequeStatus: String? = ""
}
