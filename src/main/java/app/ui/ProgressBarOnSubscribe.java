/*
 * Shows the activity's progress bar when subscribed, then emits a single true and completes.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class ProgressBarOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final UCBActivity activity;

    public ProgressBarOnSubscribe(final UCBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        // The bar is shown before the emission, so subscribers that react to true find it already
        // visible.
        activity.showProgressBar(true);
        e.onNext(true);
        // Completing right after one item makes this a one-shot trigger in a chain.
        e.onComplete();
    }
}
