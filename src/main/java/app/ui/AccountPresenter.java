/*
 * Holds a ChangeReason view state and fetches a string status Observable from two string
 * arguments.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

public interface AccountPresenter extends Marker8 {

    ChangeReason getViewState();

    void setViewState(ChangeReason state);

    Observable<String> fetchStatus(String first, String second) throws Exception;
}
