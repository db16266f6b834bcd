/*
 * Base for a paged list of money records fetched for the current user. Subclasses supply the URL,
 * the analytics page name and a tab type. onLazyLoad calls loadData, which sends page pageIndex to
 * MoneyCheckResponseListener, and MoneyListListener moves pageIndex on pull-to-refresh and load
 * more. dataList, adapter, pullListView and pageIndex are package-visible because those two
 * helpers read and change them.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MoneyCheckAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.MoneyCheckModel;

import java.util.ArrayList;
import java.util.List;

import com.umeng.analytics.MobclickAgent;

/**
 * 收入清单&提现记录fragment
 */
public abstract class MoneyListFragment extends BaseFragment {

    AbPullListView pullListView;
    MoneyCheckAdapter adapter;
    private View rootView;
    List<MoneyCheckModel.DataEntity> dataList = new ArrayList<>();

    /**
     * 1-based page number; 1 means the next response replaces the list instead of extending it.
     */
    int pageIndex = 1;

    public MoneyListFragment() {
        // Required empty public constructor
    }


    protected abstract String getUrl();

    protected abstract String getTabTitle();

    /**
     * Passed to the adapter and used in onCreateView, where 1 labels the column 状态 and any other
     * value labels it 内容.
     */
    protected abstract int getTabType();


    final void loadData() {
        if (isDetached()) {
            return;
        }
        // Ten rows per page; page 3 for user 42 gives ?memberId=42&pageIndex=3&pageSize=10 after
        // the base URL.
        String url = getUrl() + "?memberId="
                + AppState.getUserId()
                + "&pageIndex=" + pageIndex + "&pageSize=10";
        AppLog.logInfo("aa", url);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new MoneyCheckResponseListener(this));
    }

    /**
     * Stops only the indicator that matches the current request: load more for later pages, pull
     * refresh for page 1.
     */
    final void stopLoading() {
        if (pageIndex != 1) {
            pullListView.stopLoadMore();
        } else {
            pullListView.stopRefresh();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    @SuppressWarnings("deprecation")
    public void initList() {
        pullListView.getHeaderView().setHeaderProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        pullListView.getFooterView().setFooterProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        pullListView.setPullRefreshEnable(true);
        // Load more starts off and is enabled only when a response reports a next page.
        pullListView.setPullLoadEnable(false);
        pullListView.onFirstRefersh();
        pullListView.setAbOnListViewListener(new MoneyListListener(this));
        // The adapter is given dataList itself, which the response listener clears and fills in
        // place.
        adapter = new MoneyCheckAdapter(getActivity(), dataList, getTabType());
        pullListView.setAdapter(adapter);
    }

    public void refreshList() {
        pullListView.onFirstRefersh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_money_show_fragment, container, false);
        pullListView = (AbPullListView) rootView.findViewById(R.id.mPullView);
        TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
        if (getTabType() == 1) {
            tvStatus.setText("状态");
        } else {
            tvStatus.setText("内容");
        }
        initList();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计
        MobclickAgent.onPageEnd(getTabTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计
        MobclickAgent.onPageStart(getTabTitle());
    }
}
