/*
 * Pairs the invite-list view and presenter. The presenter fetches numbered pages and hands each
 * result or failure to the view with its page number, so the view can treat page 1 as a fresh list
 * and later pages as appends.
 */
package com.lansator.bst.biz.share.invitation.user;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.share.ShareInviterInfo;

/**
 * 邀请列表Contract
 */
public interface InviteListContract {

    interface InviteListView extends BaseView<InviteListPresenter> {

        /**
         * 展示邀请用户
         *
         * @param page 当前请求的页码
         * @param data 数据
         */
        void showInviters(int page, ShareInviterInfo data);

        /**
         * 展示加载错误
         *
         * @param page 当前请求的页码
         */
        void showLoadError(int page);

        /**
         * The presenter's constructor uses this to build its API client, so it must return a
         * usable context when the presenter is created.
         */
        Context getContext();

    }

    interface InviteListPresenter extends BasePresenter {

        /**
         * 刷新数据
         */
        void refresh();

        /**
         * 加载更多
         */
        void loadMore();

        void onDetach();
    }


}
