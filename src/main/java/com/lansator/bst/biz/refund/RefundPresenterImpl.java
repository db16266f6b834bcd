/*
 * Presenter for the refund form. start shows loading and fetches the refund info, answered through
 * RefundInfoCallback. submitRefund signs the form values and posts them, answered through
 * RefundResultCallback.
 */
package com.lansator.bst.biz.refund;

import com.lansator.bst.api.refund.RefundApi;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.HashMap;
import java.util.Map;

public class RefundPresenterImpl implements RefundContract.RefundPresenter {

    RefundContract.RefundView view;
    private RefundApi api;

    public RefundPresenterImpl(RefundContract.RefundView view) {
        this.view = view;
        api = new RefundApi(view.getContext());
    }

    @Override
    public void start() {
        loadReasons();
    }

    private void loadReasons() {
        view.showLoading();
        api.getRefundInfo(new RefundInfoCallback(this));
    }

    @Override
    public void submitRefund(String alipayAcc, String name, String money, String reason, String desc) {
        // Timestamp in whole seconds, so 12345678 ms gives "12345"; it is both sent and signed.
        String tmStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = String.valueOf(UserService.getInstance().getUser(view.getContext()).getMemberId());
        // The concatenation order is part of the signature: member id, money, account, name,
        // reason, description, timestamp. The member id is signed but not sent as a parameter.
        String sb = uid +
                money +
                alipayAcc +
                name +
                reason +
                desc +
                tmStamp;

        // The joined string is wrapped in fixed prefix and suffix text, and the result is hashed
        // with SpanUtil.hash.
        String signCode = "<SIGN_SALT_PREFIX>" + sb + "<SIGN_SALT_SUFFIX>";
        String sign = SpanUtil.hash(signCode);
        Map<String, String> param = new HashMap<>();
        param.put("money", money);
        param.put("account", alipayAcc);
        param.put("truename", name);
        param.put("reason", reason);
        param.put("desc", desc);
        param.put("timestamp", tmStamp);
        param.put("sign", sign);
        view.showLoading();
        api.submitRefund(param,new RefundResultCallback(this));
    }
}
