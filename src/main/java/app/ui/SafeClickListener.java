package app.ui;

import android.view.View;

import lombok.SneakyThrows;

public final class SafeClickListener implements View.OnClickListener {
   public final HomeLoanFragment2 target;

   public SafeClickListener(HomeLoanFragment2 fragment) {
      this.target = fragment;
   }

   @Override
   @SneakyThrows
   public final void onClick(View view) {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      HomeLoanFragment2.handleClick(this.target, view);
   }
}
