package app.ui;

import com.google.gson.annotations.SerializedName;

/** One payee of a favourites delete request (see AccountBeanMapper). */
public class DeleteFavoriteBean {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountAlias")
    private String accountAlias;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountAlias(String accountAlias) {
        this.accountAlias = accountAlias;
    }
}
