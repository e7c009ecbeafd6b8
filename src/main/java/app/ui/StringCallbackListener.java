package app.ui;

import app.ui.ZP;

class StringCallbackListener implements ResultCallback2 {
	final ZP owner;
	final String text;

	 StringCallbackListener(final ZP owner, final String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void onResult(final Composition chartModel) {
		this.owner.xn(this.text);
	}
}
