/*
 * Adapts an Observable of ApiResponse into an Observable of Result2: for each subscription it
 * subscribes the source with a ResultObserverMapper wrapping the downstream observer.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class ResultObservable<T> extends Observable<Result2<T>> {

  private final Observable<ApiResponse<T>> source;

  ResultObservable(Observable<ApiResponse<T>> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(Observer<? super Result2<T>> observer) {
    source.subscribe(new ResultObserverMapper<T>(observer));
  }
}
