/*
 * Supplies an RxJava Observable of strings; observeStrings may throw any checked exception.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

public interface StringObservableProvider extends Marker8 {
    Observable<String> observeStrings() throws Exception;
}
