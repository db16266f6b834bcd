/*
 * Contract between the discount payment view and its presenter. The presenter loads pay info and
 * submits payments with a chosen coupon or overage flag; the view receives the loaded info, a
 * WeChat PayReq to launch, raw order info through onPayError, or a failure message.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.PayInfoModel;
import com.tencent.mm.sdk.modelpay.PayReq;

public interface DiscountPayContract {

    interface View extends BaseView<Presenter> {

        void onPayRequest(PayReq payReq);

        void onPayError(String orderInfo);

        void onPayFailed(String orderInfo);

        Context getContext();

        void onPayInfoLoaded(ApiRequestResponse2<PayInfoModel> rsp);
    }

    interface Presenter extends BasePresenter {

        public void detach();

        public void payWithType(String payWay, String payParams);

        public void selectTicket(String ticketId);

        public void setOverage(boolean overage);
    }

    /**
     * Key read from the presenter's params map; its value is sent as actType with each payment.
     */
    public static final String ACT_TYPE = "actType";


}
