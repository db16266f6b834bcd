/*
 * Defines the contract between the analysis detail screen and its presenter: DetailPresenter
 * methods start requests, and DetailView methods receive their outcomes, either as the raw
 * ApiRequestResponse2 or as a success flag plus a message. ShareView is a separate contract that
 * only takes share data and a title. DetailPresenterImpl implements the presenter side and reports
 * only through DetailView.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;

public interface DetailContract {

    /**
     * showLoading and hideLoading work as a pair: in DetailPresenterImpl each callback answering a
     * request that showed loading calls hideLoading before it reports the result, so a new request
     * path should do the same.
     */
    interface DetailView extends BaseView<DetailPresenter> {

        /**
         * 显示加载中效果
         */
        void showLoading();

        /**
         * 显示详情
         *
         * @param response
         */
        void showDetail(ApiRequestResponse2<TjDetailInfo> response);

        /**
         * 隐藏加载效果
         */
        void hideLoading();

        /**
         * 显示结果
         *
         * @param isSuccess
         * @param message
         */
        void showResult(boolean isSuccess, String message);

        /**
         * 拿到Context
         *
         * @return
         */
        Context getContext();

        /**
         * 显示关注结果
         *
         * @param response
         */
        void showFollowBet(ApiRequestResponse2<TjFollowBetInfo> response);

        /**
         * 显示投注结果
         *
         * @param isSuccess
         * @param msg
         */
        void showBetResult(boolean isSuccess, String msg);

        /**
         * 显示购买结果
         *
         * @param response
         */
        void showPrize(ApiRequestResponse2<PayAfterPrizeInfo> response);
    }

    /**
     * Independent of DetailView and BaseView, so an implementer only has to accept the share
     * entity and the share title.
     */
    interface ShareView {
        /**
         * 显示分享信息
         *
         * @param result
         */
        void setShareInfo(TjDetailInfo.ShareEntity result);

        /**
         * 显示分享标题
         *
         * @param title
         */
        void setShareTitle(String title);
    }

    /**
     * In DetailPresenterImpl, start() from BasePresenter just runs refresh; onDetach must be
     * called once the view goes away, so the API clients are disposed and the EventBus
     * registration made at construction is removed.
     */
    interface DetailPresenter extends BasePresenter {

        /**
         * 刷新
         */
        void refresh();

        /**
         * 关注
         *
         * @param lock
         */
        void followBet(int lock);

        /**
         * 关注或取消关注专家
         *
         * @param isAttention 当前是否已关注（已关注则取消）
         * @param expertId    专家 id
         */
        void changeAttention(boolean isAttention, String expertId);

        /**
         * 购买完成之后刷新
         */
        void refreshAfterPay();

        /**
         * 加载奖金
         */
        void loadPrize();

        /**
         * 释放资源
         */
        void onDetach();

        /**
         * 拼单
         */
        void bargain();
    }
}
