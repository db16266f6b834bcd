/*
 * Lists match odds for the current date in a pull-to-refresh list and keeps them changing by
 * polling. Paged loads go through loadMatchOdds and OddsResponseListener into updateList.
 * Meanwhile a LoadTimeStampTask posted on the static handler calls checkOddsUpdate, and its
 * TimeStampResponseListener merges changed odds into AppState's cache, refreshes the list and
 * posts the task again. League filter events from EventBus and local attention broadcasts handled
 * by NotifyReceiver also feed the list. onCreateView must run initViews before initData, and
 * onDestroyView undoes the handler, broadcast and EventBus work.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import com.ab.util.AbDateUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchOddsAdapter;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BalanceInfo;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.DataList;
import com.lansator.sportsapp.model.EventTimeStamp;
import com.lansator.course.model.scoreIndex.OddsItem;
import com.lansator.sportsapp.model.OddsMatchItem;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OddsMatchFragment extends BaseFragment implements BalanceInfo, View.OnClickListener {
    MatchOddsAdapter adapter;
    /**
     * Latest parsed response. Both response listeners write it and updateList reads it.
     */
    DataList<OddsMatchItem> matchData;
    List<OddsMatchItem> matchList;
    /**
     * Page to request next. A value of 1 makes updateList replace the rows and makes stopLoading
     * end the refresh spinner.
     */
    int pageIndex = 1;
    private AbPullListView listView;
    private BroadcastReceiver attentionReceiver;
    private LocalBroadcastManager broadcastManager;
    /**
     * Polling step that gets posted again after every timestamp request. It is set to null in
     * onDestroyView.
     */
    LoadTimeStampTask loadTask;
    /**
     * Static so TimeStampResponseListener can reach it as OddsMatchFragment.handler. Each
     * instance's initData replaces it, so the most recently created fragment's handler is the one
     * in use.
     */
    public static Handler handler;
    private static final String pageName = "MatchOddsFM";
    /**
     * Filters set by onLeagueFilter, sent with loadMatchOdds and returned by the two BalanceInfo
     * getters.
     */
    private String leagueIds = "";
    private String areaIds = "";
    private int lotteryType = 0;
    private View rootView;

    /**
     * One polling step. If building or sending the request throws, the task posts itself again
     * before reporting the error, so polling goes on. After a normal return, the next post comes
     * from TimeStampResponseListener.onFinish.
     */
    class LoadTimeStampTask implements Runnable {
        @Override
        public void run() {
            try {
                checkOddsUpdate();
            } catch (Exception ex) {
                handler.post(loadTask);
                ErrorHandler.handle(getActivity(), ex);
            }
        }

        private LoadTimeStampTask() {
        }
    }

    public OddsMatchFragment() {
    }

    /**
     * Pull-to-load starts disabled until a response reports a next page. The list listener and
     * item click listener are attached here, before initData binds the adapter.
     */
    private void initViews() {
        listView = (AbPullListView) rootView.findViewById(R.id.mListView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.setAbOnListViewListener(new ListViewListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Needs listView from initViews. The fragment itself is passed to the adapter as its
     * View.OnClickListener, and the task is posted with no delay, so polling starts as soon as the
     * view is created.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        adapter = new MatchOddsAdapter(getActivity(), matchList, this);
        listView.setAdapter(adapter);

        loadTask = new LoadTimeStampTask();
        handler = new DelayedRefreshHandler(this);
        handler.post(loadTask);
    }

    /**
     * Page 1 means a refresh is running, and any higher page means a load-more is running.
     */
    final void stopLoading() {
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }

    }

    /**
     * Also called after each poll with the polled list in matchData. On page 1 the rows shown are
     * then replaced by that list, and on later pages it is appended.
     */
    final void updateList() {
        if (matchData != null) {
            if (pageIndex == 1) {
                matchList.clear();
            }

            matchList.addAll(matchData.getList());
            listView.setPullLoadEnable(matchData.getNextPage());
        }
        adapter.notifyDataSetChanged();
        stopLoading();
    }

    @Override
    public String getAvailableBalance() {
        return leagueIds;
    }

    @Override
    public String getFrozenBalance() {
        return areaIds;
    }

    /**
     * Restarts the first-page refresh each time the fragment is marked visible.
     */
    @Override
    public void markVisible() {
        super.markVisible();
        listView.onFirstRefersh();
    }

    /**
     * Registers NotifyReceiver for "com.match.attention" broadcasts. The matching unregister is in
     * onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.match.attention");
        attentionReceiver = new NotifyReceiver(this);
        broadcastManager.registerReceiver(attentionReceiver, intentFilter);
    }

    /**
     * Acts only for referral buttons when checkLogin returns true, and the button's tag must hold
     * its row's OddsMatchItem. One referral opens that product directly, several open a chooser
     * dialog, and none does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_referral && LoginChecker.checkLogin(getActivity())) {
            OddsMatchItem matchItem = (OddsMatchItem) view.getTag();
            List<Referral> referrals = LoginChecker.getReferrals(matchItem.getMatchId());
            if (referrals.size() == 1) {
                Referral referral = referrals.get(0);
                LoginChecker.openReferralProduct(getActivity(), referral.getProductId(), referral.getProductName());
            } else if (referrals.size() > 1)
                LoginChecker.showReferralDialog(getActivity(), matchItem.getMatchId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once in onCreate, so the adapter bound in onCreateView shares the same list that
        // updateList clears and fills.
        matchList = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        rootView = layoutinflater.inflate(R.layout.fragment_matchodds, viewgroup, false);
        initViews();
        initData();
        return rootView;
    }

    /**
     * Removes the pending poll and clears loadTask, then undoes the broadcast registration from
     * onActivityCreated and the EventBus registration from initData.
     */
    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(attentionReceiver);
        handler.removeCallbacks(loadTask);
        loadTask = null;

        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageStart("MatchOddsFM");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd("MatchOddsFM");
    }

    /**
     * The date parameter is computed at call time with offset 0, and the filters come from the
     * last onLeagueFilter event.
     */
    public void loadMatchOdds() {
        String url = ApiUrls.oddsByDateUrl + "?companyId=" + AppConfig.companyId + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize + "&type=" + getMatchType() + "&memberId=" + AppState.getUserId() + "&leagueId=" + leagueIds + "&lang=" + AppConfig.lang
                + "&date=" + AbDateUtil.getCurrentDateByOffset("yyyy-MM-dd", 5, 0)
                + "&areaids=" + areaIds + "&lotteyType=" + lotteryType;
        Log.i("1258000", "赔率:" + url);
        httpUtil.get(url, new OddsResponseListener(this));
    }

    public int getMatchType() {
        return 0;
    }

    /**
     * Sends the stored odds timestamp as ts, or "0" while AppState.eventTimeStamp is still null.
     */
    public void checkOddsUpdate() {
        EventTimeStamp es = AppState.eventTimeStamp;
        String oddsTimeStamp = es != null ? es.getOddsTimeStamp() : "0";

        String url = ApiUrls.newOddsUrl + "?ts=" + oddsTimeStamp + "&companyId=" + AppConfig.companyId + "&lang=" + AppConfig.lang;
        httpUtil.get(url, new TimeStampResponseListener(this));
    }

    /**
     * Updates cached odds in place in the DataList that AppState.getOddsMatchCache() holds under
     * range. Fetched and cached items match by matchId and by the first company's companyId, and
     * odds rows then match by type. Only the first company on each side is looked at.
     */
    void mergeOdds(DataList<OddsMatchItem> fetchList, int range) {
        for (OddsMatchItem fetchItem : fetchList.getList()) {
            List<OddsMatchItem> existM = ((DataList) AppState.getOddsMatchCache().get(range)).getList();
            for (OddsMatchItem existItem : existM) {
                if (existItem.getMatchId() == fetchItem.getMatchId()) {
                    if (existItem.getCompanys().get(0).getCompanyId() == fetchItem.getCompanys().get(0).getCompanyId()) {
                        for (OddsItem fetchOdds : fetchItem.getCompanys().get(0).getOddsList()) {
                            for (OddsItem existOdds : existItem.getCompanys().get(0).getOddsList()) {
                                if (fetchOdds.getType().equals(existOdds.getType())) {
                                    // Parsing and the time comparison sit inside the try, so a
                                    // non-numeric odds string or a missing update time skips only
                                    // that row.
                                    try {
                                        double oh = Double.parseDouble(fetchOdds.getHOdds());
                                        double oa = Double.parseDouble(fetchOdds.getAOdds());
                                        double nh = Double.parseDouble(existOdds.getHOdds());
                                        double na = Double.parseDouble(existOdds.getAOdds());

                                        // A row is replaced when the fetched home/away gap is
                                        // smaller than the cached gap, or when the fetched row is
                                        // newer and has the same order. For example, cached
                                        // 1.90/2.00 against fetched 1.95/1.95 gives a gap of 0
                                        // against 0.10, so the row is replaced.
                                        if (Math.abs(oh - oa) < Math.abs(nh - na)
                                                || (fetchOdds.getUpdateTime().after(existOdds.getUpdateTime())
                                                && fetchOdds.getOrder() == existOdds.getOrder())) {
                                            // Each side turns oddsred when the cached value is
                                            // below the fetched one and oddsgreen otherwise, equal
                                            // values included. In the example, home goes 1.90 to
                                            // 1.95 and turns red, and away goes 2.00 to 1.95 and
                                            // turns green.
                                            if (nh < oh)
                                                existOdds.setHColor(R.color.oddsred);
                                            else
                                                existOdds.setHColor(R.color.oddsgreen);

                                            if (na < oa)
                                                existOdds.setAColor(R.color.oddsred);
                                            else
                                                existOdds.setAColor(R.color.oddsgreen);

                                            // Copies the values after the colors are set, because
                                            // the color choice compares against the old cached
                                            // values.
                                            existOdds.setHOdds(fetchOdds.getHOdds());
                                            existOdds.setAOdds(fetchOdds.getAOdds());
                                            existOdds.setConcedeId(fetchOdds.getConcedeId());
                                            existOdds.setOrder(fetchOdds.getOrder());
                                            existOdds.setUpdateTime(fetchOdds.getUpdateTime());
                                        }
                                    } catch (Exception ex) {
                                        // Skip odds that cannot be compared
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so it can touch the list directly. Only events with index 3
     * are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeagueFilter(LeagueFilterData data) {
        if (data.getIndex() == 3) {
            // A matchIndex of 99 keeps the current filters but still restarts the refresh.
            if (data.getMatchIndex() != 99) {
                areaIds = data.getAreaIds();
                leagueIds = data.getLeagueIds();
                lotteryType = data.getLotteyType();
            }

            listView.onFirstRefersh();
        }
    }
}
