/*
 * Shows odds for the matches the user follows. loadOdds joins the followed match ids and, when
 * there are any, requests their odds through OddsResponseListener2. That listener stores the
 * parsed page in dataList and calls onDataLoaded, which merges it into oddsList, refreshes the
 * adapter and switches between the list and the empty image. OddsListListener and
 * OddsItemClickListener drive reloads and opening a match, and a local com.match.attention
 * broadcast only redraws the current rows. The receiver is registered in onActivityCreated and
 * removed in onDestroyView.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbStrUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.adapter.MatchOddsAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.DataList;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.OddsMatchItem;
import com.lansator.sportsapp.model.Referral;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注赔率
 */
public class OddsAttentionFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Last parsed response page, set by OddsResponseListener2; onDataLoaded checks it for null.
     */
    DataList<OddsMatchItem> dataList;
    /**
     * Rows shown by the adapter; created in onCreate and cleared or extended in place.
     */
    List<OddsMatchItem> oddsList;

    MatchOddsAdapter adapter;
    /**
     * 1 on refresh and higher after load more. It is not put in the request URL; it only decides
     * whether onDataLoaded clears the rows and which indicator updateEmptyState stops.
     */
    int pageIndex = 1;
    private AbPullListView listView;
    private View rootView;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;
    private ImageView emptyImage;

    private void initViews() {
        emptyImage = (ImageView) rootView.findViewById(R.id.iv_nulldata);
        listView = (AbPullListView) rootView.findViewById(R.id.mListView);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.onFirstRefersh();
        listView.setAbOnListViewListener(new OddsListListener(this));
        listView.setOnItemClickListener(new OddsItemClickListener(this));
    }

    /**
     * Joins followed match ids with commas, so ids 7 and 9 give "7,9"; no followed matches give an
     * empty string.
     */
    private String getAttentionMatchIds() {
        String ids = "";
        List<MatchScoresItem> attentionList = MatchScoresManager
                .getInstance(getActivity()).loadAll();
        if (attentionList != null && attentionList.size() > 0) {
            for (int i = 0; i < attentionList.size(); i++) {
                if (ids.equals("")) {
                    ids += attentionList.get(i).getMatchId();
                } else {
                    ids += "," + attentionList.get(i).getMatchId();
                }
            }
        }
        return ids;
    }

    private void initAdapter() {
        adapter = new MatchOddsAdapter(getActivity(), oddsList, this);
        listView.setAdapter(adapter);
    }

    /**
     * Stops the indicator for the current page, then shows the empty image when oddsList has no
     * rows and the list otherwise. Called after success, after failure and in the no-ids case.
     */
    final void updateEmptyState() {

        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
        if (oddsList.size() > 0) {
            emptyImage.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    final void onDataLoaded() {
        // A null page, as after a failed parse, leaves the rows unchanged but still updates the
        // adapter and the indicators.
        if (dataList != null) {
            if (pageIndex == 1) {
                oddsList.clear();
            }
            oddsList.addAll(dataList.getList());
            // Load more is offered only while the server reports a next page.
            listView.setPullLoadEnable(dataList.getNextPage());

        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadOdds();
    }

    public void loadOdds() {
        String ids = getAttentionMatchIds();

        // With nothing followed no request is sent; the rows are cleared and the empty image is
        // shown straight away.
        if (AbStrUtil.isEmpty(ids)) {
            oddsList.clear();
            adapter.notifyDataSetChanged();
            updateEmptyState();
            return;
        }


        final String url = ApiUrls.attentionOddsUrl +
                "?companyId=" + AppConfig.companyId +
                "&matchIds=" + ids +
                "&lang=" + AppConfig.language;
        AppLog.logInfo("aaa", "我的关注赔率url:" + url);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil<>(getActivity());
        mAbHttpUtil.get(url, new OddsResponseListener2(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Same action that AttentionMatchFragment registers for.
        IntentFilter intentFilter = new IntentFilter("com.match.attention");
        receiver = new AttentionOddsReceiver(this);
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_referrals) {
            if (NavigationHelper.checkLogin(getActivity())) {
                // The clicked button's tag must hold an OddsMatchItem, or this cast fails.
                OddsMatchItem oddsMatchItem = (OddsMatchItem) v
                        .getTag();
                List<Referral> referrals = NavigationHelper.getReferrals(oddsMatchItem.getMatchId());
                // With no referrals nothing opens.
                if (referrals.size() == 1) {
                    //只有一个推荐时直接打开
                    NavigationHelper.openProductList(getActivity(), referrals.get(0).getProductId(), referrals.get(0).getProductName());
                } else if (referrals.size() > 1) {
                    //多个推荐时打开推荐列表
                    NavigationHelper.openReferralList(getActivity(), oddsMatchItem.getMatchId());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oddsList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_attentionodds, container, false);
        initViews();
        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * 数据类型
     */
    public int getTabType() {
        return 0;
    }
}
