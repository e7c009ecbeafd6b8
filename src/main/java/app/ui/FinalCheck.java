package app.ui;

/** An integrity hook of the deposit presenter's token step (see IntegrityGuard): no tamper signal here, so it finds nothing. */
final class FinalCheck {
    private FinalCheck() {
    }

    static void run() {
    }
}
