package com.lansator.sportsapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * the score page's time filter (ScoreFilterItemClickListener case 4 calls showTimePicker with
 * the page index) offers the schedule's coming days and the time slots; 确定 hands the picked day,
 * in full, and the slot to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupUtilTest {

    @Test
    public void scheduleTimePickerGivesTheChosenDayAndSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] picked = new Object[3];
        PopupUtil.showTimePicker(activity, 2, 0, new PopupUtil.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(int type, String day, String slot) {
                picked[0] = type;
                picked[1] = day;
                picked[2] = slot;
            }
        });

        Dialog picker = ShadowDialog.getLatestDialog();
        Button confirm = findButton(picker.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();

        // The schedule (page 0) starts tomorrow, preselected with the evening slot.
        String tomorrow = new SimpleDateFormat("yy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals(0, picked[0]);
        assertEquals("20" + tomorrow, picked[1]);
        assertEquals("18:00-22:00", picked[2]);
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
