package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// The favourite-accounts answer that BalanceResponseParser reads: its accounts go to the
// FavoriteAccountManager and into the AccountsResponse that the parser hands on.
public class BalanceResponse {
    @SerializedName("FavoriteAccountList")
    private List<FavoriteAccountBean> accounts;

    public List<FavoriteAccountBean> getAccounts() {
        return accounts == null ? new ArrayList<>() : accounts;
    }
}
