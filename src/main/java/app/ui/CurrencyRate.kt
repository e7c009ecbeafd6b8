/*
 * Gson model of one currency's buy, sell and mid rates, flag image URL and names, read from the
 * JSON keys named in each SerializedName.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class CurrencyRate {
    @SerializedName("BuyRate")
    var buyRate: Double = 0.0

    @SerializedName("OriginalBuyRate")
    var originalBuyRate: Double = 0.0

    @SerializedName("OriginalMidRate")
    var originalMidRate: Double = 0.0

    @SerializedName("OriginalSellRate")
    var originalSellRate: Double = 0.0

    @SerializedName("SellRate")
    var sellRate: Double = 0.0

    @SerializedName("FlagPicUrl")
    var flagPicUrl: String = ""

    @SerializedName("Currency")
    var currency: String = ""

    @SerializedName("FullCurrencyName")
    var fullCurrencyName: String = ""

    /**
     * Resolves the currency code through CurrencyEnumType.fromValueOrNull; the nullable result
     * leaves unmatched codes for the caller to handle.
     */
    fun getCurrencyType(): CurrencyEnumType? {
        return CurrencyEnumType.fromValueOrNull(currency)
    }
}
