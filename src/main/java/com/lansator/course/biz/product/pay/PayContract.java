package com.lansator.course.biz.product.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.PayInfoModel;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * The discounted pay sheet ({@link DiscountPayDialog}) and its presenter.
 */
public interface PayContract {

    interface View extends BaseView<Presenter> {
        void onPayInfoLoaded(ApiRequestResponse2<PayInfoModel> response);

        void onPayError(String message);

        /** A WeChat order to hand to the WeChat app. */
        void onWxPayRequest(PayReq request);

        /** An Alipay order string to hand to Alipay. */
        void onAliPayOrder(String payOrder);
    }

    interface Presenter {
        /** Price, discount and pay ways of the product. */
        void loadPayInfo();

        /** Orders the product with the chosen pay way for amount yuan. */
        void pay(String payWayId, String amount);

        /** Drops the requests still running. */
        void detach();
    }
}
