/*
 * Shows a match's event page: goal and substitution events, statistics and venue info in one
 * pull-to-refresh list. onCreate reads the game id and creates the data repository, and
 * onViewCreated hooks up refresh and starts the first load. The repository reports back through
 * onEventLoaded, which either builds a mixed list for the adapter or shows a message over rootFl.
 * Loading, content and message states are all switched on rootFl through the PageStateManager
 * singleton.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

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
import com.lansator.bstapplib.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.api.network.ApiCallbacks;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.adapter.score.MatchResultEventAdapter;
import com.lansator.sportsapp.model.score.MatchEvent;
import com.lansator.sportsapp.model.score.MatchEventTitle;
import com.lansator.sportsapp.model.score.MatchInfo;
import com.lansator.sportsapp.model.score.MatchingEvent;
import com.lansator.sportsapp.util.PageStateManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MatchResultEventFragment extends BaseFragment implements ApiCallbacks.MatchEventCallback, OnRefreshListener {

    private static final String TAG = MatchResultEventFragment.class.getName();
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String gameIdKey = "game_id";

    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;

    private MatchResultEventAdapter adapter;

    private RetryListener loadListener;

    /**
     * Used only when the fragment has no arguments; when arguments exist it is replaced by the
     * stored value, which is null if the key is absent.
     */
    private String gameId = "1615001";

    private MatchDataRepository dataLoader;

    /**
     * Create instances here so the game id travels in the arguments Bundle, which Android keeps
     * when it recreates the fragment.
     */
    public static MatchResultEventFragment newInstance(String gameId) {

        MatchResultEventFragment fragment = new MatchResultEventFragment();
        Bundle args = new Bundle();
        args.putString(gameIdKey, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            gameId = args.getString(gameIdKey);
        }
        dataLoader = new MatchDataRepository();
        // Built once and handed to every message shown by showMessage.
        loadListener = new MatchResultEventClickListener(this);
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
        // A pull calls onRefresh, which reloads without the full-page loading view.
        recyclerView.setOnRefreshListener(this);
        loadData(false);
    }

    /**
     * isRefresh is true for a pull-to-refresh, where the list's own refresh header shows progress,
     * so the full-page loading view is skipped; the first load passes false. The result arrives in
     * onEventLoaded.
     */
    final void loadData(boolean isRefresh) {
        if (!isRefresh) {
            PageStateManager.getInstance().showLoading(rootFl, null);
        }
        dataLoader.loadMatchingEvent(getContext(), TAG, gameId, this);
    }

    private void showMessage(String text) {
        PageStateManager.getInstance().showMessage(rootFl, null, text, loadListener);
    }

    /**
     * Builds a flat list of mixed item types for the adapter. A MatchEventTitle heads each section
     * and its data follows, and the first two sections each end with an Integer item. Sections
     * with null or empty data are left out. For example, two events, no statistics and non-empty
     * info give [title, event, event, 8, title, info].
     */
    private void showEventData(MatchingEvent.DataBean data) {

        List<Object> list = new ArrayList<>();
        List<MatchingEvent.DataBean.EventsBean> eventsBeans = data.getEvents();
        if (eventsBeans != null && !eventsBeans.isEmpty()) {
            // 标题
            list.add(new MatchEventTitle(R.drawable.match_result_header_icon, "进球情况/球员替换"));
            // 显示数据
            list.addAll(eventsBeans);
            // 显示底线
            list.add(8);
        }
        // 数据统计
        List<MatchEvent.DataBean> eventStatDatas = data.getEventStat();
        if (eventStatDatas != null && !eventStatDatas.isEmpty()) {
            list.add(new MatchEventTitle(R.drawable.match_result_data_statistics, "数据统计"));
            // 显示数据
            list.addAll(eventStatDatas);
            // 显示底线
            list.add(13);
        }
        //赛场情况
        MatchInfo.DataBean infoData = data.getInfo();
        // notData is checked so an info object with nothing to show does not produce a bare
        // heading.
        if (infoData != null && !infoData.notData()) {
            list.add(new MatchEventTitle(R.drawable.situation_icon, "赛场情况", true));
            // 显示数据
            list.add(infoData);
        }


        // When all three sections are empty, the no-data message is shown and any existing adapter
        // and list are left as they were.
        if (list.isEmpty()) {
            showMessage("暂无数据");
            return;
        }
        // The adapter is created on the first non-empty result and reused on later refreshes; each
        // new list view gets its own layout manager, shared with the adapter.
        if (adapter == null) {
            adapter = new MatchResultEventAdapter(getContext());
        }
        boolean newView = recyclerView.getLayoutManager() == null;
        if (newView) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter.attachLayoutManager(layoutManager);
        }
        // The adapter is attached to the recycler view when updateItems returns true or the list
        // view is new. Otherwise the current attachment is kept.
        if (adapter.updateItems(list) || newView) {
            recyclerView.setIAdapter(adapter);
            // The refresh header container may be null, so its background is set only when it
            // exists.
            ViewGroup headerView = recyclerView.getRefreshHeaderContainer();
            if (headerView != null) {
                headerView.setBackgroundColor(getResources().getColor(R.color.gray_window_color));
            }
        }
    }

    @Override
    public void onEventLoaded(int code, @Nullable MatchingEvent event) {
        // The overlay is cleared and the pull indicator stopped before branching, so both outcomes
        // start from the content state; showMessage then lays a message over it when needed.
        PageStateManager.getInstance().showContent(rootFl);
        recyclerView.setRefreshing(false);
        if (code == HttpURLConnection.HTTP_OK && event != null && event.getData() != null) {
            showEventData(event.getData());
        } else {
            // A 404 gets a reload prompt. Any other non-200 code, or a null body, shows the
            // no-data text instead, as does a body without a data section.
            showMessage(code == 404 ? "点击重新加载" : "暂无数据");
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

}
