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

import e.a.z;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DkChatRoomService {
    @GET("live/GetPropList")
    z<List<PropItemEntity>> loadPropList();

    @GET("api.php/postDuration")
    z<DkOnlineDurationInfo> postDuration(@Query("duration") String duration);

    @GET("api.php/liveProgramList")
    z<DkLiveMore> loadProgramList(@Query("programId") String liveChatRoomId,@Query("pageIndex")int pageIndex,@Query("pageSize") int pageSize);


    @GET("redpacket/getStatus/{memberId}/{redId}")
    z<DkGrabRedResult> getRedPacketStatus(@Path("memberId") String memberId, @Path("redId") String redId);

    @GET("im/sendLoginCmd")
    z<ChatResponse> sendLoginCmd(@Query("chatroomId")String chatroomId, @Query("nickName")String nickName, @Query("userLevel")String userLevel);

    @FormUrlEncoded
    @POST("api/activity/getPrize")
    z<DkOnlineGiftInfo> claimPrize(@Field("type") String type, @Field("taskId") String taskId, @Field("chatroomId") String chatroomId, @Field("timestamp") String timestamp, @Field("sign")  String sign);

    /**
     * 购买礼物
     */
    @FormUrlEncoded
    @POST("live/BuyLive")
    z<StatusDefaultParser.StatusResult> buyLive(@Field("expertId") String expertId, @Field("buyType") String buyType, @Field("mediaId") String mediaId, @Field("propId") String propId, @Field("num") String num, @Field("chatroomId") String chatroomId);


    /**
     * 获取热点词
     */
    @GET("api.php/getHotWord")
    z<List<HotWordInfo>> getHotWords();

    @GET("im/sendHeart")
    z<ChatResponse> sendHeartbeat(@Query("chatroomId") String chatroomId);


    @GET("im/getHxHisMsg/{lastMsgId}/{chatRoomId}/1/20")
    z<ChatHistoryData.DataEntity> getChatHistory(@Path("lastMsgId") String lastMsgId, @Path("chatRoomId") String chatRoomId);

    @GET("api.php/getChatRoom")
    z<MatchChatInfo> getMatchChat(@Query("matchId")String matchId);

    @GET("api.php/liveChatRoomDetailV703")
    z<ChatRoomDetail.DataEntity> getRoomDetail(@Query("chatRoomId")String chatRoomId);


}
