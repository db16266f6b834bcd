/*
 * Shows a news item's detail together with its comments. onCreate builds the status view,
 * onCreateView inflates the layout through it and binds the views, and onLazyLoad registers the
 * list delegates and starts the presenter. The presenter and its callbacks report back through the
 * HotNewsDetailView methods, which fill, extend or fail the list and drive the load-more footer.
 * Comment input goes through a lazily built CommentInputPopup, where replyTo decides whether a
 * send is a reply or a top-level comment. Praise, reply and video events arrive from the item
 * delegates.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.column.detail.CommentInputPopup;
import com.lansator.bst.biz.homepage.hot.detail.item.CommentTitleDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.HotNewsDetailCommentID;
import com.lansator.bst.biz.homepage.hot.detail.item.HotNewsDetailContentID;
import com.lansator.bst.biz.homepage.hot.detail.item.HotNewsDetailEmptyDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.NewsItemDelegate2;
import com.lansator.bst.biz.homepage.hot.detail.item.RelationTitleDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.TitleDelegate;
import com.lansator.bst.biz.homepage.hot.item.NormalNewsDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;
import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * function:时事资讯明细
 */
public class HotNewsDetailFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.LoadMoreCallback,
        HotNewsDetailContract.HotNewsDetailView,
        CommentInputPopup.CommentInputListener,
        HotNewsDetailCommentID.HotNewsDetailCommentListener,
        HotNewsDetailContentID.HotNewsDetailContentListener {

    /**
     * These bound fields are assigned by HotNewsDetailFragment_ViewBinding and left
     * package-visible so it can set and clear them; ScrollToBottomRunnable also reads mListRv.
     */
    @BindView(R.id.list_rv)
    RecyclerView mListRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.comment_ll)
    LinearLayout mCommentLl;
    @BindView(R.id.input_tv)
    TextView mInputTv;
    /**
     * Starts false and is set true only in onCommentsLoaded after a successful load. Until then, a
     * load-more request ends the footer at once; later, the end is signalled by an empty page
     * through hasData.
     */
    private boolean canLoadMore = false; // 是否存在下一页评论数据？


    /**
     * Wraps the inflated layout so the screen can switch between content and error; its retry goes
     * to onRetry().
     */
    private LoadingStateView statusView;
    //region view relative

    public static HotNewsDetailFragment newInstance() {
        return new HotNewsDetailFragment();
    }

    /**
     * Package-visible because ScrollToBottomRunnable reads its item count. It is null until
     * onLazyLoad runs.
     */
    MultiTypeAdapter adapter;

    private HotNewsDetailContract.HotNewsDetailPresenter presenter;
    private ColumnDetailInfo columnDetail;

    /**
     * The delegates are registered before setAdapter, and presenter.start() runs last, so the
     * adapter that result callbacks write into already exists. The presenter must already be set,
     * which the activity does before adding the fragment.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is passed as the second argument and implements
        // LoadMoreDelegate.LoadMoreCallback, whose onLoadMore and onRetry below receive the footer
        // view.
        adapter = new MultiTypeAdapter(true, this);

        // Listener hooked up so the content row can report its video player through
        // onVideoViewCreated.
        HotNewsDetailContentID contentID = new HotNewsDetailContentID();
        contentID.setListener(this);
        adapter.delegateManager.addDelegate(contentID);
        adapter.delegateManager.addDelegate(new NewsItemDelegate2());
        adapter.delegateManager.addDelegate(new TitleDelegate());
        adapter.delegateManager.addDelegate(new CommentTitleDelegate());

        // Listener hooked up so comment rows can report reply and praise clicks.
        HotNewsDetailCommentID commentID = new HotNewsDetailCommentID();
        commentID.setListener(this);
        adapter.delegateManager.addDelegate(commentID);
        adapter.delegateManager.addDelegate(new HotNewsDetailEmptyDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        adapter.delegateManager.addDelegate(new NormalNewsDelegate());
        adapter.delegateManager.addDelegate(new RelationTitleDelegate());

        mListRv.setAdapter(adapter);

        presenter.start();
    }

    //endregion

    //region member variables

    private LoadMoreFooterView footer;

    //endregion

    //region life cycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate because onCreateView inflates through it, and onCreateView runs later.
        statusView = new LoadingStateView.Builder(getContext()).build();
        statusView.setRetryListener(this);
    }

    //endregion

    //region private

    private void loadMoreOrEnd() {
        // Either requests the next page or marks the footer as ended. footer is non-null here
        // because both callers assign it first.
        if (canLoadMore) {
            presenter.loadMoreComments();
        } else {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }


    /**
     * Created on first use and then reused, so a typed draft and its listener survive between
     * openings.
     */
    private CommentInputPopup commentInputPopup;
    /**
     * The comment being answered; null means a new top-level comment. It is set by onReplyClick
     * and cleared by onViewClicked.
     */
    private HotNewsDetailCommentItem replyTo;

    /**
     * Stops before creating or showing anything when the user is not logged in. The hint is
     * replaced on every call, and the popup is shown anchored to the input text.
     */
    private void showInputPopup(String hint) {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        if (commentInputPopup == null) {
            commentInputPopup = new CommentInputPopup(getActivity());
            commentInputPopup.setListener(this);
        }
        commentInputPopup.setHint(hint);
        commentInputPopup.show(mInputTv);
    }

    private LoadingDialog2 loadingDialog;

    //endregion

    //region implements

    @Override
    public void hideLoading() {
        // The dialog only exists once showLoading has run, so an earlier hideLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRetry() {
        // Retry from the status view's error state reloads from the first page through the
        // presenter.
        presenter.refreshComments();
    }

    @Override
    public void onPraiseResult(boolean success, String msg) {
        if (success) {
            // The praised item was changed in place, so the list is redrawn rather than given new
            // items; a failure only shows the server's message.
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.with(getContext()).show(msg);
        }
    }


    @Override
    public void onReplySent(ApiRequestResponse2<String> response) {
        // On error, the popup and its text stay as they are, so the user can send again.
        if (response.hasError()) {
            ToastUtil.with(getContext()).show(response.getAlert());
        } else {
            ToastUtil.with(getContext()).show("回复成功");

            // The text is cleared before dismissing, so the next opening starts empty; then the
            // presenter reloads so the new reply appears.
            commentInputPopup.setText("");
            commentInputPopup.dismiss();
            presenter.reloadAfterReply();
        }
    }

    @Override
    public void scrollToBottom() {
        // Posted to the list so the scroll runs later on the UI thread, after the caller has
        // returned.
        mListRv.post(new ScrollToBottomRunnable(this));
    }

    @Override
    public void onInputClosed(String content) {
        // Copies the unsent draft into the bottom input text so it stays visible after the popup
        // closes.
        mInputTv.setText(content);
        commentInputPopup.dismiss();
    }

    @Override
    public void onSendComment(String commentContent) {
        // An empty cid tells the presenter this is a top-level comment.
        String cid = replyTo != null ? replyTo.getCid() : "";
        presenter.postComment(commentContent, cid);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // The footer is kept so onMoreCommentsLoaded can update its status later; the end text is
        // set before loadMoreOrEnd may show it.
        footer = footerView;
        footer.setTheEndText("已经到底了");
        loadMoreOrEnd();
    }


    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Footer retry follows the same path as a normal load-more request.
        footer = view;
        footer.setTheEndText("已经到底了");
        loadMoreOrEnd();
    }

    @Override
    public void onReplyClick(HotNewsDetailCommentItem item) {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // A tap on the user's own comment does nothing: the member id is compared with the
        // comment's uid, and the input is not opened when they match.
        if (TextUtils.equals(UserService.getInstance().getUser(getContext()).getMemberId(),
                item.getUid())) {
            // 是自己的评论，不能回复
            return;
        }

        replyTo = item;
        // The hint shows whom the reply answers, built from the comment's username.
        showInputPopup(String.format("回复: %s", item.getUsername()));
    }

    @Override
    public void onCommentsLoaded(boolean success, String message, List<Object> list) {
        // The refresh spinner stops whatever the outcome. On failure the status view shows the
        // error and the existing items are left untouched.
        mRefreshLayout.setRefreshing(false);
        if (success) {
            statusView.showContent();
            adapter.setItems(list);
            canLoadMore = true;
        } else {
            statusView.showError();
        }
    }

    @Override
    public void setColumnDetail(ColumnDetailInfo detail) {
        // Kept only for share(), which does nothing while this is null.
        columnDetail = detail;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        // Shown through the child fragment manager under the tag "loading"; the same dialog
        // instance is reused each time.
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void onMoreCommentsLoaded(boolean success, String message, List<Object> list, boolean hasData) {
        if (success) {
            adapter.addItems(list);
            if (footer != null) {
                footer.setStatus(hasData ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        } else {
            if (footer != null) {
                footer.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }


    @Override
    public void setPresenter(HotNewsDetailContract.HotNewsDetailPresenter presenter) {
        // Called by HotNewsDetailActivity before the fragment is added, including after
        // recreation.
        this.presenter = presenter;
    }

    @Override
    public void onPraiseClick(HotNewsDetailCommentItem item) {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        presenter.praiseComment(item);
    }

    /**
     * Set when the content delegate creates its player; canGoBack consults it.
     */
    PlayVideoView playerView;

    @Override
    public void onVideoViewCreated(PlayVideoView player) {
        playerView = player;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind assigns the @BindView fields and installs the click handlers for
        // input_tv and comment_ll.
        View view = statusView.inflateView(R.layout.fragment_hot_news_detail);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter the view is gone, so later results can be held back from a destroyed
        // view.
        presenter.onDetach();
    }

    /**
     * 是否可以返回
     */
    public boolean canGoBack() {
        // With no player reported, back always proceeds; otherwise the player decides, for example
        // while it is in a state of its own to leave first.
        return playerView == null || playerView.canGoBack();
    }

    public void share() {
        if (columnDetail != null) {
            // The title is used twice, for the share title and the share text, together with the
            // cover path and share URL.
            ShareFragment fragment = ShareFragment.newInstance(columnDetail.getTitle(), columnDetail.getTitle(),
                    columnDetail.getCoverpath(), columnDetail.getShareUrl());
            // The tag includes the title, so shares of different titles are added as separate
            // fragments.
            getChildFragmentManager().beginTransaction().add(fragment, ShareFragment.class.getName() + columnDetail.getTitle()).commitAllowingStateLoss();
        }
    }

    //endregion

    //region  listeners
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the comments from the first page through the presenter.
        presenter.refreshComments();
    }
    //endregion

    @OnClick({R.id.input_tv, R.id.comment_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_tv:
            case R.id.comment_ll:
                // The login check comes first, so replyTo is only cleared when the popup will
                // actually open.
                if (!LoginChecker.checkLogin(getActivity())) {
                    return;
                }
                // Clearing replyTo makes the next send a top-level comment rather than a reply to
                // an earlier one.
                replyTo = null;
                showInputPopup("写评论");
                break;
            default:
                break;
        }
    }
}
