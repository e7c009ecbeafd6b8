/*
 * Runnable whose run only calls handleConfirm on the owner it was built with.
 */
package app.ui;

class RefreshRunnable implements Runnable {
	final ConfirmDialogHandler owner;

	RefreshRunnable(ConfirmDialogHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.handleConfirm();
	}
}
