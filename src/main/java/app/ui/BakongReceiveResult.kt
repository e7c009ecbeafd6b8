/*
 * Gson-mapped, serializable receive result: an apply-success flag, defaulting to false, plus
 * reference number and receiving branch code and name, each defaulting to empty.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BakongReceiveResult : Serializable {

    @SerializedName("ApplySuccess")
    var applySuccess: Boolean = false

    @SerializedName("ReferenceNo")
    var referenceNo: String = ""

    @SerializedName("ReceiveBranch")
    var receiveBranch: String = ""

    @SerializedName("ReceiveBranchName")
    var receiveBranchName: String = ""
}
