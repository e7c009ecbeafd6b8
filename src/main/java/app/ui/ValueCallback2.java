/*
 * When a composition result arrives, it ignores the composition and applies the stored key to the
 * stored LottieDrawable.
 */
package app.ui;

class ValueCallback2 implements ResultCallback2 {
	final LottieDrawable presenter;
	final String key;

	ValueCallback2(LottieDrawable presenter, String key) {
		this.presenter = presenter;
		this.key = key;
	}

	@Override
	public void onResult(Composition composition) {
		this.presenter.applyKey(this.key);
	}
}
