/*
 * Declares for Retrofit the message, chat and IM endpoints that MessageServerApi calls, mixing
 * api/message paths with api.php paths. Most methods are GETs with @Query or @QueryMap arguments,
 * while three are form-encoded POSTs whose arguments travel in the body. Each returns an RxJava
 * Observable of the model the response becomes.
 */
package com.lansator.bst.api.message;

import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.model.message.ChatHistoryInfo;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;
import com.lansator.bst.model.message.MessageAllListInfo;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MessageChatListInfo;
import com.lansator.bst.model.message.MessageDkChatTab;
import com.lansator.bst.model.message.MessageDkGroupInfo;
import com.lansator.bst.model.message.MessageGroupDetail;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bst.model.message.MessageIndexInfo;
import com.lansator.bst.model.message.MessageListInfo;
import com.lansator.bst.model.message.NewMsgCountInfo;
import com.lansator.sportsapp.model.dklive.DkOnline;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MessageService {
    /**
     * Reached through MessageServerApi.getMsgAll, not through a wrapper of the same name.
     */
    @GET("api/message/getMsgAll")
    Observable<MessageAllListInfo> getAllMessages();

    @GET("api.php/online/getAllCustomer")
    Observable<MessageChatListInfo> getCustomerList(@Query("type") String type);

    /**
     * The int page values are written into the query string as decimal text.
     */
    @GET("api/message/getMsg")
    Observable<MessageListInfo> getMessages(@Query("type") String type, @Query("pageIndex") int pageIndex, @Query("pageSize")
            int pageSize);

    @GET("api.php/online/getCustomers")
    Observable<MessageChatInfo> getCustomers(@Query("type") String type, @Query("customerId") String customerId,
                                    @Query("productId") String productId);

    /**
     * Every map entry becomes a query parameter, and the interface fixes none of the keys.
     */
    @GET("api.php/online/getAutoMsg")
    Observable<ErrMsgDefaultParser.DefaultData> getAutoMsg(@QueryMap Map<String, String> options);

    @GET("api.php/online/getGroup")
    Observable<MessageDkGroupInfo> getDkGroup();

    @FormUrlEncoded
    @POST("api.php/online/getChatOnlineExperts")
    Observable<ChatOnlineExpertsInfo> getOnlineExperts(@Field("groupId") String productId);

    @FormUrlEncoded
    @POST("api.php/chat/add")
    Observable<ErrMsgDefaultParser.DefaultData> sendChatMessage(@FieldMap Map<String, String> options);

    /**
     * 获取聊天室列表
     */
    @GET("api.php/liveChatRoomListV10")
    Observable<List<DkOnline>> getLiveChatRooms();
    /**
     * 获取版块列表
     */
    @GET("api.php/online/getGroups")
    Observable<MessageGroupListInfo> getGroups(@Query("type") String type);

    /**
     * The trailing slash in im/addMsg/ is part of the path that is sent.
     */
    @FormUrlEncoded
    @POST("im/addMsg/")
    Observable<ErrMsgDefaultParser.DefaultData> sendImMessage(@FieldMap Map<String, String> options);

    @GET("api/message/getNewMsgCount")
    Observable<NewMsgCountInfo> getNewMsgCount();

    /**
     * As with getOnlineExperts, the productId parameter travels as groupId.
     */
    @GET("api.php/online/getGroupDetail")
    Observable<MessageGroupDetail> getGroupDetail(@Query("groupId") String productId);

    /**
     * 推介IM消息列表
     */
    @GET("api.php/chat/all")
    Observable<ChatHistoryInfo> getChatHistory(@QueryMap Map<String, String> options);

    /**
     * getTopTab, getGroupTopTab and getIndex all return MessageIndexInfo, and their wrappers share
     * that model.
     */
    @GET("api.php/online/getTopTab")
    Observable<MessageIndexInfo> getTopTab();

    @GET("api.php/online/getGroupTopTab")
    Observable<MessageIndexInfo> getGroupTopTab();

    @GET("api.php/online/getIndex")
    Observable<MessageIndexInfo> getIndex();

    @GET("api.php/getChatTabs")
    Observable<List<MessageDkChatTab>> getChatTabs();
}
