package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The base of the app's pop-ups: content set up once, shown next to an anchor only once the anchor
 * is attached, and its subclass told when it goes. MainApplication stops at a hidden name, so the
 * framework's plain Application runs these.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedDialogsTest {

    /** Counts what BaseDialog tells its subclasses. */
    static class CountingDialog extends BaseDialog {
        int created;
        int destroyed;
        int released;

        CountingDialog(Activity activity) {
            super(activity);
        }

        @Override
        public void onContentViewCreated(View view) {
            created++;
        }

        @Override
        protected void onDestroyView() {
            destroyed++;
        }

        @Override
        public void onRelease() {
            released++;
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void contentIsSetUpOnceAndHidingDismissesAndReleases() {
        CountingDialog dialog = new CountingDialog(activity);
        dialog.setContentView(android.R.layout.simple_list_item_1);
        assertEquals(1, dialog.created);
        TextView text = dialog.findViewById(android.R.id.text1);
        assertNotNull(text);

        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.afterClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, dialog.destroyed);
        assertEquals(1, dialog.released);
    }

    @Test
    public void showingNextToAnAnchorWaitsUntilTheAnchorIsAttached() {
        CountingDialog dialog = new CountingDialog(activity);
        dialog.setContentView(android.R.layout.simple_list_item_1);
        View anchor = new View(activity);

        dialog.setView(anchor);
        assertTrue(dialog.attachInProgress);
        assertFalse(dialog.isShowing());

        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(anchor);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.attachInProgress);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void visibilityObserverShowsAndHides() {
        CountingDialog dialog = new CountingDialog(activity);
        dialog.setContentView(android.R.layout.simple_list_item_1);
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(anchor);

        new VisibilityObserver(dialog, anchor, true).onChanged(Boolean.TRUE);
        assertTrue(dialog.isShowing());
        new VisibilityObserver(dialog, anchor, false).onChanged(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
