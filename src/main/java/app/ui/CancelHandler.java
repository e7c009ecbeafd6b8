/*
 * Cancellable tied to ConfirmDialogOnSubscribe whose cancel has no body, so cancelling runs no
 * cleanup.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Cancellable;

class CancelHandler implements Cancellable {
  final ConfirmDialogOnSubscribe parent;
  
  CancelHandler(final ConfirmDialogOnSubscribe parent) {
    this.parent = parent;
  }
  
  @Override
  public void cancel() throws Exception {
  }
}
