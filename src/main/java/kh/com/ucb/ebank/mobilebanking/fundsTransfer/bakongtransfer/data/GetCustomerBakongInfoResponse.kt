/*
 * Models a customer's Bakong info response read by Gson under the SerializedName keys: customer id
 * and name, a list of accounts with nested balances, an exchange rate and default KHR and USD
 * account numbers. Every class here implements Serializable. Three checks scan the account list by
 * currency string: whether both USD and KHR accounts exist, whether either exists, and whether
 * each held currency has a default account set.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class GetCustomerBakongInfoResponse : Serializable {

    @SerializedName("CustomerId")
    var customerId: String? = ""

    @SerializedName("CustomerName")
    var customerName: String? = ""

    /**
     * Nullable even with an empty default, so the checks below guard it with ?. and treat a null
     * list as zero matches.
     */
    @SerializedName("Account")
    var account: List<Account>? = emptyList()

    class Account : Serializable {

        @SerializedName("Account")
        var account: String? = ""

        @SerializedName("AccountName")
        var accountName: String? = ""

        @SerializedName("Alias")
        var alias: String? = ""

        @SerializedName("Category")
        var category: String? = ""

        @SerializedName("IsInactive")
        var isInactive: Boolean? = false

        @SerializedName("Money")
        var money: Money? = Money()

        class Money : Serializable {

            @SerializedName("Currency")
            var currency: String? = ""

            // The custom getter returns BigDecimal.ZERO when the stored value is null, so reads
            // never give null though the type stays nullable; the two balances below work the same
            // way.
            @SerializedName("AvailableBalance")
            var availableBalance: BigDecimal? = BigDecimal.ZERO
                get() {
                    field?.let {
                        return it
                    }
                    return BigDecimal.ZERO
                }

            @SerializedName("WorkingBalance")
            var workingBalance: BigDecimal? = BigDecimal.ZERO
                get() {
                    field?.let {
                        return it
                    }
                    return BigDecimal.ZERO
                }

            @SerializedName("AccountBalance")
            var accountBalance: BigDecimal? = BigDecimal.ZERO
                get() {
                    field?.let {
                        return it
                    }
                    return BigDecimal.ZERO
                }
        }

    }

    @SerializedName("ExchangeRate")
    var exchangeRate: ExchangeRate? = ExchangeRate()

    class ExchangeRate : Serializable {

        @SerializedName("SellRate")
        var sellRate: Double? = 0.0

        @SerializedName("BuyRate")
        var buyRate: Double? = 0.0
    }

    @SerializedName("DefaultAccount")
    var defaultAccount: DefaultAccount? = DefaultAccount()

    class DefaultAccount : Serializable {

        @SerializedName("KHRAccount")
        var khrAccount: String? = null

        @SerializedName("USDAccount")
        var usdAccount: String? = null
    }

    /**
     * Each side counts accounts whose money currency equals the string from CurrencyEnumType;
     * accounts with null money or currency match neither. One USD and one KHR account gives true,
     * while two USD accounts gives false.
     */
    fun isAtLeastUSDAndKHR(): Boolean {
        val isUSDAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.USD.getCurrencyString()
        }?.size ?: 0) >= 1

        val isKHRAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.KHR.getCurrencyString()
        }?.size ?: 0) >= 1

        return (isKHRAccount && isUSDAccount)
    }

    /**
     * Same counts as isAtLeastUSDAndKHR, but either currency is enough; a null or empty account
     * list gives false.
     */
    fun isAtLeastUSDOrKHR(): Boolean {
        val isUSDAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.USD.getCurrencyString()
        }?.size ?: 0) >= 1

        val isKHRAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.KHR.getCurrencyString()
        }?.size ?: 0) >= 1

        return (isKHRAccount || isUSDAccount)
    }

    /**
     * A currency the customer holds no account in is satisfied automatically. With only a USD
     * account and usdAccount set, the result is true even when khrAccount is null. Adding a KHR
     * account while khrAccount stays null or empty makes it false.
     */
    fun isDefaultAccountSet(): Boolean {
        val isUSDAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.USD.getCurrencyString()
        }?.size ?: 0) > 0

        val isKHRAccount = (account?.filter {
            it.money?.currency == CurrencyEnumType.KHR.getCurrencyString()
        }?.size ?: 0) > 0

        // Every currency the customer holds an account in needs a default account
        return (!defaultAccount?.usdAccount.isNullOrEmpty() || !isUSDAccount) &&
                (!defaultAccount?.khrAccount.isNullOrEmpty() || !isKHRAccount)
    }

}
