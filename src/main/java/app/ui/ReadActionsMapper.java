/*
 * RxJava Function that turns a list of ReadAction items into the Observable of strings returned by
 * the presenter's model.submitFormFields. Any exception thrown by that call leaves apply, which
 * RxJava allows because apply declares a checked exception.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class ReadActionsMapper implements Function<List<ReadAction>, ObservableSource<String>> {
    final NotificationPresenter presenter;

    ReadActionsMapper(final NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<String> apply(final List<ReadAction> list) throws Exception {
        return this.presenter.model.submitFormFields(list);
    }
}
