/*
 * Shows the customer service list. On first lazy load it sets up a vertical RecyclerView with a
 * VerticalItemDelegate and requests the list through MessageServerApi. ServiceListCallback then
 * fills the adapter or switches the LoadingStateView. EventBus events reload the list after login
 * and redraw the rows on unread-count changes. The lifecycle order matters: onCreate builds the
 * state view and API, onCreateView needs that state view, and onDestroyView disposes the API and
 * unregisters.
 */
package com.lansator.bst.biz.message.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.util.LoadingStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des: 客服列表
 */
public class ServiceFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {

    private String type;
    /**
     * Shared with ServiceListCallback, which switches it between content and error states.
     */
    LoadingStateView stateView;
    private RecyclerView recyclerView;
    /**
     * Created in onLazyLoad. ServiceListCallback replaces its items with each loaded list.
     */
    MultiTypeAdapter adapter;

    private MessageServerApi serverApi;

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list cannot scroll further up, that is, when it is at
        // the top.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onLoadFinished() {

    }

    private void loadData() {
        serverApi.getCustomerList("4", new ServiceListCallback(this));
    }


    @Override
    public void onRetry() {
        // A retry from the error view repeats the same request.
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        this.adapter = new MultiTypeAdapter(false, null);
        this.adapter.delegateManager.addDelegate(new VerticalItemDelegate());
        this.recyclerView.setAdapter(adapter);

        loadData();

        // Registration happens after the adapter exists because onMsgCountChange uses the adapter
        // directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        serverApi = new MessageServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateView, and the list is looked up inside the returned
        // view.
        View view = stateView.inflateView(R.layout.fragment_message_service);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        serverApi.dispose();
        // The guard is needed because onLazyLoad, which registers, may not have run before the
        // view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (LoginChecker.isLoggedIn()) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChange(MsgCountChangeEvent event) {
        // Only events with message type 0 redraw the rows. The rows are rebound from the items
        // already held, without a new request.
        if (event != null && event.getMsgType() == 0) {
            adapter.notifyDataSetChanged();
        }
    }
}
