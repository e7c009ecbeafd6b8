package app.ui;

import android.view.View;

class ClickHandler12 implements View.OnClickListener {

    final FixedConfirmFragment this$0;

    ClickHandler12(final FixedConfirmFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        ScheduledExecutor.checkTimeout();
        EnvironmentChecks.verifyDataIntegrity();
        if (!FixedConfirmFragment.getClickGuard(this$0).isLocked()) {
            FixedConfirmFragment.getClickGuard(this$0).lock();
            FixedConfirmFragment.submit(this$0);
        }
    }
}
