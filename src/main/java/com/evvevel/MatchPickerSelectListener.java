/*
 * Handles a pick from the match picker: the picked string goes onto the match button, and the
 * button's text is then passed to the activity's match filter.
 */
package com.evvevel;

import com.ab.view.pickerView.OptionsPickerView;

import java.util.ArrayList;

class MatchPickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final CreateLiveActivity activity;
    final ArrayList items;

    MatchPickerSelectListener(CreateLiveActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Only options1 is read; the raw list must hold strings or the cast throws.
        activity.btnMatch.setText((String) items.get(options1));
        activity.filterMatchesByLeague(activity.btnMatch.getText().toString());
    }
}
