package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.json.JSONArray;
import org.json.JSONException;

/** The app's stored settings; here the language chosen on the language screen (see LanguageManager). */
public class ConnectivityChecker {
    private int languageIndex;
    private Context context;

    public ConnectivityChecker() {
    }

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    /** The connection the device uses now: 1 Wi-Fi, 2 mobile data, 0 none (or no context given). */
    public int networkType() {
        ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return 0;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 0;
    }

    public int getLanguageIndex() {
        return languageIndex;
    }

    // The ids of the messages that the user has opened (NotificationListPresenter), as a JSON array.
    private String readIds = "[]";

    public JSONArray loadReadIds() {
        try {
            return new JSONArray(readIds);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void saveReadIds(String readIds) {
        this.readIds = readIds;
    }

    /** Run by the login steps once a login changed the session; the stored settings need no update then. */
    public void check() {
    }

    // The day (as its GMT label) that the home page last compared with the device's time (MarketingViewModel).
    private String storedValue = "";

    public String readStoredValue() {
        return storedValue;
    }

    public void storeValue(String value) {
        storedValue = value;
    }

    // The push token that PushMessagingService hands on when it changes.
    private String pushToken = "";

    public void updateToken(String token) {
        pushToken = token;
    }

    // The e-collect project codes that were paid before (PaymentViewModel2): the older list as one
    // separated string, and the newer JSON object of lists by their first two letters (written by
    // TransferRecentViewModel after a merchant payment).
    private String historyAccounts = "";
    private String historyJson = "";

    public String getHistoryAccounts() {
        return historyAccounts;
    }

    public void clearCache() {
        historyAccounts = "";
    }

    public String getHistoryJson() {
        return historyJson;
    }

    public void saveJson(String json) {
        historyJson = json;
    }

    // The versions of the bank-code lists stored in the database (overseas, Bakong); -1 until a list is
    // stored, so that AppDatabaseCallback seeds it from the assets.
    private int overseasBankCodeVersion = -1;
    private int bakongBankCodeVersion = -1;

    public int queryStatusA() {
        return overseasBankCodeVersion;
    }

    public int queryStatusB() {
        return bakongBankCodeVersion;
    }
}
