package app.ui;

import java.util.TimerTask;

class UiTimerTask extends TimerTask {

    final AlertActivity activity;

    UiTimerTask(final AlertActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        activity.runOnUiThread(new RunnableTask(this));
    }
}
