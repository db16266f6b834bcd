/*
 * Balance-record screen. onCreate binds the views and starts fetchMemberSettings. When
 * onDataLoaded gets a 200 response with data, it fills the three balance labels, creates the
 * recharge and buy fragments, selects the recharge tab and may add a refund action; otherwise it
 * shows the error state, whose retry fetches again. Tab clicks go through onViewClicked to
 * switchTab, which swaps fragments through FragmentSwitcher and tracks selectedTab. Requests carry
 * TAG, so onDestroy can cancel them.
 */
package com.lansator.bst.biz.home.user.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.network.api.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.model.usercenter.OverageRecord;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * Desc 余额记录的主页
 */
public class UserOverageRecordActivity extends BaseActivity implements LoadingStateView.OnRetryListener, OddsApi.DataCallback {
    private static final String TAG = UserOverageRecordActivity.class.getName();

    private static final int TAB_RECHARGE = 0;
    private static final int TAB_BUY = 1;

    /**
     * -1 means no tab is shown yet, so the first switchTab call always goes ahead.
     */
    private int selectedTab = -1;

    @BindView(R.id.content_cl)
    CoordinatorLayout mContentCl;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.overage_tv)
    TextView mOverageTv;
    @BindView(R.id.principal_tv)
    TextView mPrincipalTv;
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    @BindView(R.id.recharge_fl)
    FrameLayout mRechargeFl;
    @BindView(R.id.buy_fl)
    FrameLayout mBuyFl;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    private ToolbarHelper toolbarHelper;
    private LoadingStateView statusLayout;
    private FragmentSwitcher fragmentSwitcher;
    private AccountApi presenter;
    /**
     * Null until the first successful load. initFragments and addWithdrawAction both read it.
     */
    private OverageRecord.DataBean overageData;

    private UserChargeRecordFragment rechargeFragment;
    private UserBuyRecordFragment buyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_overage_record);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestSender.getInstance().cancel(TAG);
    }

    private void initViews() {
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("余额记录");

        statusLayout = new LoadingStateView.Builder(this).build();
        statusLayout.setRetryListener(this);
        // Wraps mContentCl so the loading and error states can stand in for it until showContent.
        statusLayout.wrapView(mContentCl);

        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.container_fl);
        presenter = new AccountApi();
        loadOverage();
    }

    @OnClick({R.id.recharge_fl, R.id.buy_fl})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.recharge_fl) {
            switchTab(view, TAB_RECHARGE);
        } else if (viewId == R.id.buy_fl) {
            switchTab(view, TAB_BUY);
        }
    }

    private void switchTab(View view, int tabId) {
        // A click on the tab already shown does nothing, so its fragment is not shown again.
        if (selectedTab == tabId) {
            return;
        }
        // Nothing to show until initFragments has created the fragments.
        if (rechargeFragment == null || buyFragment == null) {
            return;
        }

        // Clears both frames before marking the clicked one, so only one tab looks selected.
        mRechargeFl.setSelected(false);
        mBuyFl.setSelected(false);

        view.setSelected(true);
        // The tag is the tab id as text, for example "0" for recharge, and is passed to
        // FragmentSwitcher with the fragment.
        String tabTag = String.valueOf(tabId);
        switch (tabId) {
            case TAB_RECHARGE:
                fragmentSwitcher.showFragment(rechargeFragment, tabTag);
                break;
            case TAB_BUY:
                fragmentSwitcher.showFragment(buyFragment, tabTag);
                break;
        }

        selectedTab = tabId;
    }

    @Override
    public void onRetry() {
        loadOverage();
    }

    private void loadOverage() {
        presenter.fetchMemberSettings(this, TAG, this);
    }

    /**
     * Builds the recharge list from the log records in the loaded data. The buy list is built
     * empty because it fetches its own pages. Recharge is then shown first.
     */
    private void initFragments() {
        rechargeFragment = UserChargeRecordFragment.newInstance(overageData.getLog());
        buyFragment = new UserBuyRecordFragment();

        switchTab(mRechargeFl, TAB_RECHARGE);
    }

    @Override
    public void onDataLoaded(int requestType, @Nullable OverageRecord result) {
        // Any other request type, or a null result, goes to the error view, whose retry calls
        // loadOverage again.
        if (requestType == 200 && result != null) {
            overageData = result.getData();

            // Each amount is shown followed by V; for example, an overage of 100 reads "100V".
            mOverageTv.setText(String.format("%sV", overageData.getOverage()));
            mPrincipalTv.setText(String.format("%sV", overageData.getPrincipal()));
            mCouponTv.setText(String.format("%sV", overageData.getCoupons()));
            initFragments();

            // Runs after overageData is set, because it reads the refund flag from it.
            addWithdrawAction();

            statusLayout.showContent();
        } else {
            statusLayout.showError();
        }
    }

    private void addWithdrawAction() {
        if (overageData.isRefund()) {
            toolbarHelper.addTextAction("提现", 0, new RefundClickListener(this));
        }
    }
}
