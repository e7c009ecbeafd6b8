/*
 * Callback that ignores the Composition it receives and passes the text stored at construction to
 * the owner's xn method.
 */
package app.ui;



class StringCallbackListener implements ResultCallback2 {
	final LottieDrawable owner;
	final String text;

	 StringCallbackListener(final LottieDrawable owner, final String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void onResult(final Composition chartModel) {
		this.owner.xn(this.text);
	}
}
