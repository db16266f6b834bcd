/*
 * Passes a one-column picker selection as the month, with the request code and a null year, to the
 * callback when one is set.
 */
package com.lansator.sportsapp.core;

import com.ab.view.pickerView.OptionsPickerView;

import java.util.ArrayList;

final class SingleOptionsListener implements OptionsPickerView.OnOptionsSelectListener {
    final ArrayList items;
    final PopupUtil.OnTimeSelectListener callback;
    final int requestCode;

    SingleOptionsListener(ArrayList items, PopupUtil.OnTimeSelectListener callback, int requestCode) {
        this.items = items;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Only the first column's index is used; the second and third are ignored.
        String month = (String) items.get(options1);
        if (callback != null) {
            callback.onTimeSelected(requestCode, null, month);
        }
    }
}
