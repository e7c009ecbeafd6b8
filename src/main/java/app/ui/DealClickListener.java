/*
 * Click listener for TransferUploadFragment that opens the file-upload screen for the deal in the
 * fragment's current transfer result.
 */
package app.ui;

import android.view.View;

class DealClickListener implements View.OnClickListener {
  final TransferUploadFragment owner;

  DealClickListener(final TransferUploadFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      ClickTrace.mark();
      // The deal ID is read from the fragment's transfer result at click time; a null result fails
      // here with NullPointerException, which the catch below rethrows as is.
      UploadFileActivity.startWithReference(owner.getContext(), TransferUploadFragment.getTransferResult(owner).getDealID());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
