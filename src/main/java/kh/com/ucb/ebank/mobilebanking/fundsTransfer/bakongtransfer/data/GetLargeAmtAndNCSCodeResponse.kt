/*
 * Holds Bakong and NCS large-amount values in USD and KHR, plus a domestic bank code, read by Gson
 * under the SerializedName keys. Each amount's getter returns BigDecimal.ZERO when the stored
 * value is null, so callers always get a number.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class GetLargeAmtAndNCSCodeResponse : Serializable {

    @SerializedName("USDBakongLargeAmount")
    var usdBakongLargeAmount: BigDecimal? = BigDecimal.ZERO
        get() {
            field?.let {
                return it
            }
            return BigDecimal.ZERO
        }

    @SerializedName("KHRBakongLargeAmount")
    var khrBakongLargeAmount: BigDecimal? = BigDecimal.ZERO
        get() {
            field?.let {
                return it
            }
            return BigDecimal.ZERO
        }

    @SerializedName("USDNCSLargeAmount")
    var usdNCSLargeAmount: BigDecimal? = BigDecimal.ZERO
        get() {
            field?.let {
                return it
            }
            return BigDecimal.ZERO
        }

    @SerializedName("KHRNCSLargeAmount")
    var khrNCSLargeAmount: BigDecimal? = BigDecimal.ZERO
        get() {
            field?.let {
                return it
            }
            return BigDecimal.ZERO
        }

    /**
     * Unlike the amounts, this field has no null guard, so it can be null after parsing.
     */
    @SerializedName("DomesticBankCode")
    var domesticBankCode: String? = ""
}
