/*
 * Shows one game's event data as a pull-to-refresh list inside a fragment. The game id arrives
 * through newInstance's arguments. Once the view is bound, onViewCreated registers the refresh
 * listener and calls loadData, which shows a loading state on rootFl unless the call comes from a
 * pull refresh, then asks presenter to fetch the match events with this fragment as callback.
 * onDataLoaded clears the loading state and the refresh spinner. It then either shows a tip whose
 * tap reloads, or hands the data to showMatchData, which flattens the sections that have data into
 * one item list for the adapter.
 */
package com.lansator.course.biz.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.RefreshHeaderLayout;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.score.adapter.MatchResultEventAdapter;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.score.MatchEvent;
import com.lansator.sportsapp.model.score.MatchEventTitle;
import com.lansator.course.model.score.MatchInfo;
import com.lansator.course.model.score.MatchingEvent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛果页面Event
 */
public class MatchResultEventFragment extends BaseFragment implements OnRefreshListener, ApiCallbacks.DataCallback {
    /**
     * Argument key written by newInstance and read in onCreate; both must use the same string for
     * the id to arrive.
     */
    private static final String GAME_ID_KEY = "game_id";
    /**
     * Passed as the tag of every fetch request made by loadData.
     */
    private static final String TAG = MatchResultEventFragment.class.getCanonicalName();
    private String gameId = "1615001";
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;

    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    private MatchResultEventAdapter adapter;
    /**
     * Source of the match-event request, created once in onCreate and reused for every reload.
     */
    private AppVersionChecker presenter;
    /**
     * Shared by both tips shown through showMessage; a tap runs loadData(false), so a retry shows
     * the full loading state again.
     */
    private RetryClickListener clickListener;

    /**
     * The id travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, rather than in a constructor parameter.
     */
    public static MatchResultEventFragment newInstance(String gameId) {

        MatchResultEventFragment fragment = new MatchResultEventFragment();
        Bundle args = new Bundle();
        args.putString(GAME_ID_KEY, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    public MatchResultEventFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments gameId keeps its field initializer; with arguments that lack the key,
        // getString returns null and gameId becomes null.
        if (arguments != null) {
            gameId = getArguments().getString(GAME_ID_KEY);
        }

        presenter = new AppVersionChecker();
        clickListener = new RetryClickListener() {
            @Override
            public void onClick(View view) {
                loadData(false);
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_result_event, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh calls onRefresh, which reloads without the loading overlay.
        recyclerView.setOnRefreshListener(this);
        loadData(false);
    }

    /**
     * cancelLoadingState true skips the overlay and is passed only from onRefresh; the fetch
     * result is delivered to onDataLoaded.
     */
    private void loadData(boolean cancelLoadingState) {
        if (!cancelLoadingState)
            LoadingStateManager.getInstance().showLoading(rootFl, null);
        presenter.fetchMatchEvents(getContext(), TAG, gameId, this);
    }

    /**
     * Builds the list in a fixed order: events, then statistics, then info, each section only when
     * its data is non-empty and each preceded by a MatchEventTitle. For example, 3 events with no
     * stats and no info give 5 items: a title, the 3 events and the integer marker. When no
     * section has data, a tip replaces the list.
     */
    private void showMatchData(MatchingEvent.DataBean data) {
        List<Object> items = new ArrayList<>();
        List<MatchingEvent.DataBean.EventsBean> events = data.getEvents();
        if (events != null && !events.isEmpty()) {
            items.add(new MatchEventTitle(R.drawable.match_result_header_icon, "进球情况/球员替换"));
            items.addAll(events);
            // integer entries are marker items handled by the adapter
            items.add(8);
        }

        List<MatchEvent.DataBean> eventStat = data.getEventStat();
        if (eventStat != null && !eventStat.isEmpty()) {
            items.add(new MatchEventTitle(R.drawable.match_result_data_statistics, "数据统计"));
            items.addAll(eventStat);
            items.add(13);
        }

        MatchInfo.DataBean info = data.getInfo();
        // notData lets an info object that is present but empty add no section; this section ends
        // without a marker item.
        if (info != null && !info.notData()) {
            items.add(new MatchEventTitle(R.drawable.situation_icon, "赛场情况", true));
            items.add(info);
        }

        if (items.isEmpty()) {
            showMessage("暂无数据");
            return;
        }

        // The adapter is created once and reused across refreshes; each new list view gets its own
        // layout manager, shared with the adapter.
        if (adapter == null) {
            adapter = new MatchResultEventAdapter(getContext());
        }
        // A null layout manager means this list view has not yet been set up, for example after
        // the fragment's view is recreated while the adapter is kept.
        boolean newView = recyclerView.getLayoutManager() == null;
        if (newView) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter.setLayoutManager(layoutManager);
        }

        // The adapter is reattached and the header colored only when updateItems reports a change
        // or the list view is new.
        boolean changed = adapter.updateItems(items);
        if (changed || newView) {
            // A new list view must receive the adapter even when the items did not change, since
            // the adapter object outlives earlier views.
            recyclerView.setIAdapter(adapter);
            RefreshHeaderLayout refreshHeader = recyclerView.getRefreshHeaderContainer();
            if (refreshHeader != null)
                refreshHeader.setBackgroundColor(getResources().getColor(R.color.gray_window_color));

        }

    }

    private void showMessage(String message) {
        LoadingStateManager.getInstance().showTip(rootFl, null, message, clickListener);
    }

    @Override
    public void onDataLoaded(int responseCode, @Nullable MatchingEvent response) {
        // The overlay and the refresh spinner are both cleared first so that every outcome,
        // success or failure, ends the loading state.
        LoadingStateManager.getInstance().dismiss(rootFl);
        recyclerView.setRefreshing(false);

        if (responseCode != HttpURLConnection.HTTP_OK || response == null || response.getData() == null) {
            // A 404 asks the user to tap and reload; any other failure, a null body or one without
            // a data section says there is no data. Both tips retry through clickListener.
            showMessage(responseCode == 404 ? "点击重新加载" : "暂无数据");
            return;
        }

        showMatchData(response.getData());
    }

    @Override
    public void onRefresh() {
        // Passing true keeps the overlay hidden during a pull refresh.
        loadData(true);
    }
}
