/*
 * Posted work for one day cell. Unless cancelled, it sets the cell's state to 1 and redraws it
 * through the pattern view.
 */
package app.ui;

/**
 * Refreshes the given cell of the view unless the owner was cancelled.
 */
class RefreshRunnable2 implements Runnable {

  final StaggeredAnimator owner;

  final boolean animate;
  final PatternLockView view;
  final DayCellView item;

  RefreshRunnable2(
      final StaggeredAnimator owner, final boolean animate, final PatternLockView view,
      final DayCellView item) {
    this.owner = owner;
    this.animate = animate;
    this.view = view;
    this.item = item;
  }

  @Override
  public void run() {
    // The flag is read when the task runs, so a cancel that happens after posting still stops it.
    if (owner.cancelled) {
      return;
    }
    if (animate) {
      view.prepareRefresh();
    }
    // The state change and redraw happen whether or not animate is set; only prepareRefresh
    // depends on the flag.
    item.setStateAnimated(1);
    view.refreshCell(item, false);
    view.invalidate();
  }
}
