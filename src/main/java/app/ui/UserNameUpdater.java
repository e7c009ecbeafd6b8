/*
 * Returns its boolean input unchanged, and when it is true first saves newUserName through the
 * presenter's model. A null input throws NullPointerException when it is unboxed.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class UserNameUpdater implements Function<Boolean, Boolean> {
  final ChangePasswordPresenter owner;
  final String newUserName;


  UserNameUpdater(final ChangePasswordPresenter owner, final String newUserName) {
    this.owner = owner;
    this.newUserName = newUserName;
  }

  @Override
  public Boolean apply(Boolean aBoolean) throws Exception {
    if (aBoolean) {
      owner.model.saveUserName(newUserName);
    }

    return aBoolean;
  }
}
