/*
 * Shows a paged list of team news in a RecyclerView. onCreateView binds the views and sets up the
 * adapter and an endless-scroll helper. The first page is fetched on lazy load, once the team id
 * has been read from the arguments. loadPage builds the request URL and hands the response to
 * DynamicNewsResponseListener, with pageIndex recording the last page asked for; refresh resets
 * the helper's page counter and starts again from page 1.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ballTeam.dynamicAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.pull.DividerDecoration;
import com.lansator.sportsapp.pull.EndlessScrollListener;

public class dynamicFragment extends BaseFragment {

    @BindView(R.id.mRecycView)
    RecyclerView mRecycView;
    dynamicAdapter adapter;

    private EndlessScrollListener loadMoreHelper;
    /**
     * Last page requested by loadPage, starting at 1.
     */
    int pageIndex = 1;
    private String teamId;

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycView.setLayoutManager(linearLayoutManager);

        adapter = new dynamicAdapter(getActivity());
        mRecycView.setAdapter(adapter);

        mRecycView.addItemDecoration(new DividerDecoration(getActivity(), 1));
        // Kept in a field so refresh can reset its page counter.
        loadMoreHelper = new DynamicLoadMoreListener(this,linearLayoutManager);
        mRecycView.addOnScrollListener(loadMoreHelper);
    }

    final void loadPage(int page) {

        // Nothing is requested once the fragment is detached, since the request is built with
        // getActivity().
        if (this.isDetached())
            return;

        this.pageIndex = page;

        // Page size is fixed at 20; teamId is null until onLazyLoad has run.
        String url = ApiUrls.teamNewsUrl + "?teamid=" + teamId
                + "&pageIndex=" + page + "&pageSize=" + "20";

        AppLog.logInfo("aaa 球队动态", "url:" + url);

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new DynamicNewsResponseListener(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Needs a "team_id" string in the arguments, which must be set before lazy load.
        this.teamId = getArguments().getString("team_id");
        loadPage(1);
    }

    public void refresh()
    {
        // The helper is null before initRecyclerView; in that case only the page load runs.
        if (loadMoreHelper!=null)
            loadMoreHelper.setCurrentPage(1);
        loadPage(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ball_man, container, false);
        ButterKnife.bind(this, rootView);

        initRecyclerView();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
