/*
 * Wraps an Observer of data so that it can receive ApiResponse values. A successful response
 * passes its data on, and an unsuccessful one is turned into an HttpException built from its error
 * body and raw response. After that error, the errored flag keeps later onError and onComplete
 * calls from reaching downstream.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.adapter.rxjava3.HttpException;

class ResultObserver2<R> implements Observer<ApiResponse<R>> {
  private final Observer<? super R> downstream;
  /**
   * Starts false, is set by the first unsuccessful response and is never reset.
   */
  private boolean errored;

  ResultObserver2(Observer<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable d) {
    downstream.onSubscribe(d);
  }

  @Override
  public void onNext(ApiResponse<R> result) {
    if (result.isSuccessful()) {
      downstream.onNext(result.getData());
    } else {
      // The flag is set before downstream is called, so a terminal event that arrives from
      // upstream afterwards is kept away from downstream.
      errored = true;
      HttpException t = new HttpException(retrofit2.Response.error(result.getErrorBody(), result.getRawResponse()));
      try {
        downstream.onError(t);
      } catch (Throwable inner) {
        // Fatal throwables are rethrown. Any other throwable from downstream is combined with the
        // HTTP error and sent to the global RxJavaPlugins handler instead of going upstream.
        Exceptions.throwIfFatal(inner);
        RxJavaPlugins.onError(new CompositeException(t, inner));
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (!errored) {
      downstream.onError(e);
    } else {
      // Decode the obfuscated message text.
      short key = (short) (SharedSeed.value() ^ 0xffffb0c1);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        codePoints[index] = shifter.encode(key + key + key + index + shifter.decode(codePoint));
        index++;
      }
      AssertionError error = new AssertionError(new String(codePoints, 0, index));
      error.initCause(e);
      RxJavaPlugins.onError(error);
    }
  }

  @Override
  public void onComplete() {
    // Completion is dropped after an HTTP error, because downstream has already received its
    // terminal event.
    if (!errored) {
      downstream.onComplete();
    }
  }
}
