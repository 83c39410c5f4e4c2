/*
 * Robolectric tests that start MainActivity, take the MyKinjiofp12 view it places under the
 * content frame, and drive it by calling draw on an off-screen canvas and by dispatching touches,
 * then check the view's count, product and redraw state.
 */
package jp.raltarex.wuena.mykinjiofp12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private MyKinjiofp12 view;
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the activity's content view is the MyKinjiofp12 itself.
        view = (MyKinjiofp12) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void touch() {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so each call counts as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void startShowsTheViewAndKeepsTheDensity() {
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, MainActivity.ritsu);
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void eachDrawAddsOneTerm() {
        view.draw(canvas);
        view.draw(canvas);
        assertEquals(2, view.ct);
        // The values imply the k-th draw multiplies by (6k)^2/((6k)^2-1): 36/35, then 144/143.
        assertEquals(3 * (36.0 / 35) * (144.0 / 143), view.pai, 1e-12);
    }

    @Test
    public void touchesCycleAutomaticStopAndReset() {
        view.draw(canvas);
        touch();
        view.draw(canvas);
        assertTrue(view.isDirty());
        touch();
        view.draw(canvas);
        // Second tap stops redraws; the third then zeroes ct, so the next draw restarts at 36/35.
        assertFalse(view.isDirty());
        touch();
        assertEquals(0, view.ct);
        view.draw(canvas);
        assertEquals(3 * 36.0 / 35, view.pai, 1e-12);
    }

    @Test
    public void termsPastIntRangeKeepRising() {
        // The next term uses 6·7724 = 46344, whose square 2147766336 exceeds Integer.MAX_VALUE.
        view.ct = 7723;
        view.s = Math.PI / 3 - 1e-6;
        double before = 3 * view.s;
        view.draw(canvas);
        assertTrue(view.pai > before && view.pai < Math.PI);
    }
}
