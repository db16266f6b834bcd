/*
 * Shows the odds list of one match for one play type. newInstance stores the match and play type
 * in the arguments, and onCreate reads them back and creates rates. onCreateView builds the header
 * and a MatchRateAdapter over that list. When the base class calls onLazyLoad, loadRates sends the
 * request. RateResponseListener then fills rates and refreshes adapter, the two fields it shares
 * with this fragment.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchRateAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.MatchDetailRateModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔率列表,按玩法类型(ep,an,ou)加载
 */
public class MatchRateFragment extends BaseFragment {
    private static final String TAG = "MatchDetailRateFragment";
    /**
     * Static, so every instance shares it. Each onCreateView overwrites it, and initViews reads it
     * right away before another instance can.
     */
    public static View rootView;
    public ListView listView;
    View headerView;
    List<MatchDetailRateModel.DataEntity> rates;
    MatchRateAdapter adapter;
    private MatchScoresItem matchItem;
    private String playType;

    /**
     * matchItem and playType are kept in the arguments too, so a fragment made again from saved
     * state reads them back in onCreate. playType is expected to be "ep", "an" or "ou".
     */
    public static MatchRateFragment newInstance(MatchScoresItem matchItem,
                                                String playType) {
        MatchRateFragment fragment = new MatchRateFragment();
        fragment.matchItem = matchItem;
        fragment.playType = playType;
        Bundle args = new Bundle();
        args.putSerializable("matchItem", matchItem);
        args.putString("playType", playType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchItem = (MatchScoresItem) getArguments().getSerializable("matchItem");
            playType = getArguments().getString("playType");
        }
        // Must exist before initViews hands it to the adapter.
        this.rates = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_rate_list, container, false);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared only if it still holds this fragment's view, so destroying one page does not
        // null the view of another page created later.
        if (rootView == getView()) {
            rootView = null;
        }
        super.onDestroyView();
    }

    private void initViews() {
        this.headerView = View.inflate(getActivity(), R.layout.viewheader_matchrate, null);
        this.listView = (ListView) rootView.findViewById(R.id.mPullView);
        // The header is added before setAdapter, the order that older ListView versions require.
        this.listView.addHeaderView(this.headerView);

        // 根据不同的列表类型,显示不同的Header
        TextView tvPlate = (TextView) this.headerView.findViewById(R.id.tv_drsction_head_title);
        // The play types an and ou get the 盘口 column title, and any other type, such as ep, gets
        // 平.
        if (this.playType.equals("an") || this.playType.equals("ou")) {
            tvPlate.setText("盘口");
        } else {
            tvPlate.setText("平");
        }

        this.adapter = new MatchRateAdapter(getActivity(), this.rates, matchItem, this.playType);
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadRates();
    }

    /**
     * 加载列表
     */
    public void loadRates() {
        // A detached fragment sends no request.
        if (isDetached()) {
            return;
        }

        // matchItem and playType come from the arguments read in onCreate; they decide which odds
        // the server returns.
        String url = ApiUrls.oddsByMatchIdV4Url + "?matchid=" + this.matchItem.getMatchId()
                + "&playtype=" + this.playType + "&lang=0";
        AppLog.logInfo("aaa", "获取陪率列表：" + url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new RateResponseListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page record under TAG.
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
