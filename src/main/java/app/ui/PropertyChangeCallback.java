/*
 * Binding callback that re-validates the transfer amount on each observed property change, but
 * only while the owner's needsRefresh flag is set.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback extends Observable.OnPropertyChangedCallback {
	final PayCreditCardViewModel owner;

	PropertyChangeCallback(final PayCreditCardViewModel owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId) {
		if (this.owner.needsRefresh.get()) {
			this.owner.validateTransferAmount();
		}

	}
}
