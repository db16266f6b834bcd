/*
 * Shows the latest-guess list in a RecyclerView, requested 20 items per page with the filter id
 * and sort order as query parameters. loadData, markVisible and onRetry each request the filter
 * categories through GuessFilterResponseListener. Page requests go through loadPage, and each
 * reply is handled by a GuessListResponseListener. Further page loads come from the
 * GuessPageScrollListener attached in initViews. The two popups list the names held in filterList
 * and sortList, and the static needRefresh flag makes the next onResume reload from page 1.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.NewGuessAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.NiuPlayeTopItem;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.RefreshHandler;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 最新竞猜页面
 */
public class NewGuessFragment extends ExpertBaseFragment implements RefreshHandler, LoadingStateView.OnRetryListener {
    /**
     * Bundle key name for a lottery type argument.
     */
    public static final String PARAM_LOTTERY_TYPE = "params_lottery_type";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_THREE = "3";

    @BindView(R.id.new_guess_filter_tv)
    TextView mFilterTv;
    @BindView(R.id.new_guess_sort_tv)
    TextView mSortTv;
    @BindView(R.id.new_guess_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.new_guess_empty_tip_tv)
    TextView mEmptyTipTv;
    @BindView(R.id.new_guess_divider_view)
    View mDividerView;

    private View mView;
    private Unbinder unbinder;
    LoadingStateView lotteryHelper;
    LoadingDialog3 loadingDialog;
    NewGuessAdapter adapter;
    EndlessScrollListener scrollListener;

    //刷新对象
    private RefreshLayout refreshLayout;

    HotTopicPopWin2 filterPopup, sortPopup;
    List<NiuPlayeTopItem.DataEntity.FilterListEntity> filterList = new ArrayList<>();
    List<NiuPlayeTopItem.DataEntity.SortListEntity> sortList = new ArrayList<>();

    /**
     * Both start at "0" and are sent as the filterId and Order query parameters of every page
     * request.
     */
    String filterId = "0";
    String order = "0";

    int typeOne = 1;
    int typeTwo = 2;
    int typeThree = 3;

    /**
     * Static, so one flag is shared by every instance; onResume clears it before reloading, which
     * limits each set to one reload.
     */
    public static boolean needRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, before onCreateView, because initViews wraps the recycler view with
        // it.
        lotteryHelper = new LoadingStateView.Builder(getActivity()).build();
        lotteryHelper.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_new_guess, container, false);
        unbinder = ButterKnife.bind(this, mView);

        initViews();

        return mView;
    }

    private void initViews() {
        lotteryHelper.wrapView(mRecyclerView);
        loadingDialog = new LoadingDialog3(getActivity());
        adapter = new NewGuessAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds a 4 dp gray gap between list rows.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).size(LoginChecker.dp2px(getContext(), 4)).colorResId(R.color.gray_window_color).build());
        mRecyclerView.setAdapter(adapter);

        // Created after the layout manager so it can read scroll positions from the same manager
        // the list uses.
        scrollListener = new GuessPageScrollListener(this, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
    }



    /**
     * 加载页面
     */
    final void loadPage(int pageIndex) {
        // With the default ids and pageIndex 2 this yields
        // "?type=9&filterId=0&Order=0&pageIndex=2&pageSize=20&memberId=" followed by the current
        // user id.
        String url = ApiUrls.findNiuPlayerAndExpertListUrl + "?type=9&filterId=" + filterId + "&Order=" + order +
                "&pageIndex=" + pageIndex + "&pageSize=20" + "&memberId=" + AppState.getUserId();

        AppLog.logInfo("aaa", "最新竞猜："+url);
        // Each reply listener carries the page index it was requested for.
        httpUtil.get(url, new GuessListResponseListener(this, pageIndex));
    }

    /**
     * 刷新
     */
    final void refresh() {
        // Shows the loading dialog and resets the scroll listener's paging to 1 before requesting
        // page 1.
        loadingDialog.show();

        scrollListener.reset(1);

        loadPage(1);
    }

    /**
     * 加载过滤类别数据
     */
    private void loadFilters() {
        String url = ApiUrls.niuPlayerListConditionUrl + "?type=9";
        AppLog.logInfo("aaa", "获取过滤类别"+url);
        httpUtil.get(url, new GuessFilterResponseListener(this));
    }

    private void showFilterPopup() {
        // Built once, from the names in filterList at the first open; later changes to filterList
        // do not reach the cached popup.
        if (filterPopup == null) {
            List<String> strings = new ArrayList<>();
            for (NiuPlayeTopItem.DataEntity.FilterListEntity entity : filterList) {
                strings.add(entity.getName());
            }
            filterPopup = new HotTopicPopWin2(getActivity(), strings);
            filterPopup.setOnFilterSelectListener(new FilterItemClickListener(this));
        }

        filterPopup.show(mDividerView);
    }



    private void showSortPopup() {
        // Same one-time build as the filter popup, from sortList names.
        if (sortPopup == null) {
            List<String> strings = new ArrayList<>();
            for (NiuPlayeTopItem.DataEntity.SortListEntity entity : sortList) {
                strings.add(entity.getName());
            }
            sortPopup = new HotTopicPopWin2(getActivity(), strings);
            sortPopup.setOnFilterSelectListener(new SortItemClickListener(this));
        }

        sortPopup.show(mDividerView);
    }

    @Override
    public boolean isAllowed() {
        // Pull-to-refresh is allowed only when the list cannot scroll further up, that is when it
        // sits at its top; before the view is bound it is always allowed.
        if (mRecyclerView != null) {
            return !in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(mRecyclerView);
        }
        return true;
    }

    @Override
    public void loadData() {
        loadFilters();
    }

    @Override
    public void notifyAction() {
        super.notifyAction();
        // refreshLayout is set only by onRefresh, so this is skipped until a pull-to-refresh has
        // happened.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void markVisible() {
        super.markVisible();

        loadFilters();
    }

    @OnClick({R.id.new_guess_filter_tv, R.id.new_guess_sort_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_guess_filter_tv:
                showFilterPopup();
                break;
            case R.id.new_guess_sort_tv:
                showSortPopup();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields, so no view may be used after this.
        unbinder.unbind();
    }

    @Override
    public void onRetry() {
        loadFilters();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kept so notifyAction can stop the spinner later; the refresh itself reloads the filter
        // categories.
        this.refreshLayout = refreshLayout;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike refresh, this reload shows no loading dialog; scrollListener exists because
        // onCreateView runs before onResume.
        if (needRefresh) {
            needRefresh = false;

            scrollListener.reset(1);
            loadPage(1);
        }
    }


    /**
     * 监听页面切换。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {

        // Each SwitchPageAction event registers a new SwitchPageActionListener for this class with
        // EventRouter.
        EventRouter.getInstance().register(NewGuessFragment.class, new SwitchPageActionListener(this));

    }

    @Override
    public void markVisibleAgain() {
        super.markVisibleAgain();
    }

}
