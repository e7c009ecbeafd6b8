/*
 * Gson-mapped transfer request whose fields use capitalised JSON keys. Keys missing from JSON keep
 * the field defaults. getTransferAmount turns a null amount into zero, but the default amount of
 * -1 passes through unchanged. joinAccounts writes each account's number and currency with decoded
 * separators between them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransferRequest2 {
    @SerializedName("TransferAmount")
    private BigDecimal transferAmount = BigDecimal.valueOf(-1);
    @SerializedName("Currency")
    private String currency = "";
    @SerializedName("ApplicationDate")
    private String applicationDate = "";
    @SerializedName("CustomerName")
    private String customerName = "";
    @SerializedName("IsValid")
    private boolean isValid = false;
    @SerializedName("IsGeneralNo")
    private boolean isGeneralNo = false;
    @SerializedName("Accounts")
    private List<AccountInfo> accounts = new ArrayList<>();

    public BigDecimal getTransferAmount() {
        // Only null is replaced by ZERO; -1 or any other amount is returned as stored.
        return transferAmount != null ? transferAmount : BigDecimal.ZERO;
    }

    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public boolean isGeneralNo() {
        return isGeneralNo;
    }

    public void setGeneralNo(boolean generalNo) {
        isGeneralNo = generalNo;
    }

    public List<AccountInfo> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountInfo> accounts) {
        this.accounts = accounts;
    }

    public String joinAccounts() {
        StringBuilder builder = new StringBuilder();
        for (AccountInfo info : accounts) {
            // Each entry is the account number, a separator, the currency and a trailing
            // separator, appended in that order.
            StringBuilder entry = builder.append(info.getAccountNo());
            int seed = SeedGenerator.getSeedInt();
            entry.append(TextDecoder.decodePair("", (short) (seed ^ 0x5c64), (short) (SeedGenerator.getSeedInt() ^ 0x2f92)))
                    .append(info.getCurrency())
                    .append(TextDecoder.decodeSingle("9;", (short) (SeedHolder.getSeedInt() ^ 0x1cf9)));
        }
        // The text minus its last character is returned only when that character is a comma;
        // otherwise, including when there are no accounts, the result is an empty string.
        if (builder.length() > 0) {
            int lastIndex = builder.length() - 1;
            if (builder.charAt(lastIndex) == ',') {
                return builder.deleteCharAt(builder.length() - 1).toString();
            }
        }
        return "";
    }
}
