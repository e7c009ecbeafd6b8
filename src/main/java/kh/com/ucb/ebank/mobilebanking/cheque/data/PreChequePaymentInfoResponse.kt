/*
 * Holds the reply Gson builds from a JSON object: customer details, accounts, fees, limits,
 * reasons, descriptions and branches, with each nested type mapped key by key through
 * SerializedName. Every field starts with a non-null default, so a key missing from the JSON keeps
 * that default, while a key sent as null leaves the field null, which is why every type is
 * nullable. Every nested type also implements Serializable, because Java serialization of the
 * outer object fails if any field it reaches cannot be serialized.
 */
package kh.com.ucb.ebank.mobilebanking.cheque.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class PreChequePaymentInfoResponse : Serializable {

    /**
     * Initializers run in the no-argument constructor that Gson calls, so an absent CustomerInfo
     * key yields an empty CustomerInfo rather than null.
     */
    @SerializedName("CustomerInfo")
    var customerInfo: CustomerInfo? = CustomerInfo()

    @SerializedName("Accounts")
    var accounts: List<Account>? = emptyList()

    @SerializedName("Fees")
    var fees: List<Fee>? = emptyList()

    @SerializedName("BooksAndTimesLimitByCustomer")
    var booksAndTimesLimitByCustomer: BooksAndTimesLimitByCustomer?
            = BooksAndTimesLimitByCustomer()

    @SerializedName("StopChequeReason")
    var stopChequeReason: List<StopChequeReason>? = emptyList()

    @SerializedName("ChequeDescriptions")
    var chequeDescriptions: List<ChequeDescription>? = emptyList()

    /**
     * The key is spelled Branchs and must match the JSON exactly, or Gson leaves the empty default
     * in place.
     */
    @SerializedName("Branchs")
    var branchs: List<Branch>? = emptyList()

    class CustomerInfo(
        @SerializedName("CustomerName") var customerName: String? = "",
        @SerializedName("IsChequeVIP") var isChequeVIP: Boolean? = false
    ) : Serializable

    class Account(
        @SerializedName("Currency") var currency: String? = "",
        @SerializedName("AccountNo") var accountNo: String? = "",
        @SerializedName("Category") var category: String? = "",
        @SerializedName("AccountBalance") var accountBalance: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("AvailableBalance") var availableBalance: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("IsInActive") var isInActive: Boolean? = false,
        @SerializedName("IsFinancial") var isFinancial: Boolean? = false,
        @SerializedName("ExchangeRate") var exchangeRate: ExchangeRate? = ExchangeRate()
    ) : Serializable {
        /**
         * Has no backing field, so it is neither parsed nor serialized; it is worked out from
         * currency on every read and so follows any later change to currency.
         */
        val currencyEnumType: CurrencyEnumType?
            get() = CurrencyEnumType.fromValueOrNull(currency)
    }

    class Fee(
        @SerializedName("FeeServiceType") var feeServiceType: String? = "",
        @SerializedName("Fee") var fee: BigDecimal? = BigDecimal.ZERO,
        @SerializedName("FeeCurrency") var feeCurrency: String? = ""
    ) : Serializable

    class BooksAndTimesLimitByCustomer(
        @SerializedName("ChequeBookRemains") var chequeBookRemains: Int? = 0,
        @SerializedName("ChequeBookTimes") var chequeBookTimes: Int? = 0
    ) : Serializable

    class StopChequeReason(
        @SerializedName("ReasonName") var reasonName: String? = "",
        @SerializedName("ReasonCode") var reasonCode: String? = ""
    ) : Serializable

    class ChequeDescription(
        @SerializedName("DescriptionId") var descriptionId: Int? = -1,
        @SerializedName("DescriptionContent") var descriptionContent: String? = ""
    ) : Serializable

    class Branch(
        @SerializedName("BranchName") var branchName: String? = "",
        @SerializedName("BranchId") var branchId: String? = "",
        @SerializedName("HasCashierOrder") var hasCashierOrder: Boolean? = false
    ) : Serializable

    class ExchangeRate(
        @SerializedName("SellRate") var sellRate: Double? = 0.0
        ,
        @SerializedName("BuyRate") var buyRate: Double? = 0.0
    ) : Serializable
}
