package app.ui;

import android.view.View;

public final class ActionClickListener13 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            AuthTaskManager.checkSchedule();
            TamperGuard.inspect();
            KhqrPopup.handleClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
