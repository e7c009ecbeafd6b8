/*
 * Holds one customer record that Gson fills from the JSON keys named in SerializedName. Every
 * field starts at an empty or zero value, which stays if its key is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerInfo : Serializable {
    @SerializedName("CustomerId")
    var customerId: String = ""

    @SerializedName("CustomerName")
    var customerName: String = ""

    @SerializedName("CustomerNameInShort")
    var customerNameInShort: String = ""

    @SerializedName("ApplyRemains")
    var applyRemains: Int = 0

    @SerializedName("ApplyPurpose")
    var applyPurpose: List<CategoryInfo> = emptyList()

    @SerializedName("Branches")
    var branches: List<BranchInfo> = emptyList()
}
