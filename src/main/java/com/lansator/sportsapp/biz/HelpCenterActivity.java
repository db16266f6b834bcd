/*
 * Help center screen showing a pull-to-refresh list of help entries. onCreate sets the layout,
 * then showInvalidOperationDialog configures the list with its refresh and item listeners.
 * registerMuteReceiver then creates the backing list and adapter and starts the first refresh.
 * initViews sends the GET to the help URL, and the response listener passes results back through
 * deliverHelpList to showHelpList, which replaces the list contents. Page views are reported to
 * the analytics agent on resume and pause.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.HelpCenterAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.HelpInfo;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends AbstractActivity {

    private static final String TAG = "HelpCenterActivity";
    private AbPullListView listView;
    private HelpCenterAdapter helpAdapter;
    List<HelpInfo> helpList;

    /**
     * A null list keeps the current entries, but the refresh indicator is still stopped.
     */
    void showHelpList(List<HelpInfo> list) {
        if (list != null) {
            // Clearing and refilling the same list object keeps the adapter's reference valid,
            // since the adapter was built with helpList.
            this.helpList.clear();
            this.helpList.addAll(list);
            this.helpAdapter.notifyDataSetChanged();
        }
        this.listView.stopRefresh();
    }

    private void showInvalidOperationDialog() {
        this.setTitle(R.string.settings_help);
        this.listView = (AbPullListView) this.findViewById(R.id.mListView);
        this.listView.setPullRefreshEnable(true);
        this.listView.setPullLoadEnable(false);
        this.listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        this.listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        this.listView.setAbOnListViewListener(new HelpCenterRefreshListener(this));
        this.listView.setOnItemClickListener(new HelpCenterItemClickListener(this));
    }

    private void registerMuteReceiver() {

        this.helpList = new ArrayList();
        this.helpAdapter = new HelpCenterAdapter(this, this.helpList);
        this.listView.setAdapter(this.helpAdapter);
        // This runs after the adapter is attached, so the first refresh has a list to fill.
        this.listView.onFirstRefersh();
    }

    public void initViews() {
        String url = ApiUrls.helpNewsUrl;
        this.httpClient.get(url, new HelpCenterResponseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_helpcenter);
        this.showInvalidOperationDialog();
        this.registerMuteReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("HelpCenterActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("HelpCenterActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    // Lets the response listener deliver the loaded list to the private handler
    static void deliverHelpList(HelpCenterActivity activity, List list) {
        activity.showHelpList(list);
    }
}
