/*
 * One ranking page: a pull-to-refresh, paged list built on BasePtrRecycViewFM. onPrepareData reads
 * type and timeType from the arguments set by LiveListFragment. requestPage builds the ranking URL
 * for one page and asks AbHttpUtil to parse the reply into PropUserDarenModel.
 * PropListResponseListener then fills the adapter.
 */
package com.lansator.sportsapp.biz.onlinepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.LiveListTimeFragmentAdapter;
import com.lansator.sportsapp.biz.fragment.BasePtrRecycViewFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.PropUserDarenModel;
import com.lansator.sportsapp.pull.DividerDecoration;

public class LiveListTimeFragment extends BasePtrRecycViewFM<LiveListTimeFragmentAdapter> {

    /**
     * Both are set in onPrepareData, and requestPage uses them, so they must be set before any
     * page request.
     */
    private String type;
    private String timeType;


    @Override
    protected void requestPage(int pageIndex) {
        // The values are joined without encoding, and the page size is fixed at 10. For example,
        // timeType "3" and page 2 give "?type=<type>&timeType=3&pageIndex=2&pageSize=10".
        String url = ApiUrls.liveTopUrl+ "?type="+type+"&timeType="+timeType+"&pageIndex="+pageIndex+"&pageSize=10";
        AppLog.logInfo("aaaaa12580",url);
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        // The page index travels with the listener, so each response knows whether it is the first
        // page.
        abHttpUtil.get(url,new PropListResponseListener(this,pageIndex),PropUserDarenModel.class);
    }

    @Override
    protected void onPrepareData() {
        Bundle bundle = getArguments();
        type = bundle.getString(LiveListFragment.TYPE_KEY);
        timeType = bundle.getString(LiveListFragment.TIME_TYPE_KEY);

        getPtrRecycView().getReRoot().setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(getActivity(), 1);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected LiveListTimeFragmentAdapter createAdapter() {
        return new LiveListTimeFragmentAdapter(getActivity());
    }
}
