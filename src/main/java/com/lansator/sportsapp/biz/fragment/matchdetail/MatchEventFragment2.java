/*
 * Shows the technical statistics list for one match and reports its ball possession figures to the
 * host activity. newInstance stores the match id in the arguments, and onLazyLoad calls
 * loadTechnic. TechnicListener then toggles loadingBar, passes possession through callback, and
 * calls applyTechnic, which refills techEntries and switches between the list and the goals text.
 * onCreate and onCreateView must run before a reply arrives, since applyTechnic uses the list and
 * the adapter they create.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchTechnicAdapter;
import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.MatchInfoTechnic;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.ArrayList;
import java.util.List;

public class MatchEventFragment2 extends BaseFragment {
    private View rootView;
    private TextView goalsText;
    private ListView listView;
    /**
     * Package-visible so that TechnicListener can show and hide it around a request.
     */
    LinearLayout loadingBar;
    private List<MatchInfoTechnic.TechnicEntity> techEntries;
    private MatchTechnicAdapter adapter;
    private MatchScoresItem matchItem;
    /**
     * Set in onAttach to the host activity; TechnicListener calls it on every successful reply,
     * with 0 and 0 when no data came back.
     */
    BallPossessionListener callback;

    private void initViews() {
        rootView.findViewById(R.id.li_bottom).setVisibility(View.GONE);
        goalsText = (TextView) rootView.findViewById(R.id.tv_jqqk);
        listView = (ListView) rootView.findViewById(R.id.listview);
        loadingBar = (LinearLayout) rootView.findViewById(R.id.loadingbar);
    }

    private void setupAdapter() {
        adapter = new MatchTechnicAdapter(getActivity(), techEntries);
        listView.setAdapter(adapter);
    }

    final void showEmptyState() {
        // Switches to the goals text when the list is empty, and back to the list otherwise.
        if (techEntries.size() == 0) {
            listView.setVisibility(View.GONE);
            goalsText.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            goalsText.setVisibility(View.GONE);
        }
    }

    /**
     * showProgress only decides whether the loading bar appears at the start; TechnicListener
     * hides the bar at finish whenever it is visible.
     */
    public void loadTechnic(boolean showProgress) {
        // The match id is only put in the arguments by newInstance, so a fragment built another way throws here.
        String url = ApiUrls.technicListUrl + "?matchId=" + getArguments().getString("matchId");
        AppLog.logInfo("aaa", "实况URL：" + url);
       new AbHttpUtil<MatchInfoTechnic>(getActivity()).get(url, new TechnicListener(this, showProgress));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadTechnic(true);
    }

    public interface BallPossessionListener {
        void onBallPossessionChanged(int h, int a);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host is cast to MatchDetailActivity, so any other activity fails here with a
            // rethrown ClassCastException.
            callback = (MatchDetailActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        techEntries = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_matchdetailevent, container, false);
        initViews();
        setupAdapter();
        return rootView;
    }

    /**
     * The match id is kept as a string argument so it survives recreation, while matchItem is held
     * only on this instance.
     */
    public static MatchEventFragment2 newInstance(MatchScoresItem item) {
        MatchEventFragment2 instance = new MatchEventFragment2();
        instance.matchItem = item;
        Bundle args = new Bundle();
        args.putString("matchId", String.valueOf(item.getMatchId()));
        instance.setArguments(args);
        return instance;
    }

    /**
     * A null reply leaves the list empty, so showEmptyState then brings up the goals text.
     */
    void applyTechnic(MatchInfoTechnic data) {
        techEntries.clear();
        if (data != null)
            techEntries.addAll(data.getScoreList());
        adapter.notifyDataSetChanged();
        showEmptyState();
    }
}
