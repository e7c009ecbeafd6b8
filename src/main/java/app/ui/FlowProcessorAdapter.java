/*
 * Lets a java.util.concurrent Flow.Processor act as a TypedMapper: onNext, onError and onComplete
 * pass straight through, while the incoming Subscription and any downstream observer are first
 * wrapped in adapter types. A null subscription or observer is passed on as null rather than
 * wrapped.
 */
package app.ui;

import java.util.concurrent.Flow;

final class FlowProcessorAdapter<T, U> implements TypedMapper<T, U> {

    final Flow.Processor<? super T, ? extends U> processor;

    public FlowProcessorAdapter(Flow.Processor<? super T, ? extends U> processor) {
        this.processor = processor;
    }

    @Override
    public void onSubscribe(Subscription s) {
        processor.onSubscribe(s != null ? new SubscriptionAdapter(s) : null);
    }

    @Override
    public void onNext(T t) {
        processor.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        processor.onError(t);
    }

    @Override
    public void onComplete() {
        processor.onComplete();
    }

    @Override
    public void subscribe(ResultObserver4<? super U> observer) {
        processor.subscribe(observer != null ? new FlowSubscriberAdapter<>(observer) : null);
    }
}
