/*
 * Rx mapping function that ignores its Integer input and returns the item stream from the owning
 * AccountIndexPresenter's service. Each upstream value therefore starts a new fetchItems call.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class SourceMapper3 implements Function<Integer, ObservableSource<String>> {
	final AccountIndexPresenter owner;

	SourceMapper3(final AccountIndexPresenter owner) {
		super();
		this.owner = owner;
	}

	@Override
	public ObservableSource<String> apply(Integer i) throws Exception {
		return AccountIndexPresenter.getService(this.owner).fetchItems();
	}
}
