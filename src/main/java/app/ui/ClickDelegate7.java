/*
 * Forwards a click to the transfer fragment's onNextClick, after first running expired tasks and
 * then the integrity check.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate7 implements View.OnClickListener {
  public final TransferFragment3 controller;

  public ClickDelegate7(TransferFragment3 controller) { this.controller = controller; }

  @Override
  public final void onClick(android.view.View p0) {
    TaskLeaseRegistry.runExpiredTasks();
    IntegrityChecker.reportIfTampered();
    controller.onNextClick();
  }
}
