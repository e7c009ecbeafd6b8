/*
 * Turns accept and reject callbacks into a true or false scan-complete flag on the owning
 * QrScanActivity.
 */
package app.ui;

class ToggleAdapter implements StateListener {
    final QrScanActivity owner;

  ToggleAdapter( final QrScanActivity owner) {
    this.owner = owner;
  }

    @Override
    public void onAccept() {
      QrScanActivity.setScanComplete(owner, true);
    }

    @Override
    public void onReject() {
      QrScanActivity.setScanComplete(owner, false);
    }
}
