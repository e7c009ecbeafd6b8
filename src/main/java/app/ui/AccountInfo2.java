package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One account of the specified-account lists (by currency): its number, name, currency and available
 * balance. The callers read the number and the balance under two names each.
 */
public class AccountInfo2 {
    @SerializedName("AccountNo")
    private String accountNo = "";
    @SerializedName("AccountName")
    private String accountName = "";
    @SerializedName("Currency")
    private String currency = "";
    @SerializedName("AvailableBalance")
    private BigDecimal availableBalance = BigDecimal.ZERO;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumber() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getBalance() {
        return availableBalance;
    }
}
