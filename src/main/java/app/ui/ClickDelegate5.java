/*
 * On click, calls TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered, then
 * asks the owning AdBannerItemFragment to load its remote image; @SneakyThrows lets checked
 * exceptions leave onClick undeclared.
 */
package app.ui;

import android.view.View;

import lombok.SneakyThrows;

class ClickDelegate5 implements View.OnClickListener {

    final AdBannerItemFragment owner;

    ClickDelegate5(final AdBannerItemFragment owner) {
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void onClick(View v) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        AdBannerItemFragment.accessLoadRemoteImage(this.owner);
    }
}
