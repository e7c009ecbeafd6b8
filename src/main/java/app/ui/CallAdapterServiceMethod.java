/*
 * A service method whose adaptCall passes the HttpCall to the stored CallTypeAdapter and returns
 * whatever that adapter produces. The request factory, call factory and response converter go to
 * CallAdapterBase, and the args array is not used here.
 */
package app.ui;

import okhttp3.Call;
import okhttp3.ResponseBody;

final class CallAdapterServiceMethod<ResponseT, ReturnT> extends CallAdapterBase<ResponseT, ReturnT> {
    private final CallTypeAdapter<ResponseT, ReturnT> callAdapter;

    CallAdapterServiceMethod(
            ApiRequestFactory requestFactory,
            Call.Factory callFactory,
            Converter<ResponseBody, ResponseT> responseConverter,
            CallTypeAdapter<ResponseT, ReturnT> callAdapter
    ) {
        super(requestFactory, callFactory, responseConverter);
        this.callAdapter = callAdapter;
    }

    @Override protected ReturnT adaptCall(HttpCall<ResponseT> call, Object[] args) {
        return callAdapter.adapt(call);
    }
}
