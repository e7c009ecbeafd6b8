/*
 * Adapts an RxJava observer of Result2 to a source of ApiResponse. Each item is passed on wrapped
 * as a success. An upstream error is delivered as a failure item followed by onComplete, so the
 * downstream sees completion instead of that error.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

class ResultObserverMapper<R> implements Observer<ApiResponse<R>> {
    private final Observer<? super Result2<R>> downstream;

    ResultObserverMapper(Observer<? super Result2<R>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public void onNext(ApiResponse<R> result) {
        this.downstream.onNext(Result2.success(result));
    }

    @Override
    public void onError(Throwable e) {
        // If the downstream's onNext throws, that error goes to the downstream's onError and
        // completion is skipped. If onError also throws, fatal errors are rethrown, and other
        // errors are combined and passed to RxJavaPlugins.onError.
        try {
            this.downstream.onNext(Result2.failure(e));
        } catch (Throwable callbackError) {
            try {
                this.downstream.onError(callbackError);
            } catch (Throwable callbackFailure) {
                Exceptions.throwIfFatal(callbackFailure);
                RxJavaPlugins.onError(new CompositeException(callbackError, callbackFailure));
            }
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
