package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Quick login's unlock pattern pad: the dots a finger crosses join the pattern once each, in order,
 * and the listeners get them when the finger lifts. MainApplication stops at a hidden name, so the
 * framework's plain Application runs these.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthPatternLockTest {
    private PatternLockView pad;
    private final List<IntegerSequence> drawn = new ArrayList<>();

    @Before
    public void setUp() {
        pad = new PatternLockView(RuntimeEnvironment.getApplication());
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        pad.measure(spec, spec);
        pad.layout(0, 0, 300, 300);
        pad.setOnPatternListener(sequence -> {
            drawn.add(sequence);
            return 0;
        });
    }

    /** Drags the finger over the centres of the given dots (index = row * 3 + column). */
    private void draw(int... dots) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(now, action, dots[i]);
        }
        touch(now, MotionEvent.ACTION_UP, dots[dots.length - 1]);
    }

    private void touch(long time, int action, int dot) {
        float x = 50 + 100 * (dot % 3);
        float y = 50 + 100 * (dot / 3);
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void drawnDotsReachTheListenerInOrderOnceEach() {
        draw(0, 1, 2, 1, 5, 8);

        assertEquals(1, drawn.size());
        assertEquals(Arrays.asList(0, 1, 2, 5, 8), drawn.get(0).items);
        DayCellView joined = (DayCellView) pad.getChildAt(5);
        assertTrue(joined.isStatePressed());
    }

    @Test
    public void theSamePatternDrawnTwiceIsEqualAndAnotherIsNot() {
        draw(0, 3, 6, 7);
        draw(0, 3, 6, 7);
        draw(0, 3, 6, 8);

        assertEquals(drawn.get(0), drawn.get(1));
        assertNotEquals(drawn.get(0), drawn.get(2));
    }

    @Test
    public void aNewDrawingStartsFromNoDotAndClearingLeavesThePadPlain() {
        draw(4, 5);
        draw(2, 4);
        assertEquals(Arrays.asList(2, 4), drawn.get(1).items);

        pad.clearPattern();
        for (int i = 0; i < pad.getChildCount(); i++) {
            assertTrue(!((DayCellView) pad.getChildAt(i)).isStatePressed());
        }
    }

    @Test
    public void aPadWithInputOffOrDisabledIgnoresTheFinger() {
        pad.setInputEnabled(false);
        draw(0, 1, 2, 5);
        pad.setInputEnabled(true);
        pad.setEnabled(false);
        draw(0, 1, 2, 5);

        assertTrue(drawn.isEmpty());
    }
}
