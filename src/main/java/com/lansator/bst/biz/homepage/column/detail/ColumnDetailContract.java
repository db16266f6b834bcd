package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * Pairs the column detail presenter with its view. The presenter starts requests and the view
 * receives each result through one callback.
 */
public interface ColumnDetailContract {

    interface Presenter extends BasePresenter {

        /**
         * 重新加载栏目详情（再加载相关推介）
         */
        void refresh();

        /**
         * 重新加载相关推介
         */
        void reloadAnalysis();

        /**
         * 给栏目点赞
         */
        void praise();

        /**
         * 提交评论
         * @param msg 评论内容
         * @param parentId 回复的评论 id，"" 为直接评论
         */
        void submitComment(String msg, String parentId);

        /**
         * 打赏
         * @param quotaId 选中的打赏档位 id
         */
        void reward(String quotaId);

        /**
         * Called when the view goes away, so the presenter can stop delivering results.
         */
        void onDetach();
    }

    /**
     * showProgressDialog and dismissProgressDialog are expected to be called in pairs around a
     * request.
     */
    interface View2 extends BaseView<Presenter> {

        void showProgressDialog();

        /**
         * 关闭转圈框
         */
        void dismissProgressDialog();

        /**
         * 相关产品请求结果
         */
        void onProductsLoaded(ColumnDetailProductInfo data);

        /**
         * 详情请求结果
         */
        void onDetailLoaded(ColumnDetailInfo data);

        /**
         * 点赞反馈
         * @param result 是否成功
         * @param msg 信息
         */
        void onPraiseResult(boolean result, String msg);


        /**
         * 评论反馈
         * @param result 是否成功
         * @param msg 信息
         */
        void onCommentResult(boolean result, String msg);

        /**
         * 请求失败
         */
        void onLoadFailed();

        /**
         * Lets the presenter get a Context without holding a fragment reference.
         */
        Context getContext();

        /**
         * 打赏结果
         */
        void onRewardResult(boolean isSuccess, String message);


        /**
         * 更多新闻 请求结果
         */
        void onMoreNewsLoaded(ApiRequestResponse2<List<TjListItem>> data);



    }

}
