package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The screens near the start on a phone of 360 by 740 dp, drawn with native graphics: the language
 * screen as the launcher opens it, then the screens that its buttons lead to (log-in with its two
 * tabs, the home screen with its home page, and its drawer). Those screens stop at hidden names before
 * their layouts (README, Jobs), so each is shown here as its code would show it: the activity's layout,
 * with the page's own view in its frame. Every control that the code uses must have room, lie on the
 * screen (scrolled to, where its page scrolls) and take a touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensWalkTest {

    /** Shows an activity's layout in the app's theme, as the screen's own onCreate would. */
    public static class Screen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(getIntent().getIntExtra("layout", 0));
        }
    }

    @Test
    public void fromTheStartEachControlHasRoomOnTheScreenAndTakesATouch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AlertActivity start = Robolectric.buildActivity(AlertActivity.class, launch).setup().get();
        reach(start, R.id.english_button, R.id.khmer_button, R.id.chinese_button);

        Screen login = screen(R.layout.activity_login);
        page(login, new LoginFragment());
        reach(login, R.id.btn_quickid, R.id.btn_account, R.id.imgBtn_qrcode, R.id.edit_usercode, R.id.edit_username,
                R.id.edit_password, R.id.edit_captcha, R.id.imageView_captcha, R.id.imageBtn_refresh,
                R.id.checkBox_rememberMe, R.id.btn_login, R.id.text_forget_password, R.id.text_createAccount);
        page(login, new QuickTradeFragment());
        reach(login, R.id.btn_quickid, R.id.btn_account, R.id.pattern_lock_view, R.id.btn_fingerprint);

        Screen home = screen(R.layout.activity_base);
        reach(home, R.id.imgBtn_previous, R.id.toolbar_text, R.id.imgBtn_camera, R.id.imgBtn_message_shortcut,
                R.id.container);
        // the home page (ExchangeRateFragment stops at its view model before its layout) in the page frame
        home.getLayoutInflater().inflate(R.layout.fragment_home_main_page, home.findViewById(R.id.container), true);
        idle();
        reach(home, R.id.arrow_right, R.id.btn_accounts, R.id.btn_transfer, R.id.btn_cards, R.id.btn_top_up, R.id.btn_fixed_deposit,
                R.id.btn_cheque, R.id.btn_printed_qr, R.id.img_scan, R.id.tv_locator, R.id.tv_contact_us);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.menuList).getParent().getParent().getParent();
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        View foot = drawer.findViewWithTag("layout/drawer_navigation_bottom_0");
        reach(home, R.id.menuList);
        reach(home, foot.findViewWithTag("binding_1"), foot.findViewWithTag("binding_2"));
    }

    private static Screen screen(int layout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen.class).putExtra("layout", layout);
        return Robolectric.buildActivity(Screen.class, intent).setup().get();
    }

    /** The page's view in the screen's frame, as the fragment manager places it. */
    private static void page(Activity screen, Fragment fragment) {
        ViewGroup frame = screen.findViewById(R.id.layout);
        frame.removeAllViews();
        frame.addView(fragment.onCreateView(screen.getLayoutInflater(), frame, null));
        idle();
    }

    private static void reach(Activity screen, int... ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = screen.findViewById(ids[i]);
        }
        reach(screen, views);
    }

    private static void reach(Activity screen, View... views) {
        View content = screen.findViewById(android.R.id.content);
        for (View view : views) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : String.valueOf(view.getTag());
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
            assertTrue(name + " is shown", view.isShown());
            assertTrue(name + " has room: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            assertTrue(name + " lies on the screen at " + x + "," + y, x >= 0 && y >= 0 && x < content.getWidth() && y < content.getHeight());
            boolean[] touched = {false};
            view.setOnTouchListener((v, event) -> {
                touched[0] = true;
                return false;
            });
            int[] origin = new int[2];
            content.getLocationInWindow(origin);
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - origin[0], y - origin[1], 0));
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x - origin[0], y - origin[1], 0));
            view.setOnTouchListener(null);
            assertTrue(name + " takes a touch at its middle", touched[0]);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
