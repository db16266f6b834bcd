package com.lansator.bst.biz.refund;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.account.RefundInfo;

public interface RefundContract {

    interface RefundPresenter extends BasePresenter{

        /**
         * 提交退款申请
         * @param alipayAcc 支付宝账号
         * @param name 真实姓名
         * @param money 退款金额
         * @param reason 退款原因
         * @param desc 退款说明
         */
        void submitRefund(String alipayAcc,String name,String money,String reason,String desc);
    }

    interface RefundView extends BaseView<RefundPresenter> {

        /**
         * 显示加载条
         */
        void showLoading();

        /**
         * 显示退款信息
         * @param info 退款信息
         */
        void showRefundInfo(RefundInfo info);

        /**
         * 隐藏加载条
         */
        void hideLoading();

        void showMessage(String text);

        Context getContext();

        /**
         * 显示提交结果
         * @param success true 表示提交成功
         * @param msg 提交提醒
         */
        void showSubmitResult(boolean success,String msg);
    }
}
