/*
 * Holds one year's fine percentage for a housing loan. Gson maps it from the RecentYear and
 * FinePercent keys.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FinePercentData : Serializable {

    @SerializedName("RecentYear")
    var recentYear: Int? = 0

    @SerializedName("FinePercent")
    var finePercent : Double? = 0.0
}
