package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The answer of Settings/GetFavoriteAccountList (read by JsonListParser2). */
public class FavoriteAccountListResponse {
    @SerializedName("FavoriteAccountList")
    private List<FavoriteAccountBean> favoriteAccounts;

    public List<FavoriteAccountBean> getFavoriteAccounts() {
        return favoriteAccounts == null ? new ArrayList<>() : favoriteAccounts;
    }
}
