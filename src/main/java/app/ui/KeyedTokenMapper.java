/*
 * RxJava mapping step that ignores its Boolean input and switches to the presenter model's OTP
 * verification, passing the view mode's string form and the stored int.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class KeyedTokenMapper implements Function<Boolean, ObservableSource<String>> {

    final SettingsPresenterImpl presenter;
    final ViewMode2 key;
    final int value;

    KeyedTokenMapper(SettingsPresenterImpl this$0, ViewMode2 viewMode2, int i) {
        this.presenter = this$0;
        this.key = viewMode2;
        this.value = i;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return this.presenter.model.verifyOtp(this.key.toString(), this.value);
    }
}
