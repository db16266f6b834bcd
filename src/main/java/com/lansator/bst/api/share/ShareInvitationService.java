/*
 * Retrofit declarations of the invite-friends requests, relative to the host chosen by
 * ShareInvitationApi. The prize claim posts an arbitrary field map, so the caller decides the
 * recipient fields.
 */
package com.lansator.bst.api.share;

import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bst.model.share.ShareInviterInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Invite friends (推荐朋友): the user's invite state, the invitees and prize claims.
 */
public interface ShareInvitationService {

    @GET("Share/GetShareInvite")
    Observable<ShareInviteInfo> getShareInvite(@Query("memberId") String memberId);

    /**
     * Paged with pageIndex and pageSize, both chosen by the caller.
     */
    @GET("Share/GetInviters")
    Observable<ShareInviterInfo> getInviters(@Query("memberId") String memberId, @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    /**
     * The response is parsed into ErrMsgDefaultParser.DefaultData rather than a share model.
     */
    @FormUrlEncoded
    @POST("Share/ClaimPrize")
    Observable<ErrMsgDefaultParser.DefaultData> claimPrize(@FieldMap Map<String, String> params);
}
