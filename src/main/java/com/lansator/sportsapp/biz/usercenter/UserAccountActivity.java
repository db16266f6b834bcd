/*
 * Shows red-packet income. onCreate sets currentMonth to the current yyyy-MM, and
 * showInvalidOperationDialog adds a load-more footer, shows a loading overlay and requests both
 * the account totals and that month's log. onAccountResult fills in today's and the total income.
 * onLogResult turns each month's records into a month label followed by the records, or by an
 * empty marker, and appends them, creating the adapter on the first result. Each footer tap moves
 * currentMonth back one month and loads it, while logLoading blocks a new request until
 * onLogResult arrives.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.api.user.callback.RedPkgAccountCallback;
import com.lansator.api.user.callback.RedPkgLogCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.usercenter.RedPkgLogAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.usercenter.RedPkg;
import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;
import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserAccountActivity extends AbstractActivity implements RedPkgAccountCallback, RedPkgLogCallback, View.OnClickListener {

    private static final String TAG = UserAccountActivity.class.getSimpleName();
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.today_income_tv)
    TextView todayIncomeTv;
    @BindView(R.id.total_income_tv)
    TextView totalIncomeTv;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    /**
     * 日期格式
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
    /**
     * Holds the month of the last requested log page. Because logLoading keeps requests one at a
     * time, it is still that month when onLogResult builds the label.
     */
    private String currentMonth;
    /**
     * True from a log request until its onLogResult, whatever the outcome; the footer ignores taps
     * while it is set.
     */
    private boolean logLoading;
    private RedPkgLogAdapter adapter;
    SportsApi presenter;
    Rect contentRect;
    private LoadingDialog2 loadingDialog;

    /**
     * 创建Adapter需要加载的item
     */
    private List<RedPkg> buildItems(List<RedPkg> items) {
        // Example: for the current month with two records the list is label, record, record, with
        // types 1, 2, 2. With no records it is the label followed by a type-3 marker. The records
        // are retyped in place, so the caller's objects are changed.
        List<RedPkg> list = new ArrayList<>();
        RedPkg tag = new RedPkg();
        tag.setType(1);  //月份标签
        // Compares with the month at build time, so only the page for today's month is labelled
        // 本月.
        tag.setDate(currentMonth.equals(initViews()) ? "本月" : currentMonth);
        list.add(tag);
        if (items == null || items.isEmpty()) {
            RedPkg emptyModel = new RedPkg();
            emptyModel.setType(3);  //空数据
            list.add(emptyModel);
            return list;
        }
        for (RedPkg item : items) {
            item.setType(2);
        }
        list.addAll(items);
        return list;
    }

    private void showInvalidOperationDialog() {
        //添加底部加载更多
        View footer = LayoutInflater.from(this).inflate(R.layout.item_user_center_footer, recyclerView.getHeaderContainer(), false);
        recyclerView.addFooterView(footer);

        footer.findViewById(R.id.load_more_tv).setOnClickListener(this);
        PageStateManager.getInstance().showLoading(rootLl, contentRect);
        presenter.loadUserAssets(this, TAG, this);
        // Set before the first log request so that footer taps wait for it.
        logLoading = true;
        presenter.loadMonthlyStats(this, TAG, currentMonth, this);
    }

    @Override
    public void onAccountResult(int code, RedPkgAccountResult result) {
        // Only the account reply closes the overlay; the log reply does not.
        PageStateManager.getInstance().dismissLoading(rootLl);
        if (code == HttpURLConnection.HTTP_OK && result != null) {
            RedPkgAccountResult.RedPkgAccount data = result.getData();
            todayIncomeTv.setText(data.getToday());
            totalIncomeTv.setText(data.getTotal());
        }
    }

    /**
     * Splits on the dash. Month 1 wraps to month 12 of the previous year; any other month drops by
     * one and is zero-padded, so "07" becomes "06" and "10" becomes "09". Returns null for an
     * empty string or one without a dash.
     */
    public String previousMonth(String monthStr) {
        if (TextUtils.isEmpty(monthStr) || !monthStr.contains("-")) {
            return null;
        }
        String[] split = monthStr.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt((split[1]));
        if (month == 1) {//一月
            return (year - 1) + "-12";
        }
        //补零
        return year + "-" + String.format("%02d", --month);
    }

    /**
     * Formats today with monthFormat. onCreate seeds currentMonth from it, and buildItems compares
     * against it.
     */
    public String initViews() {
        // 获取当前的月份
        return monthFormat.format(new Date());
    }

    @OnClick({R.id.take_money_tv, R.id.back_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.take_money_tv:
                startActivity(new Intent(this, TakeMoneyActivity.class));
                break;
            // Not listed in @OnClick; the footer reaches this through setOnClickListener(this).
            // Each tap, once the previous month has arrived, steps back one month and appends that month.
            case R.id.load_more_tv:
                if (logLoading) {
                    break;
                }
                logLoading = true;
                currentMonth = previousMonth(currentMonth);
                presenter.loadMonthlyStats(this, TAG, currentMonth, this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        hideTitleLayout();
        setRootTransparent();
        ButterKnife.bind(this);
        backIv.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        boolean isCompat = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(isCompat ? View.VISIBLE : View.GONE);

        contentRect = new Rect(0, ScreenUtil.getTopOffset(this), 0, 0);
        loadingDialog = new LoadingDialog2();
        presenter = new SportsApi();
        // Must come before showInvalidOperationDialog, which requests the log for currentMonth.
        currentMonth = initViews();
        showInvalidOperationDialog();
    }

    @Override
    public void onLogResult(int code, RedPkgLogResult result) {
        this.loadingDialog.dismiss();
        // Cleared before the error check, so a failed month does not block further footer taps.
        logLoading = false;
        // Nothing is appended, but currentMonth has already stepped back, so the next tap asks for
        // the month before it.
        if (code == 404 || result == null) {
            return;
        }
        List<RedPkg> list = buildItems(result.getData());
        // The layout manager and adapter are attached only when the first usable log result
        // arrives.
        if (adapter == null) {
            adapter = new RedPkgLogAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setIAdapter(adapter);
        }
        // Appends rather than replaces, so each earlier month appears below the months already
        // loaded.
        adapter.addItems(list);
    }
}
