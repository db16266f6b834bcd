/*
 * Handles a pick from the day picker: the picked string is shown on the day button and passed to
 * the activity's league filter.
 */
package com.evvevel;

import com.ab.view.pickerView.OptionsPickerView;

import java.util.ArrayList;

class DayPickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final CreateLiveActivity activity;
    final ArrayList items;

    DayPickerSelectListener(CreateLiveActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Only options1 is read; the raw list must hold strings or the cast throws.
        String selected = (String) items.get(options1);
        activity.btnDay.setText(selected);
        activity.filterLeaguesByDate(selected);
    }
}
