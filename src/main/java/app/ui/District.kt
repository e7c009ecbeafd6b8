/*
 * Gson-mapped district record; each field stays an empty string when its key is absent from the
 * JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class District {
    @SerializedName("DistrictId")
    var districtId:String=""
    @SerializedName("DistrictName")
    var districtName:String=""
}
