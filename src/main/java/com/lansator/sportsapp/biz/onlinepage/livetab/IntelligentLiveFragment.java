/*
 * Lazily loaded list of automatic live chat rooms. onCreate makes the data repository and the
 * Glide scroll helper. onViewCreated shows a loading overlay on rootFl, hooks up pull-to-refresh
 * and prepares the RecyclerView. Lazy loading, refresh and retry all go through loadData, which
 * asks MatchDataRepository for rooms with this fragment as the callback. onChatRoomsLoaded stops
 * the spinner, removes the overlay, and then either fills the adapter or shows a message that
 * retries on click.
 */
package com.lansator.sportsapp.biz.onlinepage.livetab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.api.service.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.common.ui.RetryListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.dkLive.IntelligentLiveAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.image.GlideRecyclerScrollHelper;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;

public class IntelligentLiveFragment extends LazyLoadFragment implements OddsApi.LiveChatRoomCallback, RefreshLayout.OnRefreshListener {

    /**
     * Passed as the request tag to requestLiveChatRooms.
     */
    private static final String TAG = "com.lansator.sportsapp.biz.onlinepage.livetab.IntelligentLiveFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private IntelligentLiveAdapter adapter;
    private MatchDataRepository presenter;

    /**
     * Created in onViewCreated and attached to the message overlay, so tapping the overlay reloads
     * the list.
     */
    private RetryListener retryListener;

    private GlideRecyclerScrollHelper listHelper;

    public static IntelligentLiveFragment newInstance(){
        return new IntelligentLiveFragment();
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    /**
     * Only a retry click passes true to put the loading overlay back. Refresh uses its own
     * spinner, and the first load uses the overlay shown in onViewCreated.
     */
    final void loadData(boolean showState) {
        if (showState) {
            PageStateManager.getInstance().showLoading(rootFl, null);
        }
        presenter.requestLiveChatRooms(getContext(), TAG, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MatchDataRepository();
        listHelper = new GlideRecyclerScrollHelper(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intelligent_live, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Initial loading overlay, which onChatRoomsLoaded dismisses when the first result
        // arrives.
        PageStateManager.getInstance().showLoading(rootFl, null);
        super.onViewCreated(view, savedInstanceState);
        retryListener = new RetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter and refreshLayout must exist before any callback, because onChatRoomsLoaded
        // uses both.
        adapter = new IntelligentLiveAdapter(IntelligentLiveFragment.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listHelper.bindRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onChatRoomsLoaded(int code, @Nullable LiveChatRoomAuto data) {
        // The result can arrive after the activity has gone, so UI work is skipped in that case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        refreshLayout.setRefreshing(false);

        PageStateManager.getInstance().dismiss(rootFl);
        // The list is shown only for HTTP 200 with non-null data. A 404 shows a tap-to-reload
        // message and any other failure shows a no-data message. Both messages carry
        // retryListener.
        if (code == HttpURLConnection.HTTP_OK && data != null) {
            adapter.setItems(data.getList());
        } else {
            String msg = code == 404 ? "点击重新加载" : "暂无数据";
            PageStateManager.getInstance().showMessage(rootFl, null, msg, retryListener);
        }
    }
}
