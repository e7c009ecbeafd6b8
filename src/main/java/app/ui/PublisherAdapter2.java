/*
 * Presents an Observable2 as a Flow.Publisher by wrapping each subscriber in
 * FlowSubscriberAdapter2. A null subscriber reaches the source as null.
 */
package app.ui;

import java.util.concurrent.Flow;

final class PublisherAdapter2<T> implements Flow.Publisher<T> {
    final app.ui.Observable2<? extends T> source;

    public PublisherAdapter2(app.ui.Observable2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Flow.Subscriber<? super T> s) {
        source.subscribe(s == null ? null : new app.ui.FlowSubscriberAdapter2<>(s));
    }

}
