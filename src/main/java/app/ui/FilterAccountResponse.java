package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of AccountBalance/GetSpecifyAccountInfo (FilterAccountPresenter, JsonDecoder): the
 * customer's accounts of the asked currency, kept in SpecifyAccountStore by FilterAccountObserver.
 */
public class FilterAccountResponse {
    @SerializedName("Accounts")
    private List<AccountInfo2> accounts;

    public List<AccountInfo2> getAccounts() {
        return accounts;
    }
}
