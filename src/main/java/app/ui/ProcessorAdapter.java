/*
 * Exposes a TypedMapper as a java.util.concurrent.Flow.Processor by forwarding every callback to
 * it unchanged. The subscription passed in and the subscriber being attached are each wrapped
 * before they reach the delegate. A null argument is passed on as null instead of being wrapped.
 */
package app.ui;

import java.util.concurrent.Flow;

final class ProcessorAdapter<T, U> implements Flow.Processor<T, U> {
    final TypedMapper<? super T, ? extends U> delegate;

    public ProcessorAdapter(TypedMapper<? super T, ? extends U> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }

    @Override
    public void onNext(T item) {
        delegate.onNext(item);
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        delegate.onSubscribe(subscription == null ? null : new SubscriptionWrapper(subscription));
    }

    @Override
    public void subscribe(Flow.Subscriber<? super U> subscriber) {
        delegate.subscribe(subscriber == null ? null : new FlowSubscriberAdapter2<>(subscriber));
    }
}
