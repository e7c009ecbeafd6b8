/*
 * Lets a password-change stream continue only when the new and retyped words are equal; the
 * incoming Boolean is ignored.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class RetypeMatchPredicate implements Predicate<Boolean> {
    final ChangePasswordPresenter owner;
    final String newWord;
    final String retypeWord;

    RetypeMatchPredicate(ChangePasswordPresenter owner, String newWord, String retypeWord) {
        this.owner = owner;
        this.newWord = newWord;
        this.retypeWord = retypeWord;
    }

    @Override
    public boolean test(Boolean aBoolean) throws Exception {
        boolean equals = newWord.equals(retypeWord);
        // On a mismatch the item is filtered out, so the login view's dialog and progress bar are
        // closed here; a null newWord throws.
        if (!equals) {
            owner.loginView.dismissDialog();
            owner.loginView.hideProgressbar();
        }
        return equals;
    }
}
