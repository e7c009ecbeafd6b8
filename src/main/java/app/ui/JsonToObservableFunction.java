/*
 * RxJava mapping step that ignores the incoming JsonObject and switches to the presenter's
 * model.observeResult() stream, so the JSON value only acts as a trigger.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class JsonToObservableFunction implements Function<JsonObject, ObservableSource<Boolean>> {
        final ChangePasswordPresenter presenter;

    JsonToObservableFunction(final ChangePasswordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public ObservableSource<Boolean> apply(@NonNull JsonObject jsonObject) throws Exception {
            return presenter.model.observeResult();
        }
    }
