/*
 * Reacts to a date picked from the schedule date list: closes the date dialog if it is open,
 * records the index and date, and reloads the schedule.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;
import android.widget.AdapterView;

class TeamSpinnerItemClickListener implements AdapterView.OnItemClickListener{

    final HomePageDataTabFragment fragment;

    TeamSpinnerItemClickListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        if (fragment.dateDialog != null)
            fragment.dateDialog.dismiss();
        // 设置当前日期
        fragment.dateIndex = position;
        // position must be a valid index into scheduleDates.
        fragment.currentDate = fragment.scheduleDates.get(position);

        // The adapter gets the new date before the refresh, so rows render with it at once.
        fragment.scheduleAdapter.setDate(fragment.currentDate);

        fragment.refreshSchedule();}
}
