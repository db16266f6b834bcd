package com.lansator.bst.biz.homepage.column.comment;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.free.column.NewsCommentList;

/**
 * Contract between the comment list screen and its presenter.
 */
public interface CommentContract {

    interface CommentPresenter extends BasePresenter {
        void refresh();

        void loadMore();

        /**
         * 发送评论
         *
         * @param message 评论内容
         * @param pid     被回复的id 为空则回复该文章 默认为空
         */
        void sendComment(String message, String pid);

        /**
         * 点赞
         *
         * @param id 评论id
         */
        void likeComment(String id);

        /**
         * 页面销毁时调用
         */
        void onDetach();
    }

    interface CommentView extends BaseView<CommentPresenter> {

        /**
         * 显示加载中
         */
        void showLoadingDialog();

        /**
         * 数据加载成功
         * @param refresh 是否为刷新
         * @param data    评论数据
         */
        void showComments(boolean refresh, NewsCommentList data);

        /**
         * 隐藏加载中
         */
        void hideLoadingDialog();

        /**
         * 点赞结果
         *
         * @param result true 表示点赞成功 false 表示点赞失败
         * @param msg    提示消息
         */
        void onPraiseResult(boolean result, String msg);

        /**
         * 发送评论结果回调
         *
         * @param result 评论结果 true表示成功 false 表示失败
         * @param msg    成功或失败的提示消息
         */
        void onCommentResult(boolean result, String msg);
        /**
         * Reports a failed load. refresh tells whether it was a first-page load or a load-more,
         * and alert is the message from the response.
         */
        void showLoadError(boolean refresh, String alert);

        /**
         * The presenter uses this context to build its API client.
         */
        Context getContext();
    }
}
