/*
 * Filter predicate that passes only when the new password equals its retyped copy. The incoming
 * Boolean is ignored. On a mismatch it also dismisses the presenter's dialog and hides the
 * progress bar before the emission is dropped.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class PasswordMatchPredicate implements Predicate<Boolean> {
  final String nEncrypt;
  final String retype;
  final ChangePasswordPresenter outer;

  PasswordMatchPredicate(final ChangePasswordPresenter presenter, final String nEncrypt, final String retype) {
    super();
    this.outer = presenter;
    this.nEncrypt = nEncrypt;
    this.retype = retype;
  }

  @Override
  public boolean test(Boolean full) throws Exception {
    // The comparison is case-sensitive, and a null nEncrypt throws NullPointerException here.
    boolean equals = this.nEncrypt.equals(this.retype);
    if (!equals) {
      this.outer.loginView.dismissDialog();
      this.outer.loginView.hideProgressbar();
    }

    return equals;
  }
}
