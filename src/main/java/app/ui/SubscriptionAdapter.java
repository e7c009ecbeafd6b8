package app.ui;

import java.util.concurrent.Flow;

/**
 * Adapts a Subscription to java.util.concurrent.Flow.Subscription by passing cancel and request
 * straight to the wrapped instance.
 */
final class SubscriptionAdapter implements Flow.Subscription {

    final Subscription subscription;

    public SubscriptionAdapter(Subscription subscription) {
        this.subscription = subscription;
    }
    @Override
    public void cancel() {
        subscription.cancel();
    }
    @Override
    public void request(long n) {
        subscription.request(n);
    }
}
