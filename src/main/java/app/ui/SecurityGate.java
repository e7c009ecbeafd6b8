package app.ui;

import android.app.Activity;

/**
 * The device check that the notices screen makes each time it comes to the front: it has passed when
 * the environment checks of {@link TamperGuard#checkEnvironment()} find nothing; else that check's
 * warning is raised on the screen.
 */
final class SecurityGate {
    private SecurityGate() {
    }

    static boolean isPassed(Activity activity) {
        return !(TamperCheck.checkJni() || RuntimeUtils.invokeStaticCheck() || RuntimeUtils.isEnabled());
    }

    static void enforce(Activity activity) {
        SecurityUtils.verifyEnvironment(activity);
    }
}
