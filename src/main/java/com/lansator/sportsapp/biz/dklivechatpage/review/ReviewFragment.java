/*
 * Lists reviews of a chat room in a two-column grid, fetched page by page over HTTP. newInstance
 * stores the room id in the fragment's arguments. onLazyLoad builds the loading dialog, adapter
 * and grid, requests page 1 and attaches ReviewLoadListener, which moves pageIndex and calls
 * loadData again. loadData sends a GET with chatRoomId, pageIndex and pageSize, and
 * ReviewResponseListener writes the results into the reviews list and refreshes the adapter.
 */
package com.lansator.sportsapp.biz.dklivechatpage.review;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ReviewAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ReviewModel;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩回顾
 */
public class ReviewFragment extends BaseFragment {

    public static final String ARG_CHAT_ROOM_ID = "chatRoomId";
    @BindView(R.id.spring_view)
    SpringView spring_view;
    @BindView(R.id.review_recycler)
    RecyclerView review_recycler;

    ReviewAdapter adapter;
    LoadingDialog3 loadingDialog;

    /**
     * One-based; ReviewResponseListener clears the list only when this is 1.
     */
    int pageIndex = 1;
    int pageSize = 10;
    int chatRoomId;

    /**
     * May arrive before or after the adapter exists; see setChatRoomInfo.
     */
    ValueCallback2 chatRoomInfo;
    List<ReviewModel.DataEntity> reviews = new ArrayList<>();


    public static ReviewFragment newInstance(int chatRoomId) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CHAT_ROOM_ID, chatRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        loadingDialog = new LoadingDialog3(getActivity());

        // Expects the arguments set by newInstance; a missing id falls back to 0.
        chatRoomId = getArguments().getInt(ARG_CHAT_ROOM_ID, 0);

        // The adapter is built on this list, and ReviewResponseListener fills this same field
        // before calling notifyDataSetChanged.
        reviews = new ArrayList<>();
        adapter = new ReviewAdapter(getActivity(), R.layout.item_chatroomcontext, reviews);
        adapter.setListener(chatRoomInfo);
        review_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        review_recycler.setAdapter(adapter);
        // The dialog and adapter must exist before this call, since loadData shows the dialog and
        // the response listener notifies the adapter.
        loadData();
        initSpringView();

    }

    /**
     * The FOLLOW type and header and footer views come from the pull library. The listener maps
     * refresh to page 1 and load-more to the next page.
     */
    private void initSpringView() {
        spring_view.setType(SpringView.SpringType.FOLLOW);
        spring_view.setHeader(new SpringHeaderView(getActivity()));
        spring_view.setFooter(new SpringFooterView(getActivity()));
        spring_view.setListener(new ReviewLoadListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.review_fragment, null);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * For example, room 12 on page 2 requests "?chatRoomId=12&pageIndex=2&pageSize=10" appended to
     * reviewListUrl.
     */
    final void loadData() {
        String url = ApiUrls.reviewListUrl
                + "?chatRoomId=" + chatRoomId + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize;
        AppLog.logInfo("aaaa", "精彩回顾》》" + url);
        // The return happens before the dialog is shown, so a finishing activity never gets a
        // dialog that nothing will dismiss.
        if (getActivity().isFinishing()) {
            return;
        }
        loadingDialog.show();
        new AbHttpUtil<>(getActivity()).get(url, new ReviewResponseListener(this));
    }

    /**
     * If the adapter already exists the callback is pushed to it now; otherwise onLazyLoad hands
     * the stored value over when it builds the adapter.
     */
    public void setChatRoomInfo(ValueCallback2 chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
        if (adapter != null) {
            adapter.setListener(chatRoomInfo);
        }

    }

}
