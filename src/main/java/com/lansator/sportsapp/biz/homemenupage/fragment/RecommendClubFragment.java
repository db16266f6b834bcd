/*
 * Lists clubs for one kind at a time. A title strip picks the kind by tab index, and selecting a
 * tab, pulling to refresh and the first lazy load each request that kind and hand the response to
 * RecommendClubResponseListener. Setup waits for onLazyLoad, which also creates the loading dialog
 * that every request shows.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.ClubContentAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.RecommendClubModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

/**
 * 盈彩俱乐部
 */
public class RecommendClubFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, PagerTitleStrip.OnPageSelectListener {
    @BindView(R.id.pagerTitle)
    PagerTitleStrip pagerTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * Its length sets how many tabs the strip shows and how wide the strip is.
     */
    @BindArray(R.array.expert_question_tab_title)
    String[] tabTitles;
    ClubContentAdapter clubAdapter;
    /**
     * Backing list shared with ClubContentAdapter.
     */
    ArrayList<RecommendClubModel.DataEntity> clubList = new ArrayList<>();
    LoadingDialog3 progressDialog;
    /**
     * Index of the selected tab, sent as the kind query value; it stays 0 until a tab is picked.
     */
    int kind = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_recommend_club, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Created before initView, since the first loadClubs inside initView shows it.
        progressDialog = new LoadingDialog3(getActivity());
        initView();
    }

    private void initView() {
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // The width is a quarter of the screen per title, multiplied before dividing so integer
        // division loses less: with a 1080-pixel screen and 3 titles it is 1080 * 3 / 4 = 810.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        clubAdapter = new ClubContentAdapter(getActivity(), com.lansator.bstapplib.R.layout.item_clubcontent, clubList);
        recycler.setAdapter(clubAdapter);
        loadClubs(kind);
        mRefreshLayout.setOnRefreshListener(this);
        // The scroll-up callback is given this fragment.
        mRefreshLayout.setOnChildScrollUpCallback(new RecommendClubRefreshListener(this));
    }

    private void loadClubs(int kind) {
        // Example: kind 1 requests the URL ending in ?kind=1.
        String url = ApiUrls.userFinancingTopUrl + "?kind=" + kind;
        AppLog.logInfo("aaaa", "盈彩俱乐部》》" + url);
        progressDialog.show();
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new RecommendClubResponseListener(this));
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored so later refreshes reload the same tab.
        kind = position;
        loadClubs(kind);
    }

    @Override
    public void onRefresh() {
        loadClubs(kind);
    }

    // true while the list can still scroll up
    final boolean isAtTop() {
        return recycler != null ? ViewCompat.canScrollVertically(recycler, -1) : true;
    }
}
