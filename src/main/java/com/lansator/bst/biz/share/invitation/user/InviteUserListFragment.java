/*
 * Shows the list of successfully invited users with pull-to-refresh and load-more, acting as the
 * view for the invite-list presenter. onCreate builds the loading-state helper and the presenter,
 * onCreateView inflates the layout through that helper, onViewCreated looks up the child views,
 * and onLazyLoad wires the list and starts the first load. Pull-to-refresh and status-view retries
 * restart from page 1, while load-more and footer retries fetch the presenter's current page.
 * Results come back through showInviters and showLoadError, each with the page number it belongs
 * to.
 */
package com.lansator.bst.biz.share.invitation.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.share.ShareInviterInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 成功邀请的用户列表页
 */
public class InviteUserListFragment extends BaseFragment
        implements InviteListContract.InviteListView, LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback {

    private LoadingStateView statusHelper;
    private InviteListContract.InviteListPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * Footer handed over by the load-more callbacks. It is null until the first load-more, so
     * footer status updates are skipped before then.
     */
    private LoadMoreFooterView footerView;


    private RefreshLayout refreshLayout;

    private TextView numTv;

    /**
     * Package-visible so ListScrollUpCallback can ask whether the list can still scroll up.
     */
    RecyclerView listView;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(new ListScrollUpCallback(this));
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .margin(AbViewUtil.dip2px(getActivity(), 66.0F), 0)
                .build();
        listView.addItemDecoration(divider);

        // The fragment is handed to the adapter as its load-more callback; onLoadMore and
        // onRetry(LoadMoreFooterView) below receive the footer through it.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new ShareInviterItemDelegate(getActivity()));
        listView.setAdapter(adapter);

        // start() calls refresh(), so the first request is always page 1.
        presenter.start();
    }

    @Override
    public void showInviters(int page, ShareInviterInfo data) {
        refreshLayout.setRefreshing(false);
        // The total count fills the %s; for example, a count of 5 gives 已成功邀请5位好友. It is set
        // before the empty check, so it updates even when the list is empty.
        numTv.setText(String.format("已成功邀请%s位好友", data.getNum()));

        // An empty first page shows the empty message and returns before the list or the
        // footer changes.
        if (page == 1 && data.getInviters().size() == 0) {
            statusHelper.showErrorText("暂无成功邀请的用户");
            return;
        }

        statusHelper.showContent();

        if (page == 1) {
            // Page 1 replaces the rows and later pages append. For example, a refresh returning 20
            // items first clears the old rows.
            adapter.clear();
        }
        adapter.addItems(data.getInviters());

        if (null != footerView) {
            // THE_END is set when no next page exists. Otherwise the footer is hidden after a
            // later page.
            if (!data.hasNext()) {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            } else if (page > 1) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        }
    }

    @Override
    public void showLoadError(int page) {
        refreshLayout.setRefreshing(false);
        if (statusHelper.getState() != 0) {
            statusHelper.showError();
        }
        // Only a failed later page marks the footer as failed, so a retry from the footer calls
        // loadMore for that same page.
        if (page > 1) {
            if (null != footerView) {
                footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusHelper = new LoadingStateView.Builder(getContext()).build();
        statusHelper.setRetryListener(this);

        // The presenter's constructor calls getContext() to build its API client, so it is created
        // once the fragment has a context; setPresenter can replace it afterwards.
        presenter = new InviteListPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through the status helper so that showContent, showError and showErrorText can
        // switch what is shown; the container argument is not used.
        return statusHelper.inflateView(R.layout.fragment_invite_user_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        numTv = view.findViewById(R.id.num_tv);
        listView = view.findViewById(R.id.list_rv);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        // Kept so that showInviters and showLoadError can set the footer's status when the page
        // result arrives.
        footerView = view;
        presenter.loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        footerView = view;
        presenter.loadMore();
    }

    /**
     * A status-view retry restarts from page 1, unlike the footer retry above, which continues at
     * the current page.
     */
    @Override
    public void onRetry() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(InviteListContract.InviteListPresenter presenter) {
        this.presenter = presenter;
    }
}
