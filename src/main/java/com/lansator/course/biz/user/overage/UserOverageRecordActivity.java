/*
 * Shows the user's balance, principal and coupon totals, with two tabs below for top-up and
 * purchase records. onCreate binds the views and starts the request. onOverageLoaded either fills
 * the header, builds both tab fragments, selects the top-up tab and adds a withdraw action, or
 * shows the error view, whose retry repeats the request. Tab clicks go through selectTab, which
 * uses currentTab to skip reselection and FragmentSwitcher to swap the fragment in container_fl.
 */
package com.lansator.course.biz.user.overage;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.OverageRecord;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.course.utils.LoadingHelper;

/**
 * Purpose:<p>我的余额记录Activity
 */

public class UserOverageRecordActivity extends BaseActivity implements LoadingHelper.StateViewListener, AccountCallback.OverageView {
    private static final String TAG = UserOverageRecordActivity.class.getCanonicalName();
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

    @BindView(R.id.content_cl)
    CoordinatorLayout mContentCl;

    /**
     * In spite of its name, this is the loading state wrapper around mContentCl, not a presenter;
     * it switches between the content and error views.
     */
    private LoadingHelper presenter;
    private AccountApi overageRequest;
    /**
     * Set only by a successful load; initFragments and addWithdrawButton read it and rely on it
     * being non-null.
     */
    private OverageRecord overageRecord;

    private RechargeRecordFragment rechargeFragment;
    private BuyRecordFragment buyFragment;

    private FragmentSwitcher fragmentSwitcher;

    private ToolbarHelper toolbarHelper;

    private static final int TAB_RECHARGE = 0, TAB_BUY = 1;
    /**
     * Starts at -1, which matches no tab, so the first selectTab call from initFragments is never
     * skipped as a reselection.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_overage_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("余额记录");
        presenter = new LoadingHelper.Builder(this)
                .build();
        presenter.setStateViewListener(this);
        presenter.bindView(mContentCl);

        // The switcher swaps the tab fragments inside container_fl using the support fragment
        // manager.
        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.container_fl);

        overageRequest = new AccountApi();

        loadOverage();
    }

    @OnClick({R.id.recharge_fl, R.id.buy_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_fl:
                selectTab(view, TAB_RECHARGE);
                break;
            case R.id.buy_fl:
                selectTab(view, TAB_BUY);
                break;
        }
    }

    /**
     * Clicking the tab that is already current does nothing, as do clicks that arrive before the
     * fragments exist.
     */
    private void selectTab(View tab, int tabIndex) {
        if (currentTab == tabIndex) {
            return;
        }
        // Nothing to show until initFragments has created the fragments.
        if (rechargeFragment == null || buyFragment == null) {
            return;
        }
        // Both tab frames are cleared before the clicked one is marked selected, so exactly one
        // shows the selected state.
        mRechargeFl.setSelected(false);
        mBuyFl.setSelected(false);
        tab.setSelected(true);

        // The tab index serves as the fragment tag, giving "0" for top-up and "1" for purchases.
        String tag = String.valueOf(tabIndex);
        if (tabIndex == TAB_BUY) {
            fragmentSwitcher.showFragment(buyFragment, tag);
        } else {
            fragmentSwitcher.showFragment(rechargeFragment, tag);
        }
        currentTab = tabIndex;
    }

    @Override
    public void onRetry() {
        loadOverage();
    }

    private void loadOverage() {
        overageRequest.getOverage(this, this);
    }

    private void initFragments() {
        // The top-up tab is built from the log list carried in the balance response, while the
        // purchase tab is constructed with no arguments.
        rechargeFragment = RechargeRecordFragment.newInstance(overageRecord.getLog());
        buyFragment = new BuyRecordFragment();

        // Selecting the top-up tab right away means the first record list appears without a click.
        selectTab(mRechargeFl, TAB_RECHARGE);
    }

    private void addWithdrawButton() {
        // The withdraw action is only added to the toolbar when the record's refund flag is true.
        if (overageRecord.isRefund()) {
            toolbarHelper.addTextAction("提现", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public void onOverageLoaded(boolean success, OverageRecord record) {
        if (success) {
            overageRecord = record;
            // Each amount gets a trailing "V", so an overage value of 12.5 is shown as "12.5V".
            mOverageTv.setText(String.format("%sV", overageRecord.getOverage()));
            mPrincipalTv.setText(String.format("%sV", overageRecord.getPrincipal()));
            mCouponTv.setText(String.format("%sV", overageRecord.getCoupons()));

            initFragments();
            addWithdrawButton();

            // Content is shown only after the fragments and toolbar action are in place; a failed
            // load shows the error view instead.
            presenter.showContent();
        } else {
            presenter.showError();
        }
    }

}
