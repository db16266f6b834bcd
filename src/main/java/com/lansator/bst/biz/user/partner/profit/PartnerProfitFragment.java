/*
 * Shows the partner's account summary, a grid of withdrawal menu items and a pager of three record
 * lists under a collapsing app bar, all inside a pull-to-refresh layout. onLazyLoad wires the
 * listeners, the menu list and the pager, then requests the account. AccountInfoCallback stops the
 * refresh and calls showAccountInfo. A pull reloads the account and the current page if that page
 * is Refreshable, and it is allowed only when the app bar is fully expanded and the page is at its
 * top. Withdrawal screens started for a result trigger the same refresh when they return
 * RESULT_OK.
 */
package com.lansator.bst.biz.user.partner.profit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.user.partner.profit.invite.InviteFragment;
import com.lansator.bst.biz.user.partner.profit.share.ShareFragment2;
import com.lansator.bst.biz.user.partner.profit.record.PartnerWithdrawalRecordActivity;
import com.lansator.bst.biz.user.partner.profit.withdraw.PartnerWithdrawalAliActivity;
import com.lansator.bst.biz.user.partner.profit.withdraw.PartnerWithdrawalGiftActivity;
import com.lansator.bst.biz.user.partner.profit.withdraw.PartnerWithdrawalWxActivity;
import com.lansator.bst.model.user.partner.PartnerAccountInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;

/**
 * Description : 我的火伴
 */
