/*
 * Shows the signed-in member's weekly financial report. onCreate binds the views, shows the
 * loading state and sends the first request with this activity as listener. A usable week list
 * arriving at onResult(FinancialSelectWeekResult) selects its first entry and calls reloadData,
 * which requests that week's records. The reply to that request fills the score and analysis texts
 * in onResult(FinancialReportResult). Changing the week, from the dialog or the arrows, goes
 * through showWeek and then reloadData. Failed replies show an error page whose
 * FinancialReportActionListener is given this activity.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.SportsApi;
import com.lansator.api.service.listener.FinancialReportListener;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.course.model.home.menu.FinancialWeekAnalysis;
import com.lansator.net.api.listener.FinancialSelectWeekListener;
import com.lansator.sportsapp.adapter.FinancialWeekAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.financial.FinancialReportResult;
import com.lansator.sportsapp.model.financial.FinancialSelectWeek;
import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.WeekSelectDialog;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * The member's weekly financial report (理财周报): the weeks come first, the latest is shown; the
 * week can be picked from a list or stepped with the arrows, and the report of the week shows its
 * score and analysis.
 */
public class FinancialReportActivity extends BaseActivity implements FinancialSelectWeekListener, FinancialReportListener {

    private static final String TAG = FinancialReportActivity.class.getName();

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.select_week_tv)
    TextView selectWeekTv;
    @BindView(R.id.week_range_tv)
    TextView weekRangeTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.win_desc_tv)
    TextView winDescTv;
    @BindView(R.id.result_desc_tv)
    TextView resultDescTv;
    @BindView(R.id.win_rate_desc_tv)
    TextView winRateDescTv;
    @BindView(R.id.other_desc_tv)
    TextView otherDescTv;

    SportsApi api;
    Rect rootPadding;
    /**
     * weeks and selectedWeek stay null until a non-empty week list has arrived; the picker, the
     * arrows and reloadData all check for that.
     */
    List<FinancialSelectWeek> weeks;
    FinancialSelectWeek selectedWeek;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_report);
        ButterKnife.bind(this);
        api = new SportsApi();
        // The loading and error states get a top inset equal to the status bar height, and this
        // one Rect is reused for every state change.
        rootPadding = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        PageStateManager.getInstance().showLoading(rootLl, rootPadding);
        api.loadMemberInfo(this, TAG, AppState.getUserId(), this);
    }

    @OnClick({R.id.back_iv, R.id.select_week_tv, R.id.prev_week_iv, R.id.next_week_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.select_week_tv) {
            // The picker opens only once the week list has loaded. The adapter is given the list
            // and the current week, and the select listener gets both this activity and the
            // dialog.
            if (weeks != null && !weeks.isEmpty()) {
                WeekSelectDialog dialog = new WeekSelectDialog();
                FinancialWeekAdapter adapter = new FinancialWeekAdapter(weeks, selectedWeek);
                adapter.setListener(new FinancialWeekSelectListener(this, dialog));
                dialog.setAdapter(adapter);
                dialog.show(getSupportFragmentManager(), null);
            }
        } else if (id == R.id.prev_week_iv) {
            stepWeek(1);
        } else if (id == R.id.next_week_iv) {
            stepWeek(-1);
        }
    }

    /**
     * The weeks come newest first, so the previous week is the next entry of the list.
     */
    private void stepWeek(int step) {
        // The arrows do nothing before the week list has loaded.
        if (weeks == null) {
            return;
        }
        // Example with weeks [w0, w1, w2] and w1 selected: previous gives index 2 and next gives
        // 0. From w0, next gives -1 and is ignored. A selectedWeek missing from the list has index
        // -1, so previous lands on w0 and next on -2, which is ignored.
        int index = weeks.indexOf(selectedWeek) + step;
        if (index >= 0 && index < weeks.size()) {
            showWeek(weeks.get(index));
            reloadData();
        }
    }

    private void showWeek(FinancialSelectWeek week) {
        // selectedWeek has to be set before reloadData, which reads its start and end dates for
        // the request.
        selectedWeek = week;
        selectWeekTv.setText(week.getSelectTitle());
        weekRangeTv.setText(String.format("%s-%s", week.getStartDate(), week.getEndDate()));
    }

    /**
     * Loads the report of the selected week (also the retry of a failed load).
     */
    final void reloadData() {
        // With no week chosen yet, the week list itself is requested again, so a retry after a
        // failed first load starts over from the beginning.
        if (selectedWeek == null) {
            PageStateManager.getInstance().showLoading(rootLl, rootPadding);
            api.loadMemberInfo(this, TAG, AppState.getUserId(), this);
            return;
        }
        PageStateManager.getInstance().showLoading(rootLl, rootPadding);
        api.loadMemberDateRecords(this, TAG, AppState.getUserId(), selectedWeek.getStartDate(), selectedWeek.getEndDate(), this);
    }

    @Override
    public void onResult(int code, FinancialSelectWeekResult model) {
        // A non-OK code, a null model or an empty week list counts as a failure; otherwise the
        // first (newest) week is shown and its report is loaded.
        if (code == HttpURLConnection.HTTP_OK && model != null && model.getData() != null && !model.getData().isEmpty()) {
            weeks = model.getData();
            showWeek(weeks.get(0));
            reloadData();
        } else {
            showError(code);
        }
    }

    @Override
    public void onResult(int code, FinancialReportResult result) {
        // Any failure leaves the page on the error state; the content view is shown only for a
        // usable reply.
        if (code != HttpURLConnection.HTTP_OK || result == null || result.getData() == null) {
            showError(code);
            return;
        }
        PageStateManager.getInstance().showContent(rootLl);
        FinancialWeekAnalysis analysis = result.getData().getWeekAnalysis();
        // Without an analysis, the texts are cleared so that no figures from a previously shown
        // week remain.
        if (analysis != null) {
            scoreTv.setText(analysis.getScore());
            winDescTv.setText(analysis.getWinDesc());
            resultDescTv.setText(analysis.getResultDesc());
            winRateDescTv.setText(analysis.getWinRateDesc());
            otherDescTv.setText(analysis.getOtherDesc());
        } else {
            scoreTv.setText("");
            winDescTv.setText("");
            resultDescTv.setText("");
            winRateDescTv.setText("");
            otherDescTv.setText("");
        }
    }

    private void showError(int code) {
        // A 404 shows the network-error message; any other failure shows the no-data message.
        PageStateManager.getInstance().showError(rootLl, rootPadding, code == 404 ? "网络异常" : "暂无数据",
                new FinancialReportActionListener(this));
    }
}
