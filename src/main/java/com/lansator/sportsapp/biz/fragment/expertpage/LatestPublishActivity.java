/*
 * Lists the latest published live items for one type id and lets the user narrow them by expert
 * and then by match, using popups. onCreate binds the views, reads the type id, turns off pulling
 * and requests page 1 through LatestPublishResponseListener. allItems is the list the filters
 * scan, expertItems and matchNames fill the two popups, and filteredItems is rebuilt on each
 * filter and shown through a new adapter. The expert chosen is remembered in expertFilter, so a
 * later match filter combines both conditions.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ExpertLiveTypeAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.evbus.LiveVideBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *         最新发布(直播发布)
 * @deprecated
 */
@Deprecated
public class LatestPublishActivity extends AbstractActivity implements ValueCallback2<ArrayMap> {
    public static final String EXTRA_TYPE_ID = "typeid";
    @BindView(R.id.m_pull_view)
    AbPullListView mPullView;
    @BindView(R.id.tv_expertname)
    TextView mExpertname;
    @BindView(R.id.tv_against)
    TextView mAgainst;
    @BindView(R.id.ll_expertname)
    LinearLayout ll_expertname;
    @BindView(R.id.ll_against)
    LinearLayout ll_against;
    private List<ExpertLiveDetailItem> items = new ArrayList<>();
    String typeId;
    /**
     * Both filters scan this list, and it is never changed by the filters.
     */
    ArrayList<ExpertLiveDetailItem> allItems = new ArrayList<>();
    /**
     * The values fill the expert popup. Because it is a map, each key appears only once.
     */
    ArrayMap<String, ExpertLiveDetailItem> expertItems = new ArrayMap<>();
    /**
     * Maps a match id to its display label. collectMatches refills it, and it feeds the match
     * popup.
     */
    ArrayMap<String, String> matchNames = new ArrayMap<>();
    ArrayList<ExpertLiveDetailItem> filteredItems = new ArrayList<>();
    /**
     * 0 means no expert has been chosen, so filterByMatch checks the match only.
     */
    int expertFilter;

    /**
     * With an expert chosen, an item must match both. For example, expertFilter 7 and match "m1"
     * keep only expert 7's items for m1. Each call replaces the list adapter with a new one over
     * filteredItems.
     */
    void filterByMatch(final String match) {
        filteredItems.clear();
        if (expertFilter != 0) {
            for (ExpertLiveDetailItem item : allItems) {
                if (item.getAuthor().getExpertId() == expertFilter && item.getMatchId().equals(match)) {
                    filteredItems.add(item);
                }
            }
            mPullView.setAdapter(new ExpertLiveTypeAdapter(this, 1, filteredItems));
        } else {
            for (ExpertLiveDetailItem item : allItems) {
                if (item.getMatchId().equals(match)) {
                    filteredItems.add(item);
                }
            }
            mPullView.setAdapter(new ExpertLiveTypeAdapter(this, 1, filteredItems));
        }
    }

    /**
     * expertFilter is set before the list is rebuilt, and collectMatches then limits the match
     * popup to the matches of this expert's items.
     */
    final void filterByExpert(int author) {
        expertFilter = author;
        filteredItems.clear();
        for (ExpertLiveDetailItem item : allItems) {
            if (item.getAuthor().getExpertId() == author) {
                filteredItems.add(item);
            }
        }
        mPullView.setAdapter(new ExpertLiveTypeAdapter(this, 1, filteredItems));
        collectMatches(filteredItems);
    }


    private void loadPage(int pageIndex) {
        // Each request asks for 10 items of the given type id for the current member.
        String url = ApiUrls.mediaListForLiveTypeUrl + "?memberId=" + AppState.getUserId() + "&typeId=" + typeId + "&pageIndex=" + pageIndex + "&pageSize=" + 10 ;
        AppLog.logInfo("aaa", "最新发布》》" + url);
        this.httpClient.get(url, new LatestPublishResponseListener(this,pageIndex));
    }


    private void setupPullView() {
        // Refresh and load-more are both off, so data is fetched only by loadPage(1) from onCreate
        // and onValue.
        mPullView.setPullRefreshEnable(false);
        mPullView.setPullLoadEnable(false);
        mPullView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        mPullView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
    }

    @OnClick({R.id.tv_expertname, R.id.tv_against})
    public void OnClick(View v) {
        // The lists are built fresh on each click. The same list instance goes to the popup
        // listener, so a position chosen in the popup refers to this list.
        ArrayList<String> againsts = new ArrayList<>();
        ArrayList<ExpertLiveDetailItem> experts = new ArrayList<>();
        switch (v.getId()) {
            case R.id.tv_expertname: {
                experts.clear();
                for (Map.Entry<String, ExpertLiveDetailItem> entry : expertItems.entrySet()) {
                    experts.add(entry.getValue());
                }
                PopupUtil.showLatestPublishPopup(LatestPublishActivity.this, experts, ll_expertname, new ExpertPopupListener(this, experts));
            }
            break;
            case R.id.tv_against: {
                againsts.clear();
                for (Map.Entry<String, String> entry : matchNames.entrySet()) {
                    againsts.add(entry.getValue());
                }
                PopupUtil.showLatestAgainstPopup(LatestPublishActivity.this, againsts, ll_against, new MatchPopupListener(this, againsts));
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latestpublish);
        ButterKnife.bind(this);
        setTitle("最新发布");
        typeId = getIntent().getStringExtra(EXTRA_TYPE_ID);
        setupPullView();
        loadPage(1);
    }

    private void collectMatches(ArrayList<ExpertLiveDetailItem> filteredItems) {
        // Items that share a match id collapse into one entry, and the label of the last such item
        // wins. A label reads as "league:home VS away".
        matchNames.clear();
        for (ExpertLiveDetailItem item : filteredItems) {
            matchNames.put(item.getMatchId(), item.getLeague() + ":" + item.getHteam() + " VS " + item.getAteam());
        }
    }

    @Override
    public void onValue(ArrayMap data1) {
        LiveVideBack data = (LiveVideBack) data1.get("LiveVideBack");
        if (data != null) {
            switch (data.getType()) {
                case 2:
                    ExpertLiveDetailItem item = data.getDetailItem();
                    if (item != null)
                        LoginChecker.openDetail(this, item);
                    break;
                case 3:
                    loadPage(1);
                    break;
                case 4:
                    if (data.isAttention()) {
                        //关注
                        loadPage(1);
                    } else {
                        loadPage(1);
                    }
                    break;
            }
        }
    }
}
