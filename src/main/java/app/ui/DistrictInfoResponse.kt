/*
 * Gson model holding the districts parsed from the DistrictInfoList field.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class DistrictInfoResponse {
    @SerializedName("DistrictInfoList")
    var districtInfoList: List<District> = listOf()
}
