/*
 * Callback given to FilterTimeAdapter.setData that marks the activity's defaultTime as the
 * selected entry.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

class AdapterRefreshTask implements Runnable {

    final FilterTimeActivity activity;

    AdapterRefreshTask(FilterTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.setSelectedTime(activity.defaultTime);
    }
}
