/*
 * Shows a pull-to-refresh list of match score rows and lets the user add or remove attention on a
 * row. onCreateView binds the views with ButterKnife before initViews runs, because initViews uses
 * the bound RecyclerView and PtrFrameLayout. loadData runs on lazy load or on a pull, and asks
 * ProductAttentionLoader for data; the result comes back through onAttentionProductsLoaded, which
 * rebuilds the shared items list. A row tap in onClick records currentPosition and currentItem,
 * then sends a request whose AttentionUpdateListener flips that row's flag when the server answers
 * with status 1.
 */
package com.lansator.bst.biz.product.attention.product;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.score.MatchScoresAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事产品
 */

public class AttentionProductFragment extends BaseFragment implements View.OnClickListener, AttentionProductCallback {

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mMultipleStatusView;

    /**
     * The adapter and AttentionUpdateListener both hold this same list instance, so it is cleared
     * and refilled in place rather than reassigned.
     */
    protected List<MatchScoresItem> items;

    ProductAttentionLoader productLoader;

    MatchScoresAdapter adapter;

    protected AbHttpUtil httpClient;

    /**
     * Set on each row tap before the attention request goes out. AttentionUpdateListener reads
     * currentPosition when the request is sent, and updates that row when the response arrives.
     */
    int currentPosition;
    MatchScoresItem currentItem;

    /**
     * canScrollVertically with -1 is false when the list cannot scroll further up. A list that is
     * not yet bound counts as being at the top. ProductRefreshHandler uses this to allow a pull
     * only at the top.
     */
    final boolean isAtTop() {
        return mRecycler != null ? !ViewCompat.canScrollVertically(this.mRecycler, -1) : true;
    }

    private void initViews() {

        productLoader = new ProductAttentionLoader();

        items = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Passing this as the listener routes row taps from the adapter to onClick.
        adapter = new MatchScoresAdapter(getActivity(), items, this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);

        this.httpClient = new AbHttpUtil(getActivity().getApplicationContext());

        this.mPtrFrameLayout.setPtrHandler(new ProductRefreshHandler(this));
        setupPtrHeader(this.mPtrFrameLayout);
    }

    final void loadData() {
        // The loading view stays until onAttentionProductsLoaded calls showContent.
        mMultipleStatusView.showLoading();
        productLoader.loadAttentionProducts(getActivity(), this);
    }

    /**
     * 关注 / 取消关注请求
     *
     * @param isAttention 当前是否已关注
     */
    private void requestAttention(boolean isAttention, String matchId) {

        // An already attended match gets the delete URL, and any other match gets the add URL.
        String url_;
        if (isAttention) {
            url_ = ApiUrls.delMatchAttentionsUrl;
        } else {
            url_ = ApiUrls.addMatchAttentionsUrl;
        }
        // For example, a not-attended match with id 42 gives the add URL followed by
        // ?typeid=3&memberId=<user id>&linkIds=42. The user id comes from the logged-in user,
        // which onClick checks first.
        url_ = url_ +"?typeid=3&memberId=" + UserService.getInstance().getUser(getActivity()).getUserId() + "&linkIds=" + matchId;

        // The listener's constructor reads items.get(currentPosition), so currentPosition must be
        // set before this call, as onClick does.
        this.httpClient.get(url_, new AttentionUpdateListener(this, isAttention));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.sore_rl) {
            if (LoginChecker.checkLogin(getActivity())) {
                // The tag must hold the row position as an Integer; any other tag makes the cast
                // throw.
                int position = (Integer) v.getTag();
                currentPosition = position;
                currentItem = this.items.get(currentPosition);
                // The current attention state is passed on, so the request toggles it.
                requestAttention(currentItem.isAttention(), currentItem.getMatchId() + "");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_two, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void setupPtrHeader(PtrFrameLayout ptrFrameLayout) {
        if (ptrFrameLayout != null) {
            AbPtrHander header = new AbPtrHander(getActivity());
            ptrFrameLayout.setHeaderView(header);
            ptrFrameLayout.addPtrUIHandler(header);
        }

    }

    @Override
    public void onAttentionProductsLoaded(boolean isSuccess, String msg, MatchScoresModel matchScoresModel) {
        // The loading view and the refresh header are closed before the success check, so they are
        // dismissed on failure too. On failure, the previous rows stay as they are.
        mMultipleStatusView.showContent();
        this.mPtrFrameLayout.refreshComplete();
        if (!isSuccess) {
            return;
        }

        // Non-empty data replaces every row, and each new row is marked with view type 0.
        if (matchScoresModel.getData() != null && matchScoresModel.getData().size() > 0) {
            items.clear();
            MatchScoresItem vtype;
            for (MatchScoresItem item : matchScoresModel.getData()) {
                vtype = item;
                vtype.setViewType(0);
                items.add(vtype);
            }
            adapter.notifyDataSetChanged();
        } else {
            // With no data, the list holds one blank item of view type 2 instead of being empty.
            items.clear();
            MatchScoresItem vtype = new MatchScoresItem();
            vtype.setViewType(2);
            items.add(vtype);
            adapter.notifyDataSetChanged();
        }
    }
}
