/*
 * Bridges a java.util.concurrent.Flow subscriber to a ResultObserver4 by passing each signal
 * straight through and wrapping only the subscription.
 */
package app.ui;

import java.util.concurrent.Flow;

final class FlowSubscriberAdapter<T>
    implements Flow.Subscriber<T> {

    final ResultObserver4<? super T> downstream;
    public FlowSubscriberAdapter(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onNext(T item) {
            downstream.onNext(item);
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        // A null subscription is forwarded as null rather than wrapped.
        downstream.onSubscribe(subscription == null ? null : new SubscriptionWrapper(subscription));
    }
}
