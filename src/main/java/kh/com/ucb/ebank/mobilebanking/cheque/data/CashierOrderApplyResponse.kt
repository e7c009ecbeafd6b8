/*
 * Holds the reply to a cashier order application as Gson fills it from the JSON keys. Every
 * property is nullable with a default, and the class implements Serializable.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class CashierOrderApplyResponse : Serializable {
    @SerializedName("ReferenceNo")              var referenceNo : String? = ""
    @SerializedName("ApplyDT")                  var applyDateTime : String? = ""
    @SerializedName("Applicant")                var applicant : String? = ""
    @SerializedName("PayTo")                    var payTo : String? = ""
    @SerializedName("TransferOutAccount")       var transferOutAccount : String? = ""
    /**
     * Gson writes the field directly and can store null when the key holds null, so this getter
     * returns zero and readers never get a null amount.
     */
    @SerializedName("ChequeAmount")             var chequeAmount : BigDecimal? = BigDecimal.ZERO
        get() = if(field == null) BigDecimal.ZERO else field
    @SerializedName("ChequeCurrency")           var chequeCurrency : String? = ""
    /**
     * Uses the same null-to-zero rule as chequeAmount.
     */
    @SerializedName("Fee")                      var fee : BigDecimal? = BigDecimal.ZERO
        get() = if(field == null) BigDecimal.ZERO else field
    @SerializedName("FeeCurrency")              var feeCurrency : String? = ""
    @SerializedName("ReceiveBranch")            var receiveBranch : String? = ""
    /**
     * Stays -1 when the key is absent, but an explicit JSON null remains null because there is no
     * getter here.
     */
    @SerializedName("DescriptionId")            var descriptionId : Int? = -1
    @SerializedName("OthersDescription")        var othersDescription : String? = ""

}
