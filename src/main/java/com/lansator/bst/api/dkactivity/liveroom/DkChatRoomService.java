/*
 * Declares the Retrofit endpoints used by DkChatRoomApi, mixing plain GET queries, GETs with path
 * templates and form-encoded POSTs. Each returns an RxJava Observable of the type that the parser
 * chosen by the caller produces.
 */
package com.lansator.bst.api.dkactivity.liveroom;

import com.lansator.bst.api.ChatResponse;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.dkactvity.DkOnlineDurationInfo;
import com.lansator.bst.model.dkactvity.DkOnlineGiftInfo;
import com.lansator.bst.model.dkactvity.HotWordInfo;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.DkLiveMore;
import com.lansator.sportsapp.model.socket.ChatHistoryData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DkChatRoomService {
    @GET("live/GetPropList")
    Observable<List<PropItemEntity>> loadPropList();

    @GET("api.php/postDuration")
    Observable<DkOnlineDurationInfo> postDuration(@Query("duration") String duration);

    /**
     * The caller's chat-room id is sent under the query name programId.
     */
    @GET("api.php/liveProgramList")
    Observable<DkLiveMore> loadProgramList(@Query("programId") String liveChatRoomId,@Query("pageIndex")int pageIndex,@Query("pageSize") int pageSize);


    /**
     * Retrofit URL-encodes both values and substitutes them into the path template.
     */
    @GET("redpacket/getStatus/{memberId}/{redId}")
    Observable<DkGrabRedResult> getRedPacketStatus(@Path("memberId") String memberId, @Path("redId") String redId);

    @GET("im/sendLoginCmd")
    Observable<ChatResponse> sendLoginCmd(@Query("chatroomId")String chatroomId, @Query("nickName")String nickName, @Query("userLevel")String userLevel);

    /**
     * FormUrlEncoded makes each Field a form entry in the POST body. The sign must be computed
     * over the same type, taskId, chatroomId and timestamp values that are sent here.
     */
    @FormUrlEncoded
    @POST("api/activity/getPrize")
    Observable<DkOnlineGiftInfo> claimPrize(@Field("type") String type, @Field("taskId") String taskId, @Field("chatroomId") String chatroomId, @Field("timestamp") String timestamp, @Field("sign")  String sign);

    /**
     * 购买礼物
     */
    @FormUrlEncoded
    @POST("live/BuyLive")
    Observable<StatusDefaultParser.StatusResult> buyLive(@Field("expertId") String expertId, @Field("buyType") String buyType, @Field("mediaId") String mediaId, @Field("propId") String propId, @Field("num") String num, @Field("chatroomId") String chatroomId);


    /**
     * 获取热点词
     */
    @GET("api.php/getHotWord")
    Observable<List<HotWordInfo>> getHotWords();

    /**
     * The room id is the only parameter and goes in the query string.
     */
    @GET("im/sendHeart")
    Observable<ChatResponse> sendHeartbeat(@Query("chatroomId") String chatroomId);


    /**
     * The last two path segments are fixed literals, so every request sends the same trailing
     * values and only lastMsgId and chatRoomId change.
     */
    @GET("im/getHxHisMsg/{lastMsgId}/{chatRoomId}/1/20")
    Observable<ChatHistoryData.DataEntity> getChatHistory(@Path("lastMsgId") String lastMsgId, @Path("chatRoomId") String chatRoomId);

    @GET("api.php/getChatRoom")
    Observable<MatchChatInfo> getMatchChat(@Query("matchId")String matchId);

    /**
     * chatRoomId is the only query parameter, and the result is the nested DataEntity type rather
     * than ChatRoomDetail itself.
     */
    @GET("api.php/liveChatRoomDetailV703")
    Observable<ChatRoomDetail.DataEntity> getRoomDetail(@Query("chatRoomId")String chatRoomId);


}
