/*
 * Rx filter that passes an item only when the presenter's pending encrypted sequence equals the
 * captured one; a mismatch shows the pinView loading state and drops the item.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class EqualityPredicate implements Predicate<Boolean> {
  final PinPresenter parent;

  final IntegerSequence val$encrypt;

  EqualityPredicate(final PinPresenter parent, final IntegerSequence encrypt) {
    this.parent = parent;
    this.val$encrypt = encrypt;
  }

  @Override
  public boolean test(Boolean ok) throws Exception {
    boolean result = this.parent.pendingEncrypted.equals(this.val$encrypt);
    if (!result) {
      this.parent.pinView.showLoading();
    }
    return result;
  }
}
