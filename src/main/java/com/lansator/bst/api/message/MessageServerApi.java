/*
 * Turns the message, chat-room and IM endpoints of MessageService into callback methods. Each
 * method asks requestWithParser for a MessageService bound to a chosen host and parser, and calls
 * one interface method to get an Observable. That Observable is passed to subscribe along with the
 * ResultCallback. The host varies per method between ApiUrls.vipHost, ApiUrls.dataHost and
 * ApiUrls.chatApiBase, and so does the parser between ErrMsgParser, ErrMsgDefaultParser and
 * RawJsonParser. Several wrapper names differ from the interface methods they call, so read the
 * pairing from each body.
 */
package com.lansator.bst.api.message;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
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
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.dklive.DkOnline;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The class declares no fields and each call builds a new parser, so no call here depends on an
 * earlier one.
 */
public class MessageServerApi extends BaseServerApi {
    public MessageServerApi(Context context) {
        super(context);
    }

    /**
     * 用户中心消息中心数据
     */
    public void getMessages(String type, int pageIndex, int pageSize, ResultCallback<MessageListInfo> callback) {
        // One of three methods sent to ApiUrls.vipHost; type, pageIndex and pageSize become query
        // parameters.
        Observable<MessageListInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MessageService
                .class).getMessages(type, pageIndex, pageSize);

        subscribe(o, callback);
    }

    /**
     * 发送im消息
     */
    public void sendImMessage(Map<String, String> params, ResultCallback<ErrMsgDefaultParser.DefaultData>
            callback) {
        // The only request to ApiUrls.dataHost. It uses ErrMsgDefaultParser, whose DefaultData is
        // also the result type, and posts params as a form body to im/addMsg/.
        Observable<ErrMsgDefaultParser.DefaultData> o = requestWithParser(ApiUrls.dataHost, new
                ErrMsgDefaultParser(), MessageService.class).sendImMessage(params);

        subscribe(o, callback);
    }

    /**
     * 推介IM消息列表
     */
    public void getChatHistory(Map<String, String> params, ResultCallback<ChatHistoryInfo> callback) {
        // RawJsonParser is used only here, for chat history on ApiUrls.chatApiBase; params are
        // forwarded as query parameters.
        Observable<ChatHistoryInfo> o = requestWithParser(ApiUrls.chatApiBase, new RawJsonParser(),
                MessageService.class).getChatHistory(params);

        subscribe(o, callback);
    }

    /**
     * productId is sent as the type query parameter of api.php/online/getGroups.
     */
    public void getGroups(String productId, ResultCallback<MessageGroupListInfo>
            callback) {
        Observable<MessageGroupListInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getGroups(productId);

        subscribe(o, callback);
    }

    /**
     * Despite its name, this calls getIndex (api.php/online/getIndex). The interface's
     * getAllMessages is reached through getMsgAll instead.
     */
    public void getAllMessages(ResultCallback<MessageIndexInfo> callback) {
        Observable<MessageIndexInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getIndex();

        subscribe(o, callback);
    }

    /**
     * This calls getTopTab, not the interface's getGroupTopTab, which is reached through
     * getGroupTopTabIndex. Both deliver MessageIndexInfo.
     */
    public void getGroupTopTab(ResultCallback<MessageIndexInfo> callback) {
        Observable<MessageIndexInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getTopTab();

        subscribe(o, callback);
    }

    /**
     * Takes no arguments and reads api.php/online/getGroup.
     */
    public void getDkGroup(ResultCallback<MessageDkGroupInfo> callback) {
        Observable<MessageDkGroupInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getDkGroup();

        subscribe(o, callback);
    }

    /**
     * Sent to ApiUrls.vipHost rather than the chat host.
     */
    public void getNewMsgCount(ResultCallback<NewMsgCountInfo> callback) {
        Observable<NewMsgCountInfo> o = requestWithParser(ApiUrls.vipHost, new
                ErrMsgParser(), MessageService.class).getNewMsgCount();

        subscribe(o, callback);
    }

    /**
     * The result type is ErrMsgDefaultParser.DefaultData, but this call parses with ErrMsgParser,
     * while sendImMessage and getAutoMsg use ErrMsgDefaultParser for the same type. params is
     * posted as a form body.
     */
    public void sendChatMessage(Map<String, String> params, ResultCallback<ErrMsgDefaultParser.DefaultData>
            callback) {
        Observable<ErrMsgDefaultParser.DefaultData> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).sendChatMessage(params);

        subscribe(o, callback);
    }

    /**
     * groupId is posted as the groupId form field of a form-encoded POST.
     */
    public void getOnlineExperts(String groupId, ResultCallback<ChatOnlineExpertsInfo> callback) {
        Observable<ChatOnlineExpertsInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getOnlineExperts(groupId);
        subscribe(o, callback);
    }

    /**
     * Calls the interface's getAllMessages, which is the path api/message/getMsgAll on
     * ApiUrls.vipHost.
     */
    public void getMsgAll(ResultCallback<MessageAllListInfo> callback) {
        Observable<MessageAllListInfo> o = requestWithParser(ApiUrls.vipHost, new
                ErrMsgParser(), MessageService.class).getAllMessages();

        subscribe(o, callback);
    }

    /**
     * Uses ErrMsgDefaultParser, and sends params as query parameters of a GET rather than posting
     * them.
     */
    public void getAutoMsg(Map<String, String> params, ResultCallback<ErrMsgDefaultParser.DefaultData>
            callback) {
        Observable<ErrMsgDefaultParser.DefaultData> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgDefaultParser(), MessageService.class).getAutoMsg(params);

        subscribe(o, callback);
    }

    /**
     * type, customerId and productId become three query parameters of api.php/online/getCustomers.
     */
    public void getCustomers(String type, String customerId, String productId, ResultCallback<MessageChatInfo>
            callback) {
        Observable<MessageChatInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getCustomers(type, customerId, productId);

        subscribe(o, callback);
    }

    /**
     * 获取直播聊天室房间列表
     */
    public void getLiveChatRooms(ResultCallback<List<DkOnline>> callback) {
        // Delivers a bare List of DkOnline rather than a wrapper model.
        Observable<List<DkOnline>> o = requestWithParser(ApiUrls.chatApiBase, new ErrMsgParser(), MessageService
                .class).getLiveChatRooms();
        subscribe(o, callback);
    }

    /**
     * 获取聊天室详情
     */
    public void getGroupDetail(String groupId, ResultCallback<MessageGroupDetail> callback) {
        // groupId is sent as the groupId query parameter.
        Observable<MessageGroupDetail> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getGroupDetail(groupId);

        subscribe(o, callback);
    }

    /**
     * Calls the interface's getGroupTopTab; getGroupTopTab above calls getTopTab instead.
     */
    public void getGroupTopTabIndex(ResultCallback<MessageIndexInfo> callback) {
        Observable<MessageIndexInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getGroupTopTab();

        subscribe(o, callback);
    }

    /**
     * type is the only query parameter sent to api.php/online/getAllCustomer.
     */
    public void getCustomerList(String type, ResultCallback<MessageChatListInfo> callback) {
        Observable<MessageChatListInfo> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getCustomerList(type);

        subscribe(o, callback);
    }

    /**
     * Like getLiveChatRooms, this delivers a bare List.
     */
    public void getChatTabs(ResultCallback<List<MessageDkChatTab>> callback) {
        Observable<List<MessageDkChatTab>> o = requestWithParser(ApiUrls.chatApiBase, new
                ErrMsgParser(), MessageService.class).getChatTabs();

        subscribe(o, callback);
    }
}
