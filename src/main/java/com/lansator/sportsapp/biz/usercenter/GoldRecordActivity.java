/*
 * Shows the signed-in user's gold record history as a paged pull-to-refresh list. loadData
 * requests the page in pageIndex through a response listener, and onDataLoaded merges the returned
 * goldRecord into the shared items list behind the adapter. The same pageIndex tells onDataLoaded
 * whether to replace or append, and tells stopLoading which spinner to stop. onCreate must build
 * the views, then the adapter, then the listeners, because the last step starts the first refresh.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.Bundle;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.GoldRecordAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.GoldRecord;
import com.lansator.sportsapp.model.GoldRecordItem;

import java.util.ArrayList;
import java.util.List;

import com.umeng.analytics.MobclickAgent;

public class GoldRecordActivity extends AbstractActivity {

    private AbPullListView listView;

    private static final String TAG = "GoldRecordActivity";

    private List<GoldRecordItem> items;

    private GoldRecordAdapter adapter;

    /**
     * The current page number, 1-based; page 1 means a refresh and any higher page means a
     * load-more.
     */
    int pageIndex = 1;
    /**
     * The latest server response; onDataLoaded reads it, so it must be set before that call.
     */
    GoldRecord goldRecord;

    /**
     * 实例化UI  goldrecord
     */
    private void initViews() {
        setTitle(R.string.goldrecord);
        listView = (AbPullListView) findViewById(R.id.lv_goldrecord);
        listView.getHeaderView().setHeaderProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(
                this.getResources().getDrawable(R.drawable.progress_circular));
        listView.setPullRefreshEnable(true);
        // Load-more stays off until onDataLoaded finds that more records remain.
        listView.setPullLoadEnable(false);
    }

    private void initAdapter() {
        items = new ArrayList<GoldRecordItem>();
        adapter = new GoldRecordAdapter(this, items);
        // The adapter wraps this same items list, so onDataLoaded changes the list in place and
        // then notifies the adapter.
        listView.setAdapter(adapter);
    }

    final void onDataLoaded() {
        // A first-page result replaces what is shown, so a refresh does not add duplicate rows.
        if (pageIndex == 1 && items.size() > 0) {
            items.clear();
        }
        items.addAll(goldRecord.getData().getList());
        adapter.notifyDataSetChanged();
        // cnt is the number of records received across all pages so far. If pageSize were 10 and
        // page 3 returned 4 records, cnt = 2*10 + 4 = 24, and load-more stays on only while 24 is
        // below the server total.
        int cnt = 0;
        if (pageIndex == 1) {
            cnt = goldRecord.getData().getList().size();
        } else {
            cnt = (pageIndex - 1) * AppConfig.pageSize
                    + goldRecord.getData().getList().size();
        }
        listView.setPullLoadEnable(cnt < goldRecord.getData().getCount());
        stopLoading();
    }

    final void loadData() {
        // Nothing is requested when no user is signed in.
        if (AppState.user == null) {
            return;
        }
        String url = ApiUrls.goldLogListUrl + "?memberId="
                + AppState.getUserId() + "&nodeId=" + AppConfig.getNodeId()
                + "&kind=1" + "&pageIndex=" + String.valueOf(pageIndex)
                + "&pageSize=" + String.valueOf(AppConfig.pageSize) + "&cer="
                + AppState.user.getCryptoCer();
        httpClient.get(url, new GoldRecordResponseListener(this));
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        listView.setAbOnListViewListener(new GoldRecordListViewListener(this));
        // Starts the first refresh, which is handled by the listener set on the line before, so
        // that order matters.
        listView.onFirstRefersh();
    }

    /**
     * Stops the header spinner after a refresh or the footer spinner after a load-more, chosen by
     * pageIndex.
     */
    private void stopLoading() {
        if (pageIndex == 1) {
            listView.stopRefresh();
        } else {
            listView.stopLoadMore();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_record);
        initViews();
        initAdapter();
        initListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
