package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchScoresAdapter;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.BalanceInfo;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.Referral;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The match score lists of the score tabs (in progress, schedule, ended, big leagues,
 * referrals, attention): a pull list of MatchScoresAdapter rows, finished matches last. Each
 * page names its list by getPageType / getDisplayMode / getListType / getMatchType; the default
 * loadData asks the live, schedule or result match list (or match list V4 by page type) a page
 * at a time. Pages that build their own list put it in dataList and call refreshList.
 */
public class BaseAttentionFragment extends BaseFragment implements View.OnClickListener, BalanceInfo {

    /** Told when this page has matches, so its tab page can show it (the in-progress page). */
    public interface ExpertProductClickListener {
        void onSwitchRequest();
    }


    AbPullListView listView;
    MatchScoresAdapter adapter;
    private ImageView emptyImage;
    /** The rows shown, shared with the adapter. */
    final List<MatchScoresItem> scoreItems = new ArrayList<>();
    /** The page just loaded by the default loadData. */
    DataList<MatchScoresItem> scores;
    /** A whole list a page built itself (refreshList shows it). */
    DataList<MatchScoresItem> dataList;
    /** Whether the server has a page after the ones shown. */
    boolean nextPage;
    int pageIndex = 1;
    /** The request last sent, its listener while it runs, and its first page once loaded. */
    String cacheKey;
    AbStringHttpResponseListener requestCache;
    DataList<MatchScoresItem> cachedData;
    /** The league and area filter of the request ("" for all). */
    String leagueIds = "";
    String areaIds = "";
    private ExpertProductClickListener expertProductClickListener;

    public void setExpertProductClickListener(ExpertProductClickListener listener) {
        this.expertProductClickListener = listener;
    }

    @Override
    public String getAvailableBalance() {
        return leagueIds;
    }

    @Override
    public String getFrozenBalance() {
        return areaIds;
    }

    /** 5 referrals, 6 attention, 7 big leagues, 4 ended; 0 all. */
    public int getPageType() {
        return 0;
    }

    /** 1 schedule, 3 results; 0 scores. */
    public int getDisplayMode() {
        return 0;
    }

    public int getMatchType() {
        return 0;
    }

    /** 3 matches in progress. */
    public int getListType() {
        return 0;
    }

    public int getPageSize() {
        return AppConfig.pageSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attentionodds, container, false);
        emptyImage = (ImageView) rootView.findViewById(R.id.iv_nulldata);
        listView = (AbPullListView) rootView.findViewById(R.id.mListView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setAbOnListViewListener(new ListLoadListener(this));
        listView.setOnItemClickListener(new ItemClickListener2(this));
        adapter = new MatchScoresAdapter(getActivity(), scoreItems, this);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void markVisible() {
        super.markVisible();
        if (listView != null) {
            listView.onFirstRefersh();
        }
    }

    /** Requests page pageIndex; the same request again (no refresh between) shows its first page. */
    public void loadData() {
        String url;
        if (getListType() == 3) {
            url = ApiUrls.liveMatchUrl + "?";
        } else if (getDisplayMode() == 1) {
            url = ApiUrls.scheduleMatchUrl + "?";
        } else if (getDisplayMode() == 3) {
            url = ApiUrls.resultMatchUrl + "?";
        } else {
            url = ApiUrls.matchListV4Url + "?searchType=" + getPageType() + "&";
        }
        url += "matchType=" + getMatchType() + "&pageIndex=" + pageIndex + "&pageSize=" + getPageSize()
                + "&memberId=" + AppState.getUserId() + "&leagueId=" + leagueIds + "&areaids=" + areaIds
                + "&lang=" + AppConfig.language;
        if (url.equals(cacheKey)) {
            if (cachedData != null && pageIndex == 1) {
                scores = cachedData;
                onScoresLoaded();
                return;
            }
            if (requestCache != null) {
                return;
            }
        }
        cacheKey = url;
        requestCache = new ScoreListListener(this);
        httpUtil.get(url, requestCache);
    }

    /** Page 1 replaces the rows, later pages add to them. */
    final void onScoresLoaded() {
        requestCache = null;
        if (scores != null) {
            if (pageIndex == 1) {
                scoreItems.clear();
                cachedData = scores;
            }
            scoreItems.addAll(scores.getList());
            Collections.sort(scoreItems, new StatusComparator(this));
            nextPage = scores.getNextPage();
            listView.setPullLoadEnable(nextPage);
        }
        adapter.notifyDataSetChanged();
        stopRefreshing();
        if (!scoreItems.isEmpty() && expertProductClickListener != null) {
            expertProductClickListener.onSwitchRequest();
        }
    }

    /** Shows dataList as the whole list. */
    final void refreshList() {
        scoreItems.clear();
        if (dataList != null) {
            scoreItems.addAll(dataList.getList());
            nextPage = dataList.getNextPage();
        }
        listView.setPullLoadEnable(nextPage);
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    final void stopRefreshing() {
        if (listView == null) {
            return;
        }
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
    }

    /** The list, or the no-data picture in its place. */
    final void setContentVisible(boolean visible) {
        if (emptyImage == null) {
            return;
        }
        emptyImage.setVisibility(visible ? View.GONE : View.VISIBLE);
        listView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A row's referrals button: one referral opens its product, several the referral list. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_referrals && NavigationHelper.checkLogin(getActivity())) {
            MatchScoresItem match = (MatchScoresItem) v.getTag();
            List<Referral> referrals = NavigationHelper.getReferrals(match.getMatchId());
            if (referrals.size() == 1) {
                NavigationHelper.openProduct(getActivity(), referrals.get(0).getProductId(), referrals.get(0).getProductName());
            } else if (referrals.size() > 1) {
                NavigationHelper.openReferrals(getActivity(), match.getMatchId());
            }
        }
    }
}
