/*
 * Adapts a Flow.Publisher to Observable2 by wrapping each subscribing observer in a
 * FlowSubscriberAdapter; a null observer is forwarded as null.
 */
package app.ui;

import java.util.concurrent.Flow;

final class PublisherAdapter<T> implements Observable2<T> {
  final Flow.Publisher<? extends T> publisher;

  public PublisherAdapter(final Flow.Publisher<? extends T> publisher) {
    this.publisher = publisher;
  }

  @Override
  public void subscribe(final ResultObserver4<? super T> observer) {
    this.publisher.subscribe(observer == null ? null : new FlowSubscriberAdapter<>(observer));
  }
}
