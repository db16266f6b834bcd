/*
 * Defines the two sides of the news detail screen: the presenter takes user actions and load
 * requests, and the view receives the results. The callbacks in this package reach the view
 * through the presenter's view field and call these view methods.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentItem;

import java.util.List;

public interface HotNewsDetailContract {
    interface HotNewsDetailPresenter extends BasePresenter {

        void onDetach();

        void reloadAfterReply();

        /**
         * replyTo is a comment id, or empty for a top-level comment, as passed by
         * HotNewsDetailFragment.onSendComment.
         */
        void postComment(String commentContent, String replyTo);

        void praiseComment(HotNewsDetailCommentItem comment);

        void refreshComments();

        void loadMoreComments();
    }

    interface HotNewsDetailView extends BaseView<HotNewsDetailPresenter> {

        void setColumnDetail(ColumnDetailInfo columnDetailInfo);

        /**
         * In the fragment's implementation, success replaces the whole list and enables paging;
         * failure switches to the error state.
         */
        void onCommentsLoaded(boolean success, String msg, List<Object> data);

        /**
         * hasData tells the view whether the appended page held items, which decides between
         * hiding the footer and showing the end marker.
         */
        void onMoreCommentsLoaded(boolean success, String msg, List<Object> data, boolean hasData);

        void showLoading();

        void hideLoading();

        void onPraiseResult(boolean success, String msg);

        Context getContext();

        void scrollToBottom();

        void onReplySent(ApiRequestResponse2<String> response);
    }
}
