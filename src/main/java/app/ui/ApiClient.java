package app.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

// State that a transfer request shares with the observers and mappers of its chain: its
// subscriptions, whether a request is running, the services and keys it uses and the last response.
public class ApiClient {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean loading;
    private boolean empty;
    private String lastResponse;
    private ResponseModel2 responseModel;
    private TransferApi transferApi;
    private TransferApi2 transferApi2;
    private FundsTransferService transferService;
    private FullApiService requestService;
    private ResponseDecoder decoder;
    private RemoteService remote;
    private JsonPayloadParser payloadParser;
    private AccountCache accountCache;
    private Session session;
    private Config config;
    private ResponseCipher cipher;

    public Config getConfig() {
        return config;
    }

    public ResponseCipher getCipher() {
        return cipher;
    }

    public boolean isLoading() {
        return loading;
    }

    public JsonObject toJsonObject(String json) {
        lastResponse = json;
        return JsonParser.parseString(json).getAsJsonObject();
    }

    // The last response again, for a retry.
    public Observable<String> observeValue() {
        return lastResponse == null ? Observable.empty() : Observable.just(lastResponse);
    }

    public Observable<String> fetchCache() {
        return observeValue();
    }

    static CompositeDisposable getDisposables(ApiClient client) {
        return client.disposables;
    }

    static CompositeDisposable disposables(ApiClient client) {
        return client.disposables;
    }

    static CompositeDisposable getCompositeDisposable(ApiClient client) {
        return client.disposables;
    }

    static void setLoading(ApiClient client, boolean loading) {
        client.loading = loading;
    }

    static void setRequestInProgress(ApiClient client, boolean loading) {
        client.loading = loading;
    }

    static void setRequesting(ApiClient client, boolean loading) {
        client.loading = loading;
    }

    static void notifyEmpty(ApiClient client) {
        client.empty = true;
    }

    static void storeResponse(ApiClient client, ResponseModel2 response) {
        client.responseModel = response;
    }

    static void setResponseModel(ApiClient client, ResponseModel2 response) {
        client.responseModel = response;
    }

    static ApiClient getDataSource(ApiClient client) {
        return client;
    }

    static Observable<String> observeRetry(ApiClient client) {
        return client.observeValue();
    }

    static TransferApi getTransferApi(ApiClient client) {
        return client.transferApi;
    }

    static TransferApi2 getApi(ApiClient client) {
        return client.transferApi2;
    }

    static TransferApi2 getTransferApi2(ApiClient client) {
        return client.transferApi2;
    }

    static TransferApi2 transferApi(ApiClient client) {
        return client.transferApi2;
    }

    static ApiClient getCache(ApiClient client) {
        return client;
    }

    static FundsTransferService getTransferService(ApiClient client) {
        return client.transferService;
    }

    static FullApiService getRequestService(ApiClient client) {
        return client.requestService;
    }

    static Config getConfig(ApiClient client) {
        return client.config;
    }

    static ResponseDecoder getDecoder(ApiClient client) {
        return client.decoder;
    }

    static RemoteService getRemote(ApiClient client) {
        return client.remote;
    }

    static JsonPayloadParser getPayloadParser(ApiClient client) {
        return client.payloadParser;
    }

    static AccountCache getAccountCache(ApiClient client) {
        return client.accountCache;
    }

    static Session getSession(ApiClient client) {
        return client.session;
    }
}
