package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava error handler that turns any Throwable into an observable emitting a single true and then
 * completing, so the stream continues as if it had succeeded.
 */
class ErrorFallback implements Function<Throwable, ObservableSource<Boolean>>
{
	final LoginPresenter recovery;

	ErrorFallback(final LoginPresenter recovery)
	{
		this.recovery = recovery;
	}

	@Override
	public ObservableSource<Boolean> apply(Throwable throwable) throws Exception
	{
		return Observable.just(true);
	}
}
