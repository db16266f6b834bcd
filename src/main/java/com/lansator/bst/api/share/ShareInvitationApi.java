/*
 * Client of the invite-friends endpoints on apiHost. Each method builds a ShareInvitationService
 * inline: loading the invite state and the invitees uses RawJsonParser, while claiming a prize
 * uses ErrMsgDefaultParser and returns its DefaultData. Every request names the current AppState
 * user.
 */
package com.lansator.bst.api.share;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bst.model.share.ShareInviterInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;

import java.util.HashMap;
import java.util.Map;

/**
 * Invite friends (推荐朋友): the invite state with its prizes, the invitees page by page, and
 * claiming a prize with the recipient's details.
 */
public class ShareInvitationApi extends BaseServerApi {

    public ShareInvitationApi(Context context) {
        super(context);
    }

    public void loadInviteInfo(ResultCallback<ShareInviteInfo> callback) {
        subscribe(requestWithParser(ApiUrls.apiHost, new RawJsonParser(), ShareInvitationService.class)
                .getShareInvite(AppState.getUserId()), callback);
    }

    /**
     * page and pageSize are passed unchanged as pageIndex and pageSize.
     */
    public void getInviterList(int page, int pageSize, ResultCallback<ShareInviterInfo> callback) {
        subscribe(requestWithParser(ApiUrls.apiHost, new RawJsonParser(), ShareInvitationService.class)
                .getInviters(AppState.getUserId(), page, pageSize), callback);
    }

    /**
     * Copies the recipient details so the caller's map is untouched, then sets memberId last, so
     * it always holds the current user id even if the map had one. This call parses with
     * ErrMsgDefaultParser, unlike the other two.
     */
    public void claimPrize(Map<String, String> params, ResultCallback<ErrMsgDefaultParser.DefaultData> callback) {
        Map<String, String> fields = new HashMap<>(params);
        fields.put("memberId", AppState.getUserId());
        subscribe(requestWithParser(ApiUrls.apiHost, new ErrMsgDefaultParser(), ShareInvitationService.class)
                .claimPrize(fields), callback);
    }

}
