/*
 * RxJava function that turns each search string into the account-info observable returned by the
 * owner presenter's model.fetchAccountInfo, so a stream of text can be mapped into lookups.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class SearchResultMapper implements Function<String, ObservableSource<AccountInfoResult>> {

	final SettingsPresenterImpl owner;

	SearchResultMapper(final SettingsPresenterImpl owner) {
		this.owner = owner;
	}

	@Override
	public ObservableSource<AccountInfoResult> apply(String searchText) throws Exception {
		return this.owner.model.fetchAccountInfo(searchText);
	}
}
