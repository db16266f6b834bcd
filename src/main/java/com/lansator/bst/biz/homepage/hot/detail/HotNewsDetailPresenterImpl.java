package com.lansator.bst.biz.homepage.hot.detail;

import android.text.TextUtils;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.biz.homepage.hot.detail.item.CommentTitleDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.HotNewsDetailEmptyDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.RelationTitleDelegate;
import com.lansator.bst.biz.homepage.hot.detail.item.TitleDelegate;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentList;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a news item, then its first page of comments, and builds the page's rows: title, content,
 * related news, the comment title and the comments (or an empty row). Later pages are appended
 * by lastId; the callbacks in this package report back through {@link #view}.
 */
public class HotNewsDetailPresenterImpl implements HotNewsDetailContract.HotNewsDetailPresenter {

    HotNewsDetailContract.HotNewsDetailView view;
    final String newsId;
    ColumnDetailInfo columnDetail;
    /** Paging key of the next comment page; "" means the first page. */
    String lastId = "";
    private ColumnDetailApi api;

    public HotNewsDetailPresenterImpl(HotNewsDetailContract.HotNewsDetailView view, String newsId) {
        this.view = view;
        this.newsId = newsId;
    }

    private ColumnDetailApi api() {
        if (api == null) {
            api = new ColumnDetailApi(view.getContext());
        }
        return api;
    }

    @Override
    public void start() {
        refreshComments();
    }

    @Override
    public void onDetach() {
        if (api != null) {
            api.dispose();
        }
    }

    @Override
    public void reloadAfterReply() {
        lastId = "";
        loadComments();
        view.scrollToBottom();
    }

    @Override
    public void postComment(String commentContent, String replyTo) {
        if (TextUtils.isEmpty(commentContent)) {
            return;
        }
        view.showLoading();
        api().addNewsComment(newsId, commentContent, replyTo, new CommentReplyCallback(this));
    }

    @Override
    public void praiseComment(HotNewsDetailCommentItem comment) {
        if (comment.hasPrainse()) {
            return;
        }
        view.showLoading();
        api().praiseNews(comment.getCid(), new PraiseCallback(this, comment));
    }

    /** Reloads the detail and then the first comment page (ColumnDetailCallback chains them). */
    @Override
    public void refreshComments() {
        api().getNewsDetail(newsId, new ColumnDetailCallback(this));
    }

    @Override
    public void loadMoreComments() {
        loadComments();
    }

    void showColumnDetail() {
        view.setColumnDetail(columnDetail);
    }

    void loadComments() {
        api().getNewsComments(newsId, lastId, new CommentListCallback(this));
    }

    /** Builds the whole first page: detail rows first, then the comments. */
    void onFirstPageLoaded(HotNewsDetailCommentList model) {
        List<Object> items = new ArrayList<>();
        if (columnDetail != null) {
            String subtitle = TextUtils.isEmpty(columnDetail.getExpertname()) ? columnDetail.getDate()
                    : columnDetail.getExpertname() + "  " + columnDetail.getDate();
            items.add(new TitleDelegate.TitleItem(columnDetail.getTitle(), subtitle));
            items.add(columnDetail);
            if (!columnDetail.getMoreNews().isEmpty()) {
                items.add(new SpaceItemDelegate.SpaceData());
                items.add(new RelationTitleDelegate.RelationTitleItem("相关资讯"));
                items.addAll(columnDetail.getMoreNews());
            }
        }
        items.add(new SpaceItemDelegate.SpaceData());
        items.add(new CommentTitleDelegate.CommentTitleItem("评论", false));
        if (model.getList().isEmpty()) {
            items.add(new HotNewsDetailEmptyDelegate.EmptyItem("暂无评论，快来抢沙发吧"));
        } else {
            items.addAll(model.getList());
        }
        view.onCommentsLoaded(true, "", items);
    }
}
