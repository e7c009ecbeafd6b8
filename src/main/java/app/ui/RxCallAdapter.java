/*
 * Adapts an HTTP call into an RxJava type chosen by flags fixed at construction. adapt wraps the
 * call in an async or a synchronous observable and may map it to a result stream or a body stream.
 * It may then subscribe on the given scheduler, and converts the stream to the first matching
 * shape among Flowable, Single, Maybe and Completable, falling back to a plain Observable.
 */
package app.ui;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

final class RxCallAdapter<R> implements CallTypeAdapter<R, Object> {
    private final boolean isAsync;

    private final boolean isBody;

    private final boolean isCompletable;

    private final boolean isFlowable;

    private final boolean isMaybe;

    private final boolean isResult;

    private final boolean isSingle;

    private final Type responseType;

    @Nullable
    private final Scheduler scheduler;

    RxCallAdapter(Type paramType, @Nullable Scheduler paramScheduler, boolean paramBoolean, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, boolean paramBoolean6) {
        this.responseType = paramType;
        this.scheduler = paramScheduler;
        this.isAsync = paramBoolean;
        this.isResult = paramBoolean1;
        this.isBody = paramBoolean2;
        this.isFlowable = paramBoolean3;
        this.isSingle = paramBoolean4;
        this.isMaybe = paramBoolean5;
        this.isCompletable = paramBoolean6;
    }

    @Override
    public Object adapt(HttpCall<R> paramHttpCall) {
        Observable observable1;
        if (this.isAsync) {
            observable1 = new AsyncCloningObservable<>(paramHttpCall);
        } else {
            observable1 = new CloningObservable<>(paramHttpCall);
        } 
        Observable observable = observable1;
        // isResult takes precedence over isBody; when both are false, the raw response stream is
        // kept.
        if (this.isResult) {
            observable = new ResultObservable<>(observable);
        } else {
            // Wraps observable1, which at this point is the same object as observable.
            if (this.isBody)
                observable = new UnwrappingObservable<>(observable1); 
        } 
        Scheduler scheduler = this.scheduler;
        // observable1 is reused to hold the stream, which is scheduled only when a scheduler was
        // given.
        observable1 = observable;
        if (scheduler != null)
            observable1 = observable.subscribeOn(scheduler); 
        // Flags are checked in this order, so when several are set the first one wins. MISSING
        // adds no backpressure handling and leaves it to downstream operators.
        if (this.isFlowable)
            return observable1.toFlowable(BackpressureStrategy.MISSING); 
        // singleOrError fails when the stream emits no item or more than one.
        if (this.isSingle)
            return observable1.singleOrError(); 
        // singleElement completes empty when nothing is emitted and fails on a second item.
        if (this.isMaybe)
            return observable1.singleElement(); 
        if (this.isCompletable)
            return observable1.ignoreElements(); 
        // onAssembly passes the observable through any global RxJavaPlugins assembly hook.
        return RxJavaPlugins.onAssembly(observable1);
    }

    @Override
    public Type getResponseType() {
        return this.responseType;
    }
}
