package app.ui;

// Whether a confirm screen has a request running, so that a second tap does not send it twice.
public class ProgressHelper {
    private boolean busy;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy() {
        busy = true;
    }

    public boolean isLoading() {
        return busy;
    }

    public boolean isInProgress() {
        return busy;
    }

    public boolean isDisplayed() {
        return busy;
    }

    public boolean isBlocked() {
        return busy;
    }

    public void startLoading() {
        busy = true;
    }

    public void start() {
        busy = true;
    }

    public void display() {
        busy = true;
    }

    public void block() {
        busy = true;
    }

    public void stopLoading() {
        busy = false;
    }

    public void finish() {
        busy = false;
    }

    public void dismiss() {
        busy = false;
    }

    public void release() {
        busy = false;
    }
}
