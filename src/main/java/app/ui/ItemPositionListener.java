/*
 * Passes each selected position unchanged to the owning UploadFileFragment's view model through
 * onPositionSelected.
 */
package app.ui;

class ItemPositionListener implements SelectionListener5 {
	final UploadFileFragment owner;

	ItemPositionListener(final UploadFileFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSelected(final int position) {
		this.owner.viewModel.onPositionSelected(position);
	}
}
