/*
 * Adapts a java.util.concurrent.Flow.Subscription to the Subscription interface by forwarding
 * cancel and request, with their arguments unchanged, to the wrapped instance.
 */
package app.ui;

final class SubscriptionWrapper implements Subscription {
   final java.util.concurrent.Flow.Subscription subscription;

   public SubscriptionWrapper(java.util.concurrent.Flow.Subscription subscription) {
      this.subscription = subscription;
   }

   @Override
   public void cancel() {
      this.subscription.cancel();
   }

   @Override
   public void request(long count) {
      this.subscription.request(count);
   }
}
