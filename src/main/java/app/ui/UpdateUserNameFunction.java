/*
 * RxJava function for ChangePasswordPresenter that holds four strings captured at construction.
 * When applied, it ignores its Boolean input and returns the model's changeUserName observable.
 * The arguments are passed in the order original name, new name, oEncrypt, nEncrypt.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class UpdateUserNameFunction implements Function<Boolean, ObservableSource<String>> {
    final ChangePasswordPresenter this$0;
    final String val$originalUserName;
    final String val$newUserName;
    final String val$oEncrypt;
    final String val$nEncrypt;

    UpdateUserNameFunction(final ChangePasswordPresenter this$0, final String originalUserName, final String newUserName, final String oEncrypt, final String nEncrypt) {
        this.this$0 = this$0;
        this.val$originalUserName = originalUserName;
        this.val$newUserName = newUserName;
        this.val$oEncrypt = oEncrypt;
        this.val$nEncrypt = nEncrypt;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        // Each call to apply issues a new changeUserName call with the same captured arguments.
        return this.this$0.model.changeUserName(this.val$originalUserName, this.val$newUserName, this.val$oEncrypt, this.val$nEncrypt);
    }
}
