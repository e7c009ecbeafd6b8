/*
 * Adapts a java.util.concurrent.Flow.Subscriber to ResultObserver4 by passing each callback
 * through unchanged. Only onSubscribe translates its argument.
 */
package app.ui;

import java.util.concurrent.Flow;

final class FlowSubscriberAdapter2<T> implements ResultObserver4<T> {
  final Flow.Subscriber<? super T> subscriber;

  public FlowSubscriberAdapter2(Flow.Subscriber<? super T> subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void onComplete() {
    subscriber.onComplete();
  }

  @Override
  public void onError(Throwable t) {
    subscriber.onError(t);
  }

  @Override
  public void onNext(T t) {
    subscriber.onNext(t);
  }

  @Override
  public void onSubscribe(Subscription s) {
    // A null subscription stays null; any other is wrapped in SubscriptionAdapter before being
    // handed on.
    subscriber.onSubscribe(s == null ? null : new SubscriptionAdapter(s));
  }
}
