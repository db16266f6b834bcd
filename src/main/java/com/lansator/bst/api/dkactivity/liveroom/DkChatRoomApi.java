/*
 * Wraps the live chat-room endpoints: props and gifts, online time and prize claims, heartbeats,
 * login commands, history, red packets, room detail and program lists. Each method builds a
 * DkChatRoomService proxy through the inherited requestWithParser, choosing a host and a parser
 * suited to that endpoint's response, then passes the Observable and callback to the inherited
 * subscribe. One interface is used against apiHost, apiPhpHost, dataHost and vipHost, so each path
 * works only with the host its method uses. Only claimPrize reads the current user and signs its
 * request.
 */
package com.lansator.bst.api.dkactivity.liveroom;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.api.StatusMsgParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.dkactvity.DkOnlineDurationInfo;
import com.lansator.bst.model.dkactvity.DkOnlineGiftInfo;
import com.lansator.bst.model.dkactvity.HotWordInfo;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.DkLiveMore;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

import io.reactivex.Observable;

import java.util.List;

public class DkChatRoomApi extends BaseServerApi {
    public DkChatRoomApi(Context context) {
        super(context);
    }

    /**
     * expertId and buyType are fixed here to "0" and "2", so the caller supplies only the media,
     * prop, count and room. StatusDefaultParser delivers a StatusResult rather than a model.
     */
    public void buyLive(String mediaId, String propId, String num, String chatroomId, ResultCallback<StatusDefaultParser.StatusResult> callback) {
        Observable<StatusDefaultParser.StatusResult> observable  = requestWithParser(ApiUrls.apiHost, new StatusDefaultParser(), DkChatRoomService.class)
                .buyLive("0", "2", mediaId, propId, num, chatroomId);
        subscribe(observable, callback);
    }
    public void loadPropList(ResultCallback<List<PropItemEntity>> callback) {
        Observable<List<PropItemEntity>> observable  = requestWithParser(ApiUrls.apiHost, new StatusParser(), DkChatRoomService.class)
                .loadPropList();
        subscribe(observable, callback);
    }

    /**
     * duration is forwarded as a string query parameter, so any conversion is left to the caller.
     */
    public void postDuration(String duration, ResultCallback<DkOnlineDurationInfo> callback) {
        Observable<DkOnlineDurationInfo> observable  = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DkChatRoomService.class)
                .postDuration(duration);
        subscribe(observable, callback);
    }

    /**
     * Heartbeats and login commands go to dataHost, where StatusMsgParser turns the response into
     * a ChatResponse.
     */
    public void sendHeartbeat(String chatroomId, ResultCallback<ChatResponse> callback) {
        Observable<ChatResponse> observable  = requestWithParser(ApiUrls.dataHost, new StatusMsgParser(), DkChatRoomService.class)
                .sendHeartbeat(chatroomId);
        subscribe(observable, callback);
    }



    public void loadHotWords(ResultCallback<List<HotWordInfo>> callback) {
        Observable<List<HotWordInfo>> observable  = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DkChatRoomService.class)
                .getHotWords();
        subscribe(observable, callback);
    }
    public void loadMatchChat(String matchId, ResultCallback<MatchChatInfo> callback) {
        Observable<MatchChatInfo> observable  = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DkChatRoomService.class)
                .getMatchChat(matchId);
        subscribe(observable, callback);
    }


    public void loadChatHistory(String lastMsgId, String chatRoomId, ResultCallback<ChatHistoryData.DataEntity> callback) {
        // This call uses RawJsonParser, unlike the other dataHost calls, which use
        // StatusMsgParser. Only lastMsgId and chatRoomId vary, because the trailing path segments
        // are fixed in the service.
        Observable<ChatHistoryData.DataEntity> observable  = requestWithParser(ApiUrls.dataHost, new RawJsonParser(), DkChatRoomService.class)
                .getChatHistory(lastMsgId, chatRoomId);
        subscribe(observable, callback);
    }

    public void grabRedPacket(String memberId, String redId, ResultCallback<DkGrabRedResult> callback) {
        // memberId and redId become path segments, and Retrofit rejects a null path value with an
        // exception, so neither may be null.
        Observable<DkGrabRedResult> observable  = requestWithParser(ApiUrls.dataHost, new StatusMsgParser(), DkChatRoomService.class)
                .getRedPacketStatus(memberId,redId);
        subscribe(observable, callback);
    }

    public void loadRoomDetail(String chatRoomId, ResultCallback<ChatRoomDetail.DataEntity> callback) {
        Observable<ChatRoomDetail.DataEntity> observable  = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DkChatRoomService.class)
                .getRoomDetail(chatRoomId);
        subscribe(observable, callback);
    }

    public void sendLoginCmd(String chatroomId, String nickName, String userLevel, ResultCallback<ChatResponse> chatResponseResultCallback) {
        Observable<ChatResponse> observable  = requestWithParser(ApiUrls.dataHost, new StatusMsgParser(), DkChatRoomService.class)
                .sendLoginCmd(chatroomId,nickName,userLevel);
        subscribe(observable, chatResponseResultCallback);

    }

    public void loadLiveProgram(String chatRoomId, int pageIndex, ResultCallback<DkLiveMore> callback) {
        // The page size is fixed at 20, so only the page index varies between calls.
        Observable<DkLiveMore> observable  = requestWithParser(ApiUrls.apiPhpHost, new ErrMsgParser(), DkChatRoomService.class)
                .loadProgramList(chatRoomId,pageIndex,20);
        subscribe(observable,callback);
    }

    public void claimPrize(String type, String taskId, String chatroomId, ResultCallback<DkOnlineGiftInfo> callback) {
        // The member ID goes only into the signature and is not sent as a request field.
        String memberId = UserService.getInstance().getUserInfo(getContext()).getMemberId();
        // The timestamp is in whole seconds, so 98765 ms becomes "98". The same string is both
        // signed and sent as timestamp.
        String timeStamp = String.valueOf(System.currentTimeMillis()/1000);
        // 签名：前缀 + 会员ID + 任务ID + 类型 + 房间ID + 时间戳 + 后缀，取小写 MD5
        String sign = SpanUtil.md5("SIGN_SALT_PREFIX" + memberId + taskId + type + chatroomId + timeStamp + "SIGN_SALT_SUFFIX").toLowerCase();
        // The fields sent must be exactly the values that went into the signature; changing type,
        // taskId, chatroomId or timeStamp after signing makes the two disagree.
        Observable<DkOnlineGiftInfo> observable  = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), DkChatRoomService.class)
                .claimPrize(type,taskId,chatroomId,timeStamp,sign);
        subscribe(observable, callback);
    }
}
