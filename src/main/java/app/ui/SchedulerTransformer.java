/*
 * Moves a string stream onto the io scheduler and maps each item through a JsonErrorMapper built
 * with this transformer.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

class SchedulerTransformer implements ObservableTransformer<String, String> {

    final BasePresenter owner;

    SchedulerTransformer(final BasePresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Observable<String> upstream) {
        // observeOn moves only downstream work, so the mapper runs on an io thread while the
        // upstream keeps its own thread.
        return upstream
                .observeOn(Schedulers.io())
                .map(new JsonErrorMapper(this));
    }
}