public class PartnerProfitFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener,
        RefreshLayout.ChildScrollUpCallback, View.OnClickListener, ProfitMenuAdapter.OnMenuClickListener {

    /**
     * Package-visible so that AccountInfoCallback can show the error or content state.
     */
    LoadingStateView stateLayout;
    /**
     * Package-visible so that AccountInfoCallback can stop the spinner.
     */
    RefreshLayout refreshLayout;
    private AppBarLayout appBar;
    private LinearLayout headerLayout;
    private TextView nowDescText;
    private TextView nowText;
    private TextView withdrawDescText;

    private RecyclerView withdrawalList;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager contentPager;

    /**
     * The latest vertical offset of the app bar: 0 when fully expanded and negative while it
     * collapses.
     */
    private int offset;
    private StatelessFragmentAdapter pagerAdapter;

    /**
     * Shared by every withdrawal screen opened for a result; onActivityResult refreshes when it
     * comes back.
     */
    private static final int REQUEST_WITHDRAW = 0x111;

    private MultiTypeAdapter menuAdapter;
    private MergeServerApi api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the state view lets the whole screen be swapped for loading or error
        // views.
        View view = stateLayout.inflateView(R.layout.fragment_partner_profit);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        appBar = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        headerLayout = (LinearLayout) view.findViewById(R.id.header_ll);
        nowDescText = (TextView) view.findViewById(R.id.now_desc_tv);
        nowText = (TextView) view.findViewById(R.id.now_tv);
        withdrawDescText = (TextView) view.findViewById(R.id.withdraw_desc_tv);
        withdrawalList = (RecyclerView) view.findViewById(R.id.withdrawal_rv);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab_strip);
        contentPager = (ViewPager) view.findViewById(R.id.content_vp);

        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);

        appBar.addOnOffsetChangedListener(this);

        // This is a placeholder manager; showAccountInfo replaces it with a grid sized to the
        // menu.
        withdrawalList.setLayoutManager(new LinearLayoutManager(getContext()));
        withdrawalList.addItemDecoration(new GridSpacingDecoration(1, false,
                ContextCompat.getColor(getContext(),R.color.gray_line)));

        // Unlike the paged balance-log list, no callback is passed here.
        menuAdapter = new MultiTypeAdapter(false,null);

        ProfitMenuAdapter adapter = new ProfitMenuAdapter();
        adapter.setListener(this);
        menuAdapter.delegateManager.addDelegate(adapter);

        withdrawalList.setAdapter(menuAdapter);

        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new InviteFragment(), "新人邀请记录");
        pagerAdapter.addFragment(new ShareFragment2(), "我的分享收益");
        pagerAdapter.addFragment(new AccountLogFragment(), "我的余额记录");

        contentPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(contentPager);

        // Keeps all three pages alive, so each one keeps its loaded data and canRefresh and
        // onRefresh can reach it through getFragments.
        contentPager.setOffscreenPageLimit(pagerAdapter.getCount());

        loadAccount();
    }

    /**
     * For example, at offset 0 with the current page at its top this returns true, but at offset
     * -40 it returns false whatever the page reports. Pages that are not Refreshable count as
     * ready.
     */
    private boolean canRefresh() {
        boolean ret = true;
        // Before onLazyLoad builds the adapter, only the app bar offset decides.
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            int position = contentPager.getCurrentItem();
            // The index into getFragments follows the order in which onLazyLoad added the pages.
            Fragment fragment = pagerAdapter.getFragments().get(position);
            if (fragment instanceof Refreshable) {
                ret = ((Refreshable) fragment).canPullDown();
            }
        }
        return offset >= 0 && ret;
    }

    private void loadAccount() {
        api.getAccount(new AccountInfoCallback(this));
    }


    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // RefreshLayout starts a pull only when the child cannot scroll up, so this returns the
        // inverse of canRefresh.
        return !canRefresh();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        offset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // Both the summary and the visible page reload, while the other pages keep their data.
        loadAccount();

        // pagerAdapter is null only before onLazyLoad.
        if (pagerAdapter != null) {
            int position = contentPager.getCurrentItem();
            Fragment fragment = pagerAdapter.getFragments().get(position);
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).onLoadData();
            }
        }
    }

    @Override
    public void onRetry() {
        loadAccount();
    }

    void showAccountInfo(PartnerAccountInfo accountInfo) {
        nowDescText.setText(accountInfo.getNowDesc());
        nowText.setText(accountInfo.getNow());

        // An empty or null withdrawal note hides its line rather than showing blank text.
        if (TextUtils.isEmpty(accountInfo.getWithdrawalInfo())) {
            withdrawDescText.setVisibility(View.GONE);
        }else {
            withdrawDescText.setVisibility(View.VISIBLE);

            // A single highlight color, #ecc907, is passed to SpanUtil.highlight.
            Spanned spanned = SpanUtil.highlight(accountInfo.getWithdrawalInfo(), new int[]{Color.parseColor("#ecc907")});

            withdrawDescText.setText(spanned);
        }

        List<PartnerAccountInfo.MenuEntity> list = accountInfo.getMenu();

        // getMenu must not return null here; an empty list hides the grid.
        if (list.isEmpty()) {
            withdrawalList.setVisibility(View.GONE);
        }else {
            withdrawalList.setVisibility(View.VISIBLE);

            // Up to four items share one row, one column each, so 2 items give 2 columns. Five or
            // more wrap at 3 columns, so 5 items fill rows of 3 and 2.
            if (list.size() <= 4) {
                withdrawalList.setLayoutManager(new GridLayoutManager(getContext(),list.size()));
            }else {
                withdrawalList.setLayoutManager(new GridLayoutManager(getContext(),3));
            }

            menuAdapter.setItems(list);

        }
    }

    @Override
    public void onClick(View v) {
        // The wx and gift withdrawals open for a result so that a completed withdrawal refreshes
        // this screen. The record screen opens with startActivity, so returning from it triggers
        // no refresh.
        int id = v.getId();

        if (id == R.id.withdraw_wx_ll) {
            startActivityForResult(new Intent(getContext(),PartnerWithdrawalWxActivity.class),REQUEST_WITHDRAW);
        } else if (id == R.id.withdraw_gift_ll) {
            startActivityForResult(new Intent(getContext(),PartnerWithdrawalGiftActivity.class),REQUEST_WITHDRAW);
        } else if (id == R.id.withdraw_record_ll) {
            startActivity(new Intent(getContext(),PartnerWithdrawalRecordActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from a withdrawal screen refreshes; a cancel leaves the data as it is.
        if (requestCode == REQUEST_WITHDRAW && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onMenuClick(PartnerAccountInfo.MenuEntity menu) {
        String id = menu.getId();

        // Ids 1 to 3 open PartnerWithdrawalWxActivity, PartnerWithdrawalAliActivity and
        // PartnerWithdrawalGiftActivity for a result, and 4 opens the record screen. Any other id
        // does nothing.
        switch (id) {
            case "1":
                startActivityForResult(new Intent(getContext(),PartnerWithdrawalWxActivity.class),REQUEST_WITHDRAW);
                break;
            case "2":
                startActivityForResult(new Intent(getContext(),PartnerWithdrawalAliActivity.class),REQUEST_WITHDRAW);
                break;
            case "3":
                startActivityForResult(new Intent(getContext(),PartnerWithdrawalGiftActivity.class),REQUEST_WITHDRAW);
                break;
            case "4":
                startActivity(new Intent(getContext(),PartnerWithdrawalRecordActivity.class));
                break;

        }
    }
}
