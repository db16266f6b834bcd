/*
 * Shows one news item's comments in a refreshable, paged list where the user can write, reply to
 * and praise comments. onCreate reads the arguments and builds the presenter; onLazyLoad sets up
 * the RecyclerView and adapter, then calls presenter.start(). Results return through the
 * CommentView methods, which fill or clear the adapter, switch the loading-state view and set the
 * load-more footer. replyTarget and likeTarget remember which comment a reply or praise refers to.
 */
package com.lansator.bst.biz.homepage.column.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.column.detail.CommentInputPopup;
import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.course.model.free.column.NewsCommentList;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CommentListFragment extends BaseFragment implements CommentContract.CommentView, View.OnClickListener, CommentInputPopup.CommentInputListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, LoadingStateView.OnRetryListener, CommentItemDelegate.CommentItemListener {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Taken from the adapter's load-more callbacks; it stays null until the first onLoadMore or
     * footer retry, so result handlers check it first.
     */
    private LoadMoreFooterView footerView;
    private View mView;
    private TextView editCommentView;

    private CommentInputPopup replyInput;

    private CommentContract.CommentPresenter presenter;
    private LoadingDialog2 loadingDialog;

    private LoadingStateView statusHelper;
    private MultiTypeAdapter adapter;

    private String newsId;
    private String title;
    /**
     * 是否可以加载更多
     */
    private boolean hasNext;

    //回复时目标
    private NewsCommentInfo replyTarget;
    //点赞时目标
    private NewsCommentInfo likeTarget;

    public static CommentListFragment newInstance(String id, String title) {
        Bundle args = new Bundle();
        args.putString(CommentListActivity.PARAMS_ID, id);
        args.putString(CommentListActivity.PARAMS_TITLE, title);
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsId = getArguments().getString(CommentListActivity.PARAMS_ID);
            title = getArguments().getString(CommentListActivity.PARAMS_TITLE);
        }
        // Built before any view exists; onCreateView later wraps refreshLayout with it.
        statusHelper = new LoadingStateView.Builder(getActivity()).build();
        statusHelper.setRetryListener(this);

        presenter = new CommentPresenterImpl(this, newsId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_comment_list, container, false);
        // initViews must run first so refreshLayout is found before statusHelper wraps it.
        initViews();
        //包装加载控制器
        statusHelper.wrapView(refreshLayout);
        return mView;
    }


    private void initViews() {
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        recyclerView = mView.findViewById(R.id.recycler_view);
        editCommentView = mView.findViewById(R.id.edit_comment_tv);

        TextView titleTv = mView.findViewById(R.id.title_tv);
        titleTv.setText(title);

        editCommentView.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))//分隔线颜色
                .size(1)//分割线宽度
                .build());

        adapter = new MultiTypeAdapter(true, this);
        CommentItemDelegate delegate = new CommentItemDelegate(getActivity());
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        // Started only after the adapter is attached, since showComments writes results into it.
        presenter.start();
    }

    /**
     * Only editCommentView registers this listener, so a click here starts a top-level comment;
     * clearing replyTarget makes onSendComment send an empty pid.
     */
    @Override
    public void onClick(View v) {
        //直接回复文章
        replyTarget = null;
        showReplyInput("写评论");
    }

    /**
     * 显示回复输入框
     *
     * @param placeHolder 占位文本
     */
    private void showReplyInput(String placeHolder) {
        // When checkLogin returns false, the input is not opened.
        if (!LoginChecker.checkLogin(getActivity())) { //需要登录
            return;
        }
        // The popup is created once and reused; only its hint changes per call.
        if (replyInput == null) {
            replyInput = new CommentInputPopup(getActivity());
            replyInput.setListener(this);
        }
        replyInput.setHint(placeHolder);
        replyInput.show(editCommentView);
    }


    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        getChildFragmentManager().beginTransaction()
                .add(loadingDialog, LoadingDialog2.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showComments(boolean refresh, NewsCommentList data) {
        List<NewsCommentInfo> list = data.getList();
        // An empty page shows 暂无评论 instead of rows and returns early, unless the loading-state
        // view reports state 0, in which case the empty list passes through.
        if (list.size() == 0) {
            if (statusHelper.getState() != 0) {
                statusHelper.showErrorText("暂无评论");
                return;
            }
        }

        // A refresh drops the old rows so the first page replaces them.
        if (refresh) {
            adapter.clear();
        }

        //刷新时停止刷新动画
        if (refresh) {
            // hasNext is taken only from refresh results; later pages update the footer but leave
            // the flag that onLoadMore checks.
            refreshLayout.setRefreshing(false);
            //刷新时更新参数
            hasNext = data.hasNext();
        }

        //数据填充

        adapter.addItems(list);

        statusHelper.showContent();

        // The footer is hidden while more pages exist and shows THE_END once data.hasNext() is
        // false.
        if (footerView != null) {
            if (data.hasNext()) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    @Override
    public void showLoadError(boolean refresh, String alert) {
        // The refresh animation stops for any failed load, first page or later.
        refreshLayout.setRefreshing(false);

        // The alert text replaces the page unless the loading-state view reports state 0.
        if (statusHelper.getState() != 0) {
            //第一页错误显示在页面上
            statusHelper.showErrorText(alert);
        }

        if (footerView != null) {
            // The footer, if one was captured, is marked ERROR for every failure, whether refresh
            // or load-more.
            footerView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onPraiseResult(boolean result, String msg) {
        ToastUtil.getInstance(mView.getContext()).show(msg);
        if (result) {
            // likeTarget was stored by onLike before the request; setPraise updates that local
            // item, and notifyDataSetChanged redraws every row because its position is not
            // tracked.
            likeTarget.setPraise();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommentResult(boolean result, String msg) {
        ToastUtil.getInstance(mView.getContext()).show(msg);
        // On success the list reloads from the first page with an empty cursor so the new comment
        // can appear; replyInput is non-null here because sending starts from that popup.
        if (result) {
            //刷新加载
            presenter.refresh();
            //清空输入
            replyInput.setText("");
            replyInput.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void onInputClosed(String text) {
        // The unsent text is copied into editCommentView so the draft stays visible after the
        // popup closes.
        editCommentView.setText(text);
        replyInput.dismiss();
    }

    @Override
    public void onSendComment(String payload) {
        //接口请求参数 pid
        String pid = replyTarget != null ? replyTarget.getCid() : "";
        // pid is the cid of the comment being replied to, or an empty string for a comment on the
        // article itself.
        presenter.sendComment(payload, pid);

    }

    /**
     * 回复监听
     *
     * @param item the item of comment
     */
    @Override
    public void onReply(NewsCommentInfo item) {
        if (!LoginChecker.checkLogin(getActivity())) { //需要登录
            return;
        }
        // replyTarget is set only after the login check passes, so onSendComment later turns it
        // into the pid.
        replyTarget = item;
        showReplyInput("回复：" + item.getUsername());
    }

    @Override
    public void onLike(NewsCommentInfo item) {
        if (!LoginChecker.checkLogin(getActivity())) { //需要登录
            return;
        }
        likeTarget = item;
        presenter.likeComment(item.getCid());
    }


    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView view) {
        footerView = view;
        // With hasNext false, no request is made and the footer shows THE_END.
        if (hasNext) {
            presenter.loadMore();
        } else {
            //没有更多
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRetry(LoadMoreFooterView view) {
        // A footer retry shows LOADING and asks for the next page again with the current cursor.
        view.setStatus(LoadMoreFooterView.Status.LOADING);
        footerView = view;
        presenter.loadMore();
    }

    /**
     * 页面消失、清除网络访问
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
    }

    @Override
    public void onRetry() {
        // A retry from the loading-state view reloads from the first page.
        presenter.refresh();
    }
}
