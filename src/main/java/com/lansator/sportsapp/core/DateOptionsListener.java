/*
 * Turns a two-column picker selection into a year and a month and passes them, with the request
 * code, to the callback when one is set.
 */
package com.lansator.sportsapp.core;

import com.ab.view.pickerView.OptionsPickerView;

import java.util.ArrayList;

final class DateOptionsListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList secondaryItems;
    final PopupUtil.OnTimeSelectListener callback;
    final int requestCode;
    final ArrayList primaryItems;

    DateOptionsListener(ArrayList primaryItems, ArrayList secondaryItems, PopupUtil.OnTimeSelectListener callback, int requestCode) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // The month always comes from the first sub-list of primaryItems at the second column's
        // index, whatever the first column selected.
        String month = (String) ((ArrayList) primaryItems.get(0)).get(options2);
        String year = (String) secondaryItems.get(options1);
        // The chosen year item is prefixed with "20", so "24" becomes "2024".
        year = "20" + year;
        AppLog.logInfo("aaa", month + ".." + year);
        if (callback != null) {
            callback.onTimeSelected(requestCode, year, month);
        }
    }
}
