/*
 * Serializable category record that Gson fills from the CategoryCode and CategoryName JSON fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryInfo : Serializable {
    @SerializedName("CategoryCode")
    var code = ""

    @SerializedName("CategoryName")
    var name = ""
}
