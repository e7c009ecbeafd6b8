package app.ui;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the app's one client of the banking API ({@link BankingApi}): form posts whose answers
 * come back as text. The server's address is a setting ({@link #setBaseUrl}); it points at this
 * machine until the app is given another.
 */
public class ApiHelper {
    private static ApiHelper instance;
    private static String baseUrl = "http://localhost/";

    private BankingApi bankingApi;

    public static synchronized ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
        }
        return instance;
    }

    /** Points the client at another server; the next {@link #getBankingApi} uses it. */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        if (instance != null) {
            instance.bankingApi = null;
        }
    }

    public synchronized BankingApi getBankingApi() {
        if (bankingApi == null) {
            bankingApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(BankingApi.class);
        }
        return bankingApi;
    }
}
