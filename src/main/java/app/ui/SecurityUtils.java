package app.ui;

import android.app.Activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SecurityUtils {
    // The device check before each screen is created (ApplicationHolder): TamperGuard's environment
    // check, which warns when the app runs where it should not.
    public static void verifyEnvironment(Activity activity) {
        TamperGuard.checkEnvironment();
    }

    public static boolean checkIndex(int index) {
        return index > 0;
    }

    // Runs a command and answers the lines that it printed; a command that cannot run prints none,
    // and one that outlives the timeout is stopped.
    public static ArrayList<String> runCommand(String[] command, long timeoutMs) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                process.destroy();
            }
            return ProcessOutputReader.readLines(process);
        } catch (IOException | InterruptedException e) {
            return new ArrayList<>();
        }
    }
}
