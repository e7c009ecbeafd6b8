package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README): starts the app the way its host does, under Robolectric, and prints
 * what the screen shows or where the start stops and why. Run it with
 * {@code mvn -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}; its name keeps it
 * out of the test run.
 *
 * The sandbox runs with the framework's plain Application, since MainApplication stops at a hidden-name
 * call in its static initializer; the application
 * that the manifest names is then created, attached and started here, as the host would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartApp {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            String applicationClass = StartStops.manifestApplication();
            say("application (manifest): " + applicationClass);
            Application application = StartStops.create(applicationClass, context);
            application.onCreate();
            say("  onCreate returned");
        } catch (Throwable t) {
            say("  stops: " + StartStops.describe(t));
        }

        say("provider (manifest): " + InitContentProvider.class.getName());
        try {
            Robolectric.setupContentProvider(InitContentProvider.class);
            say("  onCreate returned");
        } catch (Throwable t) {
            say("  stops: " + StartStops.describe(t));
        }

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String launcherClass = launch.getComponent().getClassName();
        say("launcher (manifest MAIN/LAUNCHER): " + launcherClass + ", opened under the plain Application");
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcherClass);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            say("  the screen shows:");
            print(activity.getWindow().getDecorView(), "    ");
        } catch (Throwable t) {
            say("  stops: " + StartStops.describe(t));
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            say(indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void say(String line) {
        System.out.println(line);
    }
}
