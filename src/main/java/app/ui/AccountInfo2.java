package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One account of the specified-account lists (by currency): its number, account name, currency and
 * available balance. The callers read the number under three names (the account lists show it as
 * getName) and the balance under two.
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

    public String getName() {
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
