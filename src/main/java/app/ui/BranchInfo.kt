/*
 * Serializable branch name and id, read by Gson from the JSON keys BranchName and BranchId.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BranchInfo : Serializable {
    @SerializedName("BranchName")
    var branchName: String = ""

    @SerializedName("BranchId")
    var branchId: String = ""
}
