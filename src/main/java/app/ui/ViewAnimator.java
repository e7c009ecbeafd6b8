package app.ui;

import android.view.View;
import android.view.animation.Animation;

/** This class handles the tasks for managing the animations for View on the container */
final class ViewAnimator implements ToggleListener {
  final AdContainerView parent;
  View view;
  AdSlot animation;

  ViewAnimator(AdContainerView parent, View view, AdSlot animation) {
    this.parent = parent;
    this.view = view;
    this.animation = animation;
  }

  @Override
  public void onToggled(boolean enabled) {
    if (enabled) {
      view = null;
      animation = null;
    }
  }

  /** Layout the current view */
  void layoutView(int left, int top, int right, int bottom) {
    if (view == null) {
      return;
    }
    view.layout(left, top, right, bottom);
  }

  /** Starts the enter animation */
  void startEnterAnimation() {
    AdSlot currentAnimation = animation;
    if (currentAnimation == null || !currentAnimation.isActive()) {
      return;
    }

    View displayedView = view;
    // Make sure that there is a view to animate.
    if (displayedView == null) {
      return;
    }

    // Skip views that are already animating, unless they are theme background views.
    if (!(displayedView instanceof ThemeBackgroundView) && displayedView.getAnimation() != null) {
      return;
    }

    // An enter animation is required.
    if (currentAnimation.enterAnimation == null) {
      return;
    }

    // Extend the duration when the animation has none or animating is forced.
    if (currentAnimation.hasDuration()
        && currentAnimation.enterDuration > 0
        && (currentAnimation.alwaysAnimate || currentAnimation.enterAnimation.getDuration() <= 0)) {
      currentAnimation.enterAnimation.setDuration(
          currentAnimation.enterDuration + 50L);
    }

    displayedView.startAnimation(currentAnimation.enterAnimation);
  }

  /** Releases the current view */
  void detachView() {
    if (view instanceof ThemeBackgroundView) {
      ((ThemeBackgroundView) view).clearTheme();
      view = null;
    } else {
      view = null;
    }
  }

  /** Starts the exit animation */
  void startExitAnimation() {
    AdSlot currentAnimation = animation;
    if (currentAnimation == null || !currentAnimation.isActive()) {
      return;
    }

    View displayedView = view;
    // Make sure that there is a view to animate.
    if (displayedView == null) {
      return;
    }

    // Skip views that are already animating, unless they are theme background views.
    if (!(displayedView instanceof ThemeBackgroundView) && displayedView.getAnimation() != null) {
      return;
    }

    // An exit animation is required.
    if (currentAnimation.exitAnimation == null) {
      return;
    }

    // Check if we can and need to update the exit animation duration.
    if (currentAnimation.hasDuration()
        && currentAnimation.exitDuration > 0
        && (currentAnimation.alwaysAnimate
            || currentAnimation.exitAnimation.getDuration() == 0)) {
      Animation exitAnimation = currentAnimation.exitAnimation;
      exitAnimation.setDuration(currentAnimation.exitDuration + 50L);
    }

    displayedView.startAnimation(currentAnimation.exitAnimation);
  }

  /** Applies the background of a theme background view */
  void finishView() {
    if (view instanceof ThemeBackgroundView) {
      ((ThemeBackgroundView) view).applyBackground();
    }
  }

  /** Attaches the view to the container */
  void attachView() {
    if (view != null) {
      parent.addViewInLayout(view, -1, parent.generateDefaultLayoutParams());
    }
  }
}
