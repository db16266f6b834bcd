/*
 * Shows a paged list of recommended experts over a background banner, with pull-to-refresh,
 * load-more paging, a follow toggle and a tap that opens expert details. The fragment creates its
 * presenter in onCreate but builds the list and starts the first request only in onLazyLoad. Page
 * results come back through showExperts, which, by page number, fills or resets the list, switches
 * the state layout and sets the load-more footer. Follow taps first pass a login check, show a
 * loading dialog, and end in onAttentionResult, which redraws the one changed row.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastHelper2;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 推荐见面的高手
 */
public class MeetingExpertFragment extends BaseFragment implements StateViewHelper.OnRetryListener,
        MeetingExpertContract.View2, RefreshLayout.OnRefreshListener, MeetingExpertItemDelegate.ExpertClickListener,
        LoadMoreDelegate.LoadMoreCallback, RefreshLayout.ChildScrollUpCallback {
    private StateViewHelper mStateLayout;
    private MultiTypeAdapter mAdapter;

    private MeetingExpertContract.Presenter mPresenter;
    private SpaceItemDelegate.SpaceData mSpaceDecoration;
    /**
     * Taken from the last successful page; decides whether a load-more request fires or the footer
     * shows the end.
     */
    private boolean mHasMore = false;
    /**
     * Held from the most recent load-more or retry callback so that later page results can update
     * its status; null until the first load-more.
     */
    private LoadMoreFooterView mFooterView;

    @BindView(R.id.bg_iv)
    ImageView mBgIv;
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.swipe_refresh_layout)
    RefreshLayout mRefreshLayout;
    private LoadingDialog2 mLoadingDialog;

    public MeetingExpertFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();
        // The presenter is created before any view exists; it only needs the Context at this
        // point.
        mPresenter = new MeetingExpertPresenter(this);
    }

    private void initState() {
        mStateLayout = new StateViewHelper.Builder(getContext()).build();
        mStateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = mStateLayout.inflateView(R.layout.fragment_meeting_expert);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mBgIv.setBackgroundResource(R.drawable.bg_newbie_park);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(AbViewUtil.dip2px(getContext(), 12))
                .color(Color.TRANSPARENT)
                .showLastDivider()
                .build());
        // The space item delegate is registered first, and the spacer is added as the first
        // adapter item on page 1, so expert rows sit one position below their index in the data
        // list.
        mAdapter = new MultiTypeAdapter(true, this);
        mAdapter.delegateManager.addDelegate(new SpaceItemDelegate());
        MeetingExpertItemDelegate itemDelegate = new MeetingExpertItemDelegate();
        itemDelegate.setListener(this);
        mAdapter.delegateManager.addDelegate(itemDelegate);
        mListRv.setAdapter(mAdapter);
        mPresenter.start();
    }

    @Override
    public void onRetry() {
        mPresenter.start();
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // A footer retry goes through the same path as a normal load-more, so it fires a request
        // only while more pages remain.
        mFooterView = view;
        updateFooter();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        mFooterView = view;
        updateFooter();
    }

    private void updateFooter() {
        if (mHasMore) {
            mFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.loadMore();
        } else {
            mFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout refreshLayout, View child) {
        // A direction of -1 asks whether the list can still scroll up; pull-to-refresh is allowed
        // only when the list is at its top.
        return mListRv.canScrollVertically(-1);
    }

    @Override
    public void onRefresh() {
        mPresenter.start();
    }

    @Override
    public void showExperts(ApiRequestResponse2<MeetingExpertListInfo> response, int page) {
        // Ends the refresh spinner whether the request failed or succeeded.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            ToastHelper2.getInstance(getContext()).show(response.getAlert());
            // A failed first page replaces the whole screen with the error state, whose retry
            // restarts from page 1; a failed later page leaves the loaded rows and marks only the
            // footer as failed.
            if (page == 1) {
                mStateLayout.showError();
            } else {
                if (mFooterView != null) {
                    mFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        } else {
            MeetingExpertListInfo data = response.getData();
            List<MeetingExpertListInfo.ExpertEntity> list = data.getList();
            // An empty first page shows the no-data text instead of an empty list; an empty later
            // page still appends nothing and updates the footer.
            if (page == 1 && list.isEmpty()) {
                mStateLayout.showErrorText("暂无相关数据");
            } else {
                if (page == 1) {
                    mAdapter.clear();
                    // The 96dp top spacer is created once and reused on every refresh, so after
                    // clear() the list always starts with the same spacer object.
                    if (mSpaceDecoration == null) {
                        int disPx = AbViewUtil.dip2px(getContext(), 96.0f);
                        mSpaceDecoration = new SpaceItemDelegate.SpaceData(disPx, 0);
                    }
                    mAdapter.addItem(mSpaceDecoration);
                    ImageLoader.load(data.getBanner(), mBgIv, 0);
                }
                mAdapter.addItems(list);
                mStateLayout.showContent();

                // The footer turns GONE while more pages exist, which lets the next scroll to the
                // bottom trigger onLoadMore again; otherwise it shows the end.
                mHasMore = data.hasMore();
                if (mFooterView != null) {
                    mFooterView.setStatus(mHasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void onExpertClick(MeetingExpertListInfo.ExpertEntity entity) {
        startActivity(ExpertDetailActivity.createIntent(getContext(), entity.getExpertId()));
    }

    @Override
    public void onAttentionClick(MeetingExpertListInfo.ExpertEntity entity, int position) {
        // If the login check fails, nothing is sent and no dialog is shown.
        if (LoginChecker.checkLogin(getActivity())) {
            showLoadingDialog();
            mPresenter.toggleAttention(entity, position);
        }
    }

    @Override
    public void onAttentionResult(boolean result, String msg, int position) {
        dismissLoadingDialog();
        ToastHelper2.getInstance(getContext()).show(msg);
        if (result) {
            // Only a successful toggle redraws the row; the callback has already flipped the
            // entity's flag, so the rebind shows the new follow state.
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's API when the view is destroyed.
        mPresenter.detach();
    }

    @Override
    public void setPresenter(MeetingExpertContract.Presenter presenter) {
        // Replaces the presenter created in onCreate with the one supplied.
        mPresenter = presenter;
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示LoadingDialog
     */
    private void showLoadingDialog() {
        // A new dialog is built for each follow request; dismissLoadingDialog closes whichever one
        // was created last.
        mLoadingDialog = new LoadingDialog2();
        mLoadingDialog.show(getChildFragmentManager(), "dialog");
    }
}
