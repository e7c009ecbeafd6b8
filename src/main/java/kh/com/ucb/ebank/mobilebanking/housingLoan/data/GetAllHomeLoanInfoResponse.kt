/*
 * Response that wraps the HomeLoanInfoList array as home loan entries, holding an empty list until
 * it is filled.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetAllHomeLoanInfoResponse: Serializable {

    @SerializedName("HomeLoanInfoList")
    var homeLoanInfoList: List<HomeLoanInfoData>? = listOf()

}
