/*
 * Scale-animation spec whose build step, after the base step, sets the scale and pivot flags to
 * their reset values.
 */
package app.ui;

class DefaultSettingsConfig extends ScaleAnimationSpec {

	DefaultSettingsConfig(boolean mutable, boolean strictLayout) {
		super(mutable, strictLayout);
	}

	@Override
	void afterBuild() {
		// super runs first, so these two flag settings are applied after the base build work.
		super.afterBuild();
		setScaleFlags(ResetFlags.SCALE);
		setPivotFlags(ResetFlags.PIVOT);
	}
}
