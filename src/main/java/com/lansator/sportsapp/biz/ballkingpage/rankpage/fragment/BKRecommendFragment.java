/*
 * Shows one of three expert rankings (winning streak, income, net wins) in a RecyclerView, paged
 * and filtered by a day range. The three adapters are created once when the view is made.
 * markVisible then reads the arguments to choose the ranking type and its adapter, and requests
 * page 1. loadRankData builds each request from the shared type and days fields, and the popup and
 * response listeners are given this fragment. The views are bound in onCreateView and released in
 * onDestroyView, so methods that touch them need the view to exist.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.HotTopicPopWin2;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter.RankIncomeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter.RankRedAdapter;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter.RankWinAdapter;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.ColorUtils;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

/**
 * 大神榜单-大神推荐<br>
 * 连红榜、收益榜、净胜榜
 */

public class BKRecommendFragment extends ExpertBaseFragment {

    LoadingDialog3 loadingDialog;
    private Unbinder unbinder;
    @BindView(R.id.bk_recommend_type_tv)
    TextView mTypeTv;
    @BindView(R.id.bk_recommend_day_tv)
    TextView mDayTv;
    @BindView(R.id.bk_recommend_divider_view)
    View mDividerView;
    @BindView(R.id.bk_recommend_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.typelayout)
    LinearLayout typelayout;

    /**
     * Day ranges offered by the day popup, in order; the default days value of 7 matches the first
     * option.
     */
    static final int[] DAY_OPTIONS = {7, 30, 60};
    public static final int TYPE_RED_RANK = 0;
    public static final int TYPE_INCOME_RANK = 1;
    public static final int TYPE_WIN_RANK = 2;

    /**
     * type and days are read on every loadRankData call, so changing either one and reloading
     * switches the list.
     */
    int type = TYPE_RED_RANK;
    int days = 7;

    RankRedAdapter redAdapter;
    RankIncomeAdapter incomeAdapter;
    RankWinAdapter winAdapter;
    HotTopicPopWin2 dayPopup;
    HotTopicPopWin2 typePopup;

    public static final String ARG_TYPE = "type";
    public static final String ARG_STATE_BOOLEAN = "stateBoolen";//是否显示类型选择栏

    /**
     *  @param  type :0连红榜；1 收益榜；2净胜榜
     *  @param  stateBoolen: true显示类型选择栏；false隐藏
     */
    public static BKRecommendFragment newInstance(int type ,  boolean stateBoolen) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_STATE_BOOLEAN, stateBoolen);
        BKRecommendFragment fragment = new BKRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Defaults to showing the type bar when no arguments are set.
     */
    boolean showTypeLayout=true;

    @Override
    public boolean isAllowed() {
        // Returns true while the list is not bound, or while it cannot scroll further up, which
        // means it sits at its top.
        return mRecyclerView == null || !in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(mRecyclerView);
    }

    @Override
    public void loadData() {
        // Always requests the first page.
        loadRankData(1);
    }

    @Override
    public void markVisible() {
        super.markVisible();
        // The arguments are read on each call, so the type given to newInstance replaces any type
        // set earlier. A type outside 0 to 2 leaves the current adapter in place.
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt(ARG_TYPE);
            showTypeLayout = bundle.getBoolean(ARG_STATE_BOOLEAN,true);
            if (type == TYPE_RED_RANK) {
                mRecyclerView.setAdapter(redAdapter);
            } else if (type == TYPE_INCOME_RANK) {
                mRecyclerView.setAdapter(incomeAdapter);
            } else if (type == TYPE_WIN_RANK) {
                mRecyclerView.setAdapter(winAdapter);
            }
        }
        // This runs even without arguments, and then uses the default of true.
        typelayout.setVisibility(showTypeLayout ? View.VISIBLE : View.GONE);
        loadRankData(1);
    }

    public BKRecommendFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @OnClick({R.id.bk_recommend_type_tv, R.id.bk_recommend_day_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bk_recommend_type_tv:
                showTypePopup();
                break;
            case R.id.bk_recommend_day_tv:
                showDayPopup();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_bkrecommend, container, false);
        // Binding must come before initRecyclerView, which uses mRecyclerView.
        unbinder = ButterKnife.bind(this, contentView);
        initRecyclerView();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    final void loadRankData(int pageIndex) {
        // The red ranking URL is the fallback for any type other than 1 or 2. Example: type 1,
        // page 2 and days 30 give rankIncomeUrl + "?pageSize=20&pageIndex=2&days=30".
        String url = ApiUrls.rankRedUrl;
        if (type == TYPE_INCOME_RANK) {
            url = ApiUrls.rankIncomeUrl;
        } else if (type == TYPE_WIN_RANK) {
            url = ApiUrls.rankWinUrl;
        }
        url += "?pageSize=20&pageIndex=" + pageIndex + "&days=" + days;
        AppLog.logInfo("aaa", "榜中榜url：" + url);
        httpUtil.get(url, new RankListResponseListener(this, pageIndex));
    }

    private void showDayPopup() {
        // The popup is built on first use and reused, so the label passed to addFilter is always
        // the 7-day one, whatever days holds later.
        if (dayPopup == null) {
            List<String> filterDataList = new ArrayList<>();
            filterDataList.add(DAY_OPTIONS[0] + "天");
            filterDataList.add(DAY_OPTIONS[1] + "天");
            filterDataList.add(DAY_OPTIONS[2] + "天");
            dayPopup = new HotTopicPopWin2(getActivity(), filterDataList);
            dayPopup.addFilter(DAY_OPTIONS[0] + "天");
            dayPopup.setOnFilterSelectListener(new DayFilterListener(this));
        }
        // The popup is anchored at the divider view.
        dayPopup.show(mDividerView);
    }

    /**
     * Built once and reused. The label of the current type goes to addFilter, "连红榜" for any other type.
     */
    private void showTypePopup() {
        if (typePopup == null) {
            List<String> filterDataList = new ArrayList<>();
            filterDataList.add("连红榜");
            filterDataList.add("收益榜");
            filterDataList.add("净胜榜");
            typePopup = new HotTopicPopWin2(getActivity(), filterDataList);
            typePopup.addFilter(type == TYPE_INCOME_RANK ? "收益榜" : type == TYPE_WIN_RANK ? "净胜榜" : "连红榜");
            typePopup.setOnFilterSelectListener(new RankTypeSelectListener(this));
        }
        typePopup.show(mDividerView);
    }

    private void initRecyclerView() {
        // The divider is 1 size unit in the gray line colour and is also drawn after the last row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration flexibleDivider = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).size(1)
                .color(ColorUtils.getColor(getActivity(), R.color.gray_line))
                .showLastDivider().build();
        mRecyclerView.addItemDecoration(flexibleDivider);

        // Each adapter is created once and markVisible only swaps which one is attached. The red
        // adapter is attached first as the default.
        redAdapter = new RankRedAdapter(getActivity());
        incomeAdapter = new RankIncomeAdapter(getActivity());
        winAdapter = new RankWinAdapter(getActivity());
        mRecyclerView.setAdapter(redAdapter);
        loadingDialog = new LoadingDialog3(getActivity());

    }

}
