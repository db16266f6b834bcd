/*
 * Wraps the share-invite endpoints on ApiUrls.BASE_URL. loadShareInvite reads the current user
 * from UserManager and signs the request with a timestamp. loadInviteDetail uses
 * ShareRequestParams as its params object, while the other two methods use RequestParamsV2.
 */
package com.lansator.course.api.share;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.RequestParamsV2;
import com.lansator.course.api.ShareRequestParams;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.model.account.User;
import com.lansator.course.model.share.ShareInviteInfo;
import com.lansator.course.model.share.ShareInviterInfo;

import java.util.Map;

/**
 * 分享邀请api
 */

public class ShareInvitationApi extends BaseServerApi {
    public ShareInvitationApi(Context bContext) {
        super(bContext);
    }

    /**
     * Needs a logged-in user, because memberId is read from UserManager's user without a null
     * check.
     */
    public void loadShareInvite(ApiCallback<ShareInviteInfo> callback) {
        ShareService service =
                createService(ApiUrls.BASE_URL, new RequestParamsV2(), ShareService.class);
        User user = UserManager.getInstance().getUser(getContext());
        String memberId = user.getMemberId();
        // Unix time in whole seconds; for example, 1700000000123 ms becomes "1700000000".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The signed text is the fixed leading string, memberId, the timestamp and the fixed
        // trailing string, in that order; the same timestamp is sent with the signature, so both
        // must come from this one value.
        String sign = SpanUtil.sign("SIGN_PREFIX_PLACEHOLDER" + memberId + timestamp + "SIGN_SUFFIX_PLACEHOLDER");
        request(service.getShareInvite(timestamp, sign), callback);
    }

    public void loadInviteDetail(Map<String, String> params, ApiCallback<ShareRequestParams.InviteDetail> callback) {
        ShareService service =
                createService(ApiUrls.BASE_URL, new ShareRequestParams(), ShareService.class);
        request(service.getInviteDetail(params), callback);
    }

    /**
     * Paging values are passed through unchanged; the caller chooses the page size.
     */
    public void loadInviters(int pageIndex, int pageSize, ApiCallback<ShareInviterInfo> callback) {
        ShareService service =
                createService(ApiUrls.BASE_URL, new RequestParamsV2(), ShareService.class);
        request(service.getInviters(pageIndex, pageSize), callback);
    }
}
