/*
 * Builds the view directly and sets a remaining time, then advances the main looper's clock and
 * checks the text after each step. This shows that the countdown ticks on the main looper and that
 * it ends at 已截止.
 */
package com.lansator.bst.widget.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The buy deadline of an analysis counts down on its detail page and closes at zero. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisCountDownViewTest {

    @Test
    public void countsDownTheTimeLeftAndClosesAtZero() {
        AnalysisCountDownView view = new AnalysisCountDownView(RuntimeEnvironment.getApplication());
        // 61 minutes plus 5000 ms is 3,665,000 ms, which reads as 01:01:05.
        view.setTime(TimeUnit.MINUTES.toMillis(61) + 5000);
        assertEquals("剩余 01:01:05", view.getText().toString());

        // Three seconds of looper time take 01:01:05 to 01:01:02, one step per second.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals("剩余 01:01:02", view.getText().toString());

        // Two hours is more than the 1 h 1 min 2 s left, so the count passes zero.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.HOURS);
        assertEquals("已截止", view.getText().toString());

        // setTime(0) shows 已截止 without any looper time passing.
        view.setTime(0);
        assertEquals("a past deadline shows closed at once", "已截止", view.getText().toString());
    }
}
