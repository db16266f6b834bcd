/*
 * Reacts to a week picked in the week selection dialog. It stores the choice on
 * FinancialReportActivity, updates the selected-week label and the date range label, closes the
 * dialog, and shows the loading state over the activity's root layout. It then requests the
 * current user's records between that week's start and end dates, with the activity as the
 * callback. selectedWeek is set before the request so that the result arrives with the matching
 * week already stored.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import com.lansator.sportsapp.adapter.FinancialWeekAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.financial.FinancialSelectWeek;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.WeekSelectDialog;

class FinancialWeekSelectListener implements FinancialWeekAdapter.OnWeekSelectedListener {
    final FinancialReportActivity activity;
    final WeekSelectDialog dialog;

    FinancialWeekSelectListener(FinancialReportActivity activity, WeekSelectDialog weekSelectDialog) {
        this.activity = activity;
        this.dialog = weekSelectDialog;
    }

    @Override
    public void onWeekSelected(FinancialSelectWeek info) {
        this.activity.selectedWeek = info;
        this.activity.selectWeekTv.setText(info.getSelectTitle());
        this.activity.weekRangeTv.setText(String.format("%s-%s", new Object[]{info.getStartDate(), info.getEndDate()}));
        this.dialog.dismiss();
        PageStateManager.getInstance().showLoading(this.activity.rootLl, this.activity.rootPadding);
        // The request is tagged with this listener's simple class name, and its result is
        // delivered to the activity and not to this listener.
        this.activity.api.loadMemberDateRecords(this.activity.getApplicationContext(), FinancialWeekSelectListener.class.getSimpleName(), AppState.getUserId(), info.getStartDate(), info.getEndDate(), this.activity);
    }
}
