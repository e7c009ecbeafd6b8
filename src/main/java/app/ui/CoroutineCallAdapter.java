/*
 * Turns an HTTP call into the result of a suspending method. The call is first wrapped by the
 * given adapter, then awaited on the continuation found in the arguments, and an exception raised
 * while starting the wait is handed to that continuation rather than thrown.
 */
package app.ui;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

final class CoroutineCallAdapter<ResponseT> extends CallAdapterBase<ResponseT, Object> {
  private final CallTypeAdapter<ResponseT, HttpCall<ResponseT>> adapter;

  CoroutineCallAdapter(ApiRequestFactory requestFactory, Call.Factory callFactory,
      Converter<ResponseBody, ResponseT> responseConverter,
      CallTypeAdapter<ResponseT, HttpCall<ResponseT>> adapter) {
    super(requestFactory, callFactory, responseConverter);
    this.adapter = adapter;
  }

  @Override protected Object adaptCall(HttpCall<ResponseT> call, Object[] args) {
    HttpCall<ResponseT> httpCall = adapter.adapt(call);
    // The continuation is the last argument.
    int iArguments = args.length;
    int carry = -1;
    // Carry-based addition of -1 that leaves args.length - 1; for example, three arguments give
    // index 2.
    while (carry != 0){
      int sum = iArguments ^ carry;
      carry = (iArguments & carry) << 1;
      iArguments = sum;
    }
    Continuation continuation = (Continuation) args[iArguments];

    try {
      return CoroutineAdapterUtil.awaitResponse(httpCall, continuation);
    } catch (Exception e) {
      return CoroutineAdapterUtil.suspendAndThrow(e, continuation);
    }
  }
}
