/*
 * Runs an HTTP call from a Kotlin suspend function. The call adapter wraps the call, and then the
 * two flags choose one of three await helpers. The continuation is taken from the last argument,
 * and any non-fatal throwable is passed to suspendAndThrow together with that continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * Coroutine based service method.
 */
final class SuspendHttpServiceMethod<ResponseT> extends CallAdapterBase<ResponseT, Object> {
  private final CallTypeAdapter<ResponseT, HttpCall<ResponseT>> callAdapter;
  /**
   * Selects awaitNullable; it has no effect when isSuspendBody is true, because that flag is
   * checked first.
   */
  private final boolean isNullable;
  private final boolean isSuspendBody;

  SuspendHttpServiceMethod(
          ApiRequestFactory requestFactory,
          Call.Factory callFactory,
          Converter<ResponseBody, ResponseT> responseConverter,
      CallTypeAdapter<ResponseT, HttpCall<ResponseT>> callAdapter,
      boolean isNullable,
      boolean isSuspendBody) {
    super(requestFactory, callFactory, responseConverter);
    this.callAdapter = callAdapter;
    this.isNullable = isNullable;
    this.isSuspendBody = isSuspendBody;
  }

  @Override
  protected Object adaptCall(HttpCall<ResponseT> call, Object[] args) {
    HttpCall adapted = callAdapter.adapt(call);

    // A suspend function gets its Continuation as its final parameter, so args must not be empty.
    Continuation continuation = (Continuation) args[args.length - 1];

    try {
      if (isSuspendBody) {
        return CoroutineAdapterUtil.awaitBody(adapted, continuation);
      } else if (isNullable) {
        return CoroutineAdapterUtil.awaitNullable(adapted, continuation);
      } else {
        return CoroutineAdapterUtil.await(adapted, continuation);
      }
    } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
      throw e;
    } catch (Throwable t) {
      return CoroutineAdapterUtil.suspendAndThrow(t, continuation);
    }
  }
}
