/*
 * Shows league standings for the two teams of the match held by the host MatchDetailActivity.
 * onCreateView inflates the layout, reads the match, and sets the titles and the rank list
 * adapter. The lazy-load hook then requests the team points by match id with a PointsHttpListener,
 * which toggles the loading bar and passes a successful payload to bindData. bindData adds up to
 * three summary rows per team (overall, home, away) and refills the shared rank list in place.
 * loadData and the listener read match and loadingBar, so onCreateView must run before any
 * request.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbStrUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.LeaguePointsAdapter;
import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.PointsFMModel.ATeamJifenEntity;
import com.lansator.sportsapp.model.PointsFMModel.BaseModelEntity;
import com.lansator.sportsapp.model.PointsFMModel.DataEntity;
import com.lansator.sportsapp.model.PointsFMModel.HTeamJifenEntity;
import com.lansator.sportsapp.model.PointsFMModel.JiFenListEntity;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment extends BaseFragment {


    private View rootView;
    /**
     * Package-visible so PointsHttpListener can show it when the request starts and hide it when
     * the request finishes.
     */
    LinearLayout loadingBar ;
    private ScrollView scrollView;
    private LeaguePointsAdapter adapter;
    /**
     * initViews hands this same list instance to the adapter, so bindData must change it in place
     * and notify rather than assign a new list.
     */
    private List<JiFenListEntity> rankList = new ArrayList<>();
    private MatchScoresItem match;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The request is sent from the lazy-load hook, not from onCreateView, and it uses the
        // match that onCreateView read.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_points, null);
        // The host must be a MatchDetailActivity or the cast throws; the returned match drives
        // every title and the request URL. Read here, as a fragment made again from saved state
        // is created before the activity has its match.
        match = ((MatchDetailActivity) getActivity()).initViews();
        initViews();
        return rootView;
    }

    void bindData(DataEntity data) {
        LinearLayout li_h_layout = (LinearLayout) rootView.findViewById(R.id.li_h_layout);
        // Rows are appended to whatever the containers already hold. A null team block or model
        // skips its row, so a team can show fewer than three rows.
        HTeamJifenEntity hTeamJifen = data.getHTeamJifen();
        if (hTeamJifen != null) {
            BaseModelEntity totalModel = hTeamJifen.getTotalModel();
            if (totalModel != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, totalModel, 1);
                li_h_layout.addView(view);
            }
            BaseModelEntity h_Model = hTeamJifen.getHModel();
            if (h_Model != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, h_Model, 2);
                li_h_layout.addView(view);
            }
            BaseModelEntity a_Model = hTeamJifen.getAModel();
            if (a_Model != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, a_Model, 3);
                li_h_layout.addView(view);
            }
        }
        LinearLayout li_a_layout = (LinearLayout) rootView.findViewById(R.id.li_a_layout);
        ATeamJifenEntity aTeamJifen = data.getATeamJifen();
        if (aTeamJifen != null) {
            BaseModelEntity totalModel = aTeamJifen.getTotalModel();
            if (totalModel != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, totalModel, 4);
                li_a_layout.addView(view);
            }
            BaseModelEntity h_Model = aTeamJifen.getHModel();
            if (h_Model != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, h_Model, 5);
                li_a_layout.addView(view);
            }
            BaseModelEntity a_Model = aTeamJifen.getAModel();
            if (a_Model != null) {
                View view = View.inflate(getActivity(), R.layout.layout_fragmen_points, null);
                bindTeamRow(view, a_Model, 6);
                li_a_layout.addView(view);
            }
        }


        List<JiFenListEntity> jiFenList = data.getJiFenList();
        // A null or empty ranking leaves the previous rank list and the adapter untouched.
        if (jiFenList != null && jiFenList.size() > 0) {
            rankList.clear();
            rankList.addAll(jiFenList);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * @param model     模型
     * @param viewKIndx viewKIndx:区别主客排行分布1.主队总排行 2.主队主场 3.主队客场 4.客队总排行 5.客队主场  6.客队客场
     */
    private void bindTeamRow(View v, BaseModelEntity model, int viewKIndx) {
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        TextView tv_match = (TextView) v.findViewById(R.id.tv_match);
        TextView tv_win = (TextView) v.findViewById(R.id.tv_win);
        TextView tv_pin = (TextView) v.findViewById(R.id.tv_pin);
        TextView tv_fu = (TextView) v.findViewById(R.id.tv_fu);
        TextView tv_go = (TextView) v.findViewById(R.id.tv_go);
        TextView tv_lost = (TextView) v.findViewById(R.id.tv_lost);
        TextView tv_jing = (TextView) v.findViewById(R.id.tv_jing);
        TextView tv_points = (TextView) v.findViewById(R.id.tv_points);
        TextView tv_name_number = (TextView) v.findViewById(R.id.tv_name_number);
        TextView tv_win_number = (TextView) v.findViewById(R.id.tv_win_number);
        View view_line = v.findViewById(R.id.view_line);
        // Callers already skip null models; this guard returns before any text is set.
        if (model == null) return;
        // Indices 1 and 4 label the overall row and 2 and 5 the home row. Every other value,
        // including 3 and 6, labels the away row.
        if (viewKIndx == 1 || viewKIndx == 4) {
            tv_name.setText("总成绩");
        } else if (viewKIndx == 2 || viewKIndx == 5) {
            tv_name.setText("主场");
        } else {

            tv_name.setText("客场");
        }
        // The divider is only ever made visible, and only for the first two rows of each team. The
        // away rows 3 and 6 keep the visibility set in the row layout.
        if (viewKIndx == 1 || viewKIndx == 2 || viewKIndx == 4 || viewKIndx == 5) {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_match.setText(model.getMatchTotal());
        tv_win.setText(model.getMatchWinTotal());
        tv_pin.setText(model.getMatchDrawTotal());
        tv_fu.setText(model.getMatchLossTotal());
        // Only the part before the first colon is shown as goals scored. "12:8" shows 12 and ":5"
        // shows an empty string. ":" splits to an empty array, so the field keeps its layout text.
        if (model.getGoalsTotal() != null && model.getGoalsTotal().contains(":")) {
            String s = model.getGoalsTotal();
            String[] aS = s.split(":");
            if (aS.length > 0) {
                tv_go.setText(aS[0]);
            }
        } else {

            // Without a colon, including when the value is null, the raw value is set as it is.
            tv_go.setText(model.getGoalsTotal());
        }

        tv_lost.setText(model.getGOALSAGAINSTTOTAL());
        tv_jing.setText(model.getDiffTotal());
        tv_points.setText(model.getPOINTSTotal());
        tv_points.setTextColor(getActivity().getResources().getColor(R.color.red_score));
        // A rank level that AbStrUtil.isEmpty treats as empty shows the 暂无 placeholder instead.
        if (AbStrUtil.isEmpty(model.getRankLevel())){
            tv_name_number.setText("暂无");
        }else {
            tv_name_number.setText(model.getRankLevel());
        }

        tv_win_number.setText(model.getWinPercent());
    }


    /**
     * Needs match and rootView from onCreateView.
     */
    private void initViews() {
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

        loadingBar = (LinearLayout) rootView.findViewById(R.id.loadingbar);
        LinearLayout layout = (LinearLayout)rootView.findViewById(R.id.h_layout_bg);
        layout.setBackgroundResource(R.color.hui);
        TextView tv_Team_h_name = (TextView) rootView.findViewById(R.id.tv_Team_h_name);
        // Titles read "team(league)": home team A in league L gives "A(L)". The same league name
        // also heads the ranking section.
        tv_Team_h_name.setText(match.getTeamHName()+"("+match.getLeagueName()+")");
        LinearLayout layout1 = (LinearLayout)rootView.findViewById(R.id.a_layout_bg);
        layout1.setBackgroundResource(R.color.hui);
        TextView tv_Team_a_name = (TextView) rootView.findViewById(R.id.tv_Team_a_name);
        tv_Team_a_name.setText(match.getTeamAName()+"("+match.getLeagueName()+")");
        TextView tv_league_points = (TextView) rootView.findViewById(R.id.tv_league_points);
        tv_league_points.setText(match.getLeagueName()+"联赛金币数据");
        ListView listview = (ListView) rootView.findViewById(R.id.listview);
        // The adapter receives both team ids along with the shared rankList.
        adapter = new LeaguePointsAdapter(getActivity(), rankList, match.getTeamHId(), match.getTeamAId());
        listview.setAdapter(adapter);
        scrollView.smoothScrollTo(0, 20);
    }


    private void loadData() {
        // For match id 123 the URL ends in "?matchId=123". A new AbHttpUtil is created for each
        // call, and the listener keeps a reference to this fragment.
        String url = ApiUrls.leagueTeamJifenUrl + "?matchId=" + match.getMatchId();
        AppLog.logInfo("aaa", "金币："+url);
        new AbHttpUtil<>(getActivity()).get(url,new PointsHttpListener(this));
    }



}
