package com.lansator.bst.biz.product.win;

import com.ab.http.AbHttpResponseListener;
import com.lansator.api.ResultCallback;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.Update;

public interface PackWinVerifyContract {

    interface VerifyPresenter extends BasePresenter {
        /**
         * 提交验证码
         *
         * @param mobile 手机号
         * @param code   验证码
         */
        void submitVerifyCode(String mobile, String code, AbHttpResponseListener abHttpResponseListener);

        /**
         * 发送验证码
         *
         * @param phoneNo  手机号
         * @param callback 回调
         */
        void sendVerifyCode(String phoneNo, ResultCallback<Update> callback);
    }

    interface VerifyView extends BaseView<VerifyPresenter> {
        /**
         * 设置发送按钮的状态
         *
         * @param enabled 是否有效
         */
        void setSendEnabled(boolean enabled);

        /**
         * 显示倒计时
         *
         * @param time 剩余时间字符串
         */
        void showCountdown(String time);
    }
}
