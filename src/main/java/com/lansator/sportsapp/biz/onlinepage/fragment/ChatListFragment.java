/*
 * Shows a list of chat rooms inside a loading-state wrapper that can switch between content, empty
 * and error views. onCreate builds the wrapper, and onCreateView inflates the layout through it.
 * When the fragment is marked visible, it attaches an adapter over chatRooms and sends a GET for
 * the room list. ChatListResponseListener then refills chatRooms and switches the wrapper's state.
 * A retry from the wrapper repeats the same request.
 */
package com.lansator.sportsapp.biz.onlinepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.widget.VideoPlayLayout;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.DkChatListAdapter;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.dklive.DkChatListInfo;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;


import in.srain.cube.views.ptr.PtrDefaultHandler;

@Deprecated
public class ChatListFragment extends ExpertBaseFragment implements LoadingStateView.OnRetryListener {

    /**
     * Built in onCreate, so onCreateView depends on onCreate having run first.
     * ChatListResponseListener also reads it to show the error, empty or content state.
     */
    LoadingStateView presenter;

    private View                mView;
    private RecyclerView recyclerView;
    private VideoPlayLayout     videoPlayLayout;

    DkChatListAdapter adapter;

    /**
     * Filled in place by ChatListResponseListener, which then notifies the adapter that was built
     * over this list.
     */
    List<DkChatListInfo.ChatRoomInfo> chatRooms = new ArrayList<>();


    /**
     * Needs mView, so it must run after onCreateView. Each call creates a fresh adapter over the
     * same chatRooms list.
     */
    private void initRecyclerView() {

        recyclerView = mView.findViewById(R.id.dk_chat_list_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        adapter = new DkChatListAdapter(getActivity(), chatRooms);

        recyclerView.setAdapter(adapter);

    }


    private void requestChatList() {
        String url = ApiUrls.liveChatRoomListUrl;

        // httpUtil comes from the base class. Both success and failure are handled by
        // ChatListResponseListener.
        httpUtil.get(url, new ChatListResponseListener(this));
    }

    @Override
    public boolean isAllowed() {
        // Allows the pull gesture while the list is not created yet, or when the list is at its
        // top and cannot scroll further up.
        return recyclerView == null || !PtrDefaultHandler.canChildScrollUp(recyclerView);
    }

    @Override
    public void onRetry() {
        requestChatList();
    }

    @Override
    public void loadData() {

        requestChatList();
    }

    @Override
    public void markVisible() {
        super.markVisible();

        // The adapter must exist before the request is sent, because the response listener
        // notifies it.
        initRecyclerView();

        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoadingStateView.Builder(getActivity()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The wrapper inflates the layout and returns the root view, which is kept so
        // initRecyclerView can look up the list inside it.
        View view = presenter.inflateView(R.layout.fragment_dk_chat_list);
        mView = view;
        return mView;
    }

}
