/*
 * Maps each incoming string, which it ignores, to a fresh login-token request from the owning
 * settings presenter's model, called with false.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class ConfirmObservableMapper implements Function<String, Observable<String>> {
	final SettingsPresenterImpl owner;

	ConfirmObservableMapper(final SettingsPresenterImpl owner) {
		this.owner = owner;
	}

	@Override
	public Observable<String> apply(String s) throws Exception {
		return this.owner.model.requestLoginToken(false);
	}
}
