/*
 * Holds the result of a cheque book application, read from JSON by Gson through the
 * @SerializedName keys. Every field is nullable, so a key sent as null can null it; the declared
 * defaults stay only where the JSON leaves a key out.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class ChequeBooksApplyResponse : Serializable {
    @SerializedName(value = "Drawer")
    var drawer : String? = ""

    @SerializedName(value = "ReferenceNo")
    var referenceNo : String? = ""

    @SerializedName(value = "CurrentAccount")
    var currentAccount : String? = ""

    @SerializedName(value = "CurrentCurrency")
    var currentCurrency : String? = ""

    @SerializedName(value = "ChequeBookStyle")
    var chequeBookStyle : String? = ""

    /**
     * The default here is -1, not 0 as in the request.
     */
    @SerializedName(value = "Number")
    var number : Int? = -1

    @SerializedName(value = "ChargeAccount")
    var chargeAccount : String? = ""

    /**
     * The getter turns a null Fee, such as an explicit JSON null, into BigDecimal.ZERO, so reading
     * fee never yields null even though the type allows it.
     */
    @SerializedName(value = "Fee")
    var fee : BigDecimal? = BigDecimal.ZERO
        get() = field ?: BigDecimal.ZERO

    @SerializedName(value = "FeeCurrency")
    var feeCurrency : String? = ""

    @SerializedName(value = "ReceiveBranch")
    var receiveBranch : String? = ""
}
