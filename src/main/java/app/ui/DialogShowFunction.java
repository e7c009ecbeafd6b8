/*
 * Rx mapping step that ignores its input, shows the result dialog of the observer's owner when one
 * exists and is hidden, and always emits true.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class DialogShowFunction implements Function<Boolean, Boolean> {
  final DelayedFetchObserver owner;

  DialogShowFunction(final DelayedFetchObserver owner) {
    this.owner = owner;
  }

  @Override
  public Boolean apply(Boolean ok) throws Exception {
    if (ResultDialogFragment.getResultDialog(this.owner.owner) != null
        && !ResultDialogFragment.getResultDialog(this.owner.owner).isShowing()) {
      ResultDialogFragment.getResultDialog(this.owner.owner).show();
    }
    return true;
  }
}
