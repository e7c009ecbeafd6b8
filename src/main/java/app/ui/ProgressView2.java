/*
 * View contract for showing and hiding a progress bar, including an Observable form of showing it.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

public interface ProgressView2 {
    void showProgressbar();
    Observable<Boolean> showProgressbarObservable();
    void hideProgressbar();
}
