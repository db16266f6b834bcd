/*
 * Shows a chat room's best-selection list under a title header, and loads an expert's vote data
 * when the adapter reports an expert id. onActivityCreated reads the room id, wraps
 * HighestRatedAdapter in HeaderWrapperAdapter with the inflated header, and calls loadData2. Both
 * requests show progress first and use httpUtil from ExpertBaseFragment, with response listeners
 * that receive this fragment.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.HeaderWrapperAdapter;
import com.lansator.sportsapp.adapter.HighestRatedAdapter;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.HighestRatedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 最高评分
 */
public class HighestRatedFM extends ExpertBaseFragment implements ValueCallback2<Integer> {

    public static final String ARG_CHAT_ROOM_ID = "chatRoomId";
    @BindView(R.id.highest_recycler)
    RecyclerView highest_recycler;
    /**
     * Room id from the arguments; falls back to 1 when the key is missing.
     */
    int roomId;
    HighestRatedAdapter adapter;
    /**
     * Shared with HighestRatedAdapter, which reads it directly.
     */
    List<HighestRatedModel.DataEntity.ListEntity> items = new ArrayList<>();
    /**
     * Title text view inside the header, kept so it can be set after the header is built.
     */
    TextView titleTv;
    HeaderWrapperAdapter headerAdapter;

    public static HighestRatedFM newInstance(int chatRoomId) {
        HighestRatedFM f = new HighestRatedFM();
        Bundle args = new Bundle();
        args.putInt(ARG_CHAT_ROOM_ID, chatRoomId);
        f.setArguments(args);
        return f;
    }

    /**
     * The value is treated as an expert id and passed to loadRated.
     */
    @Override
    public void onValue(Integer integer) {
        loadRated(integer);
    }

    private void loadRated(int expertId) {
        showProgress();

        // e.g. expertId 7 gives voteUrl followed by ?expertId=7.
        String urlBuilder = ApiUrls.voteUrl + "?expertId=" +
                expertId;
        AppLog.logInfo("aaaa", "" + urlBuilder);
        httpUtil.get(urlBuilder, new VoteResponseListener(this));
    }

    /**
     * Left empty; this fragment loads its list through loadData2 from onActivityCreated instead.
     */
    @Override
    public void loadData() {
    }

    /**
     * 最高评分
     */
    final void loadData2() {
        showProgress();

        // The query carries the room id and the current user id.
        String urlBuilder = ApiUrls.bestSelectionUrl + "?chatRoomId=" +
                roomId +
                "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaaa", "" + urlBuilder);
        httpUtil.get(urlBuilder, new HighestRatedResponseListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the root of fm_highestrated are dropped.
        View view = inflater.inflate(R.layout.fm_highestrated, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null here; newInstance always sets them.
        roomId = getArguments().getInt(ARG_CHAT_ROOM_ID, 1);
        adapter = new HighestRatedAdapter(getActivity(), R.layout.item_highestrated, items);
        adapter.setListener(this);

        headerAdapter = new HeaderWrapperAdapter(adapter);

        View addHighestview = View.inflate(getActivity(), R.layout.add_highestview, null);
        titleTv = (TextView) addHighestview.findViewById(R.id.tv_title);

        highest_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The header is added before the wrapper is set on the list, so it shows from the first
        // layout.
        headerAdapter.addHeaderView(addHighestview);
        highest_recycler.setAdapter(headerAdapter);

        loadData2();
    }
}
