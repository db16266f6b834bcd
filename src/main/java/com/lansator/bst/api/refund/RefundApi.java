/*
 * Client of the refund endpoints on vipHost, parsed with ErrMsgParser: fetching the refundable
 * amount and posting a refund form for the current user.
 */
package com.lansator.bst.api.refund;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.account.RefundInfo;
import com.lansator.bst.model.account.RefundResult;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;

import java.util.HashMap;
import java.util.Map;

/**
 * The refundable amount and submitting a refund with its reason.
 */
public class RefundApi extends BaseServerApi {

    public RefundApi(Context context) {
        super(context);
    }

    private RefundService service() {
        return requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), RefundService.class);
    }

    public void getRefundInfo(ResultCallback<RefundInfo> callback) {
        subscribe(service().getRefundInfo(AppState.getUserId()), callback);
    }

    /**
     * The caller's map is copied, so it is left unchanged, and memberId is put last, so a memberId
     * the caller passed is replaced by the current user id. Example: {reason=x, memberId=1} goes
     * out with memberId set to the AppState id.
     */
    public void submitRefund(Map<String, String> params, ResultCallback<RefundResult> callback) {
        Map<String, String> fields = new HashMap<>(params);
        fields.put("memberId", AppState.getUserId());
        subscribe(service().submitRefund(fields), callback);
    }
}
