/*
 * Fragment that lists an article's comments newest first, with a loading helper showing the error,
 * empty or content state and a retry that reloads the list. Loading starts from onLazyLoad, not at
 * creation. After a login check, tapping a comment opens a comment popup whose text is posted as a
 * reply to that comment. A successful reply clears and closes the popup and reloads the list.
 * Liking a comment toasts the server's alert, or a fixed success or failure text. The API created
 * in onCreate is disposed in onDestroy.
 */
package com.lansator.course.biz.free.column.comment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.api.free.column.ColumnDetailApi;
import com.lansator.course.biz.free.column.detail.CommentItemDelegate;
import com.lansator.course.biz.free.column.detail.CommentPopup;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.course.model.free.column.NewsCommentList;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;

/**
 * The comments on an article: a like per comment, and a tap on one answers it.
 */
public class CommentFragment extends BaseFragment implements CommentItemDelegate.CommentActionListener, LoadingHelper.StateViewListener {

    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    /**
     * The newest comments first.
     */
    private static final String DIRECTION_NEWEST = "0";

    /**
     * Read from the arguments in onCreate; null when the fragment was built without arguments.
     */
    private String newsId;
    private ColumnDetailApi api;
    private MultiTypeAdapter adapter;
    private LoadingHelper loadingHelper;
    /**
     * Kept in a field so the reply callback can clear and close this same popup after the server
     * answers.
     */
    private CommentPopup replyPopup;

    public static CommentFragment newInstance(String newsId, String title) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, newsId);
        args.putString(KEY_TITLE, title);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsId = getArguments() == null ? null : getArguments().getString(KEY_ID);
        api = new ColumnDetailApi(getContext());
        // Built here but bound to the list in onCreateView, once the view exists.
        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MultiTypeAdapter(false, null);
        CommentItemDelegate delegate = new CommentItemDelegate(getContext());
        delegate.setActionListener(this);
        adapter.delegateManager.addDelegate(delegate);
        list.setAdapter(adapter);
        android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
        root.addView(list);
        loadingHelper.bindView(list);
        return root;
    }

    @Override
    public void onLazyLoad() {
        // The first fetch of comments happens here rather than in onCreateView.
        loadComments();
    }

    private void loadComments() {
        api.getNewsComments(newsId, DIRECTION_NEWEST, new ApiCallback<NewsCommentList>() {
            @Override
            public void onResponse(ApiRequestResponse2<NewsCommentList> response) {
                // The response can arrive after the view is gone; then the helper and adapter are
                // left untouched.
                if (getView() == null) {
                    return;
                }
                NewsCommentList data = response.getData();
                // A failed or empty-bodied response shows the error state, whose retry leads to
                // onRetry.
                if (response.hasError() || data == null) {
                    loadingHelper.showError();
                } else if (data.getList() == null || data.getList().isEmpty()) {
                    loadingHelper.showEmpty("暂无评论");
                } else {
                    loadingHelper.showContent();
                    adapter.setItems(data.getList());
                }
            }
        });
    }

    @Override
    public void onRetry() {
        loadComments();
    }

    @Override
    public void onContentClick(final NewsCommentInfo commentInfo) {
        // Stops here when LoginChecker.check reports false.
        if (!LoginChecker.check(getActivity())) {
            return;
        }
        // A new popup per tap, so the reply is tied to the comment tapped.
        replyPopup = new CommentPopup(getActivity());
        replyPopup.setListener(new CommentPopup.Listener() {
            @Override
            public void onCommentSubmit(String comment) {
                // The comment's cid is sent as the answered id, making this a reply rather than a
                // new comment.
                api.postNewsComment(newsId, comment, commentInfo.getCid(), new ApiCallback<String>() {
                    @Override
                    public void onResponse(ApiRequestResponse2<String> response) {
                        ToastHelper.getInstance(getContext()).show(response.hasError() ? "回复失败" : "回复成功");
                        if (!response.hasError()) {
                            // Clears the text before dismissing, since dismissing reports the
                            // current text as a draft.
                            replyPopup.setDraft("");
                            replyPopup.dismiss();
                            loadComments();
                        }
                    }
                });
            }

            @Override
            public void onCommentDraftChanged(String draft) {
            }
        });
        // Anchored to the fragment's root view and placed at the bottom of the window.
        replyPopup.show(getView());
    }

    @Override
    public void onLikeClick(NewsCommentInfo commentInfo) {
        if (!LoginChecker.check(getActivity())) {
            return;
        }
        api.likeColumn(commentInfo.getCid(), new ApiCallback<String>() {
            @Override
            public void onResponse(ApiRequestResponse2<String> response) {
                String alert = response.getAlert();
                // A non-empty server alert wins over the fixed texts, even on success.
                ToastHelper.getInstance(getContext()).show(!TextUtils.isEmpty(alert) ? alert : response.hasError() ? "点赞失败" : "点赞成功");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the API created in onCreate.
        api.dispose();
        super.onDestroy();
    }
}
