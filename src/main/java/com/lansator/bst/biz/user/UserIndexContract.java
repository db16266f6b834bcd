/*
 * Pairs the user index view and presenter: the presenter's callbacks deliver each request's full
 * response to a view method, and the view supplies the context the presenter's APIs are built
 * with.
 */
package com.lansator.bst.biz.user;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;

public interface UserIndexContract {

    /**
     * showSignStatus gets true and an image after a successful status load, and false with an
     * empty string after an error, whatever its first parameter's name suggests.
     */
    interface UserIndexView extends BaseView<UserIndexPresenter> {

        /**
         * 展示栏目
         */
        void showColumns(ApiRequestResponse2<HomeUserColumn> response);

        /**
         * 获取上下文
         */
        Context getContext();

        /**
         * 展示手机绑定提示
         */
        void showMobileBindTip(ApiRequestResponse2<MobileBindTipInfo> response);

        /**
         * 展示签到状态
         */
        void showSignStatus(boolean isLogin, String colorImg);

        /**
         * 签到结果
         */
        void showSignResult(ApiRequestResponse2<SignTaskResultInfo> response);
    }

    interface UserIndexPresenter extends BasePresenter {

        /**
         * 重新加载
         */
        void load();

        /**
         * 资源释放
         */
        void onDetach();

        /**
         * 签到
         */
        void signIn();
    }
}
