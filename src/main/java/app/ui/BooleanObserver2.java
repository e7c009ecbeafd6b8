/*
 * Uses the activity's language value as a count of pending streams. Each subscription increments
 * it, and each onNext or onError decrements it. Content is shown once the count drops to zero.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BooleanObserver2 implements Observer<Boolean> {
    final AlertActivity value;
    BooleanObserver2(final AlertActivity object) {
        this.value = object;
    }
    @Override
    public void onSubscribe(Disposable d) {
        AlertActivity value = this.value;

        // The increment happens at subscription time, so with two streams subscribed the count is
        // 2 before either reports.
        AlertActivity.setLanguageValue(value, AlertActivity.getLanguage(value) + 1);
    }
    @Override
    public void onNext(Boolean s) {
        AlertActivity value = this.value;

        // Tracing two streams: after both subscribe the count is 2. The first onNext brings it to
        // 1 and shows nothing; the second brings it to 0 and shows content.
        AlertActivity.setLanguageValue(value, AlertActivity.getLanguage(value) - 1);
        // value.language == 0
        boolean valueLanguageNull = false;

        valueLanguageNull = (AlertActivity.getLanguage(value)) == (0);
        if (valueLanguageNull) {

            value.showContent();
        }
    }
    @Override
    public void onError(Throwable e) {
        AlertActivity value = this.value;

        // An error releases its count the same way as a value, so one failed stream still lets the
        // screen appear once the others report.
        AlertActivity.setLanguageValue(value, AlertActivity.getLanguage(value) - 1);
        // value.language == 0
        boolean valueLanguageNull = false;

        valueLanguageNull = (AlertActivity.getLanguage(value)) == (0);
        if (valueLanguageNull) {

            value.showContent();
        }
    }
    /**
     * Completion leaves the count unchanged, so a stream that completes without emitting never
     * brings the count down.
     */
    @Override
    public void onComplete() {

    }
}
