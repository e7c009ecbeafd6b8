/*
 * Static helpers that each return a new instance; the private constructor blocks instantiation.
 */
package app.ui;

public class ModelFactory {
	private ModelFactory() {
	}

	public static TransitionAnimationSet createTransitionAnimationSet() {
		return new TransitionAnimationSet();
	}

	public static AnimatorSetBuilder createAnimatorSetBuilder() {
		return new AnimatorSetBuilder();
	}
}
