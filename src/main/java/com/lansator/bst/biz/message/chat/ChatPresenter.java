/*
 * Drives a group chat screen. start loads the group detail, a first history page and the online
 * experts through three server APIs, and each result comes back through a small callback class
 * that calls the view. History pages are converted by HistoryLoader on the schedulers RxSchedulers
 * supplies and appended to messages; once that stream completes, the presenter subscribes to
 * ChatRecordStore for live messages. Outgoing messages are built with the user's role and the
 * group id and sent through MessageSender, while images are compressed and voice clips uploaded
 * first. lastMessage and lastMsgId are shared with the loaders and callbacks, and detach releases
 * the APIs, the subscriber and any pending work.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.common.util.ParamMap;
import com.lansator.upload.MessageUploader;
import com.lansator.rx.RxSchedulers;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.im.MessageSender;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ChatPresenter implements MessageChatContract.Presenter {

    /**
     * A gap above this, between a message's timestamp and lastMessage's, calls for a time divider.
     */
    private static final long MIN_MSG_INTERVAL_MS = 300;

    /**
     * Read directly by the callback and consumer classes in this package.
     */
    MessageChatContract.View2 view;

    /**
     * Used as the IM conversation id, the API group id and the recipient of every outgoing
     * message.
     */
    String groupId;
    /**
     * Used only as chatRoomId in postMessage.
     */
    private String roomId;

    /**
     * Paging cursor sent with each history request. It starts at "0", and HistoryLoader sets it to
     * the msg_id of each page's last item.
     */
    String lastMsgId = "0";

    /**
     * Created lazily by getMessages. MessageListConsumer, addMessage and SendMsgCallback2 use the
     * field directly, so it must be non-null before they run.
     */
    List<Object> messages;

    // for display message time
    MessageData lastMessage;

    /**
     * Built once, on the first registerReceiver, and then reused for later registrations.
     */
    private ChatRoomSubscriber messageListener;

    private MessageServerApi messageApi;
    private HomeServerApi homeApi;
    private DkChatRoomApi chatRoomApi;

    /**
     * Kept so detach can cancel a compression that is still running.
     */
    private Disposable uploadDisposable;
    /**
     * Kept so detach can cancel a history conversion that is still running.
     */
    private Disposable loadDisposable;

    public ChatPresenter(String groupId, String roomId, MessageChatContract.View2 view) {
        this.groupId = groupId;
        this.roomId = roomId;
        this.view = view;
        messageApi = new MessageServerApi(this.view.getContext());
        homeApi = new HomeServerApi(this.view.getContext());
        chatRoomApi = new DkChatRoomApi(this.view.getContext());
    }

    /**
     * Returns true when the user has no mobile number, after asking the view to show the
     * bind-mobile prompt; the send methods return early on true.
     */
    private boolean checkMobileBound() {
        String mobile = UserService.getInstance().getUser(view.getContext()).getMobile();
        if (TextUtils.isEmpty(mobile)) {
            view.showBindMobile();
            return true;
        }
        return false;
    }

    /**
     * Runs each time a history conversion completes. The listener, whose handler passes this
     * group's data to SendMsgCallback2, is built only on the first call.
     */
    final void registerReceiver() {

        if (messageListener == null) {
            messageListener = new IncomingMessageListener(this);
            messageListener.addHandler(new ChatMessageHandler(groupId, new SendMsgCallback2(this)));
        }

        ChatRecordStore.getInstance().addSubscriber(messageListener);
    }

    @Override
    public void detach() {
        messageApi.dispose();
        homeApi.dispose();
        chatRoomApi.dispose();

        if (null != messageListener) {
            ChatRecordStore.getInstance().removeSubscriber(messageListener);
        }

        // Each disposable is checked for null because the load or the upload may never have
        // started.
        if (null != loadDisposable && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if (null != uploadDisposable && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
    }

    @Override
    public List<Object> getMessages() {
        if (null == messages) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    @Override
    public void sendProductId(String productId) {

    }

    @Override
    public void release() {
        Map<String, String> params = new ParamMap<>();
        params.put("groupId", groupId);
        view.showLoading();
        homeApi.receiveRedPack(params, new RedPackReceiveCallback(this));
    }

    @Override
    public void sendText(String msg) {
        if (checkMobileBound()) return;

        sendMsg(buildMessage().withText(msg).build());
    }

    @Override
    public void start() {
        // The view gets an empty MessageChatInfo before the three requests, whose results arrive
        // later through their callbacks.
        view.showChatInfo(new MessageChatInfo());

        loadGroupDetail();
        loadHistory();
        loadOnlineExperts();

        UserService service = UserService.getInstance();
        final User user = service.getUser(view.getContext());
        // Loading more history is enabled only for experts.
        view.setLoadMoreEnabled(user.isExpert());
    }

    final void markConversationRead() {
        // Nothing is marked and no event is posted when the IM client has no conversation for
        // groupId.
        final EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            EventBus.getDefault().post(MsgCountChangeEvent.createChatEvent());
        }
    }

    @Override
    public void loadHistory() {
        markConversationRead();

        // lastMsgId is the cursor, and ChatHistoryCallback passes the returned page on to
        // processHistory.
        chatRoomApi.loadChatHistory(lastMsgId, groupId, new ChatHistoryCallback(this));
    }

    @Override
    public void expertsOnline() {
        loadOnlineExperts();
    }

    private void loadOnlineExperts() {
        messageApi.getOnlineExperts(groupId, new OnlineExpertsCallback(this));
    }

    /**
     * A picture goes the way of uploadImage: compressed, uploaded, then sent as an image message.
     */
    @Override
    public void sendImage(String url) {
        uploadImage(url);
    }

    /**
     * A recorded voice is uploaded as it is and its URL sent as a voice message (SendResultCallback,
     * sendTextMessage).
     */
    @Override
    public void sendAudio(String url) {
        if (checkMobileBound()) return;

        MessageUploader imageUploader = new MessageUploader(view.getContext());
        view.showLoading();
        imageUploader.upload(url, new SendResultCallback(this));
    }

    /**
     * Acts only on ext data with sign 52. Kind 12 scrolls the view to the bottom, kinds 13 and 14
     * reload the online experts, and any other kind does nothing; null data at any level is
     * ignored.
     */
    void handleMessageExt(SendMsgData sendMsgData) {
        if (null == sendMsgData || null == sendMsgData.getMessageData() || null == sendMsgData.getMessageData().getExtData())
            return;
        ExtData extData = sendMsgData.getMessageData().getExtData();
        if (extData.getSign() != 52) return;
        switch (extData.getKind()) {
            case 12:
                view.scrollToBottom();
                break;
            case 13:
            case 14:
                loadOnlineExperts();
                break;
        }
    }

    @Override
    public void uploadImage(String url) {
        if (checkMobileBound()) return;

        // ImagePickCallback receives the compression result, and the returned disposable lets
        // detach cancel the work.
        view.showLoading();
        // limit of 4194304 bytes (4 MB)
        uploadDisposable = BitmapUtil.compress(view.getContext(), url, 4194304, new ImagePickCallback(this));
    }

    void processHistory(ChatHistoryData.DataEntity entity, boolean hasMore) {
        // MessageListConsumer appends the results and ErrorConsumer only logs errors.
        // RegisterAction runs on completion, so a stream that fails does not register the live
        // receiver. hasMore becomes the consumer's refresh flag.
        loadDisposable = Observable.create(new HistoryLoader(this, entity))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new MessageListConsumer(this, hasMore),
                        new ErrorConsumer(this),
                        new RegisterAction(this));
    }

    @Override
    public void sendProduct(PushNewProduct product) {
        final SendMsgData data = buildMessage().withProduct(product).build();

        sendMsg(data);
    }

    private void loadGroupDetail() {
        messageApi.getGroupDetail(groupId, new GroupDetailCallback(this));
    }

    void sendCustomMessage(String packId) {
        sendMsg(buildMessage().withImage(packId).build());
    }

    /**
     * The text, such as the uploaded voice URL, is passed to withAudio.
     */
    public void sendTextMessage(String text) {
        sendMsg(buildMessage().withAudio(text).build());
    }

    /**
     * Every outgoing message starts from the same settings: group true, type "0", role 1 for
     * experts and 0 otherwise, and this groupId.
     */
    private ChatMessageHelper.ChatMessageBuilder buildMessage() {
        UserService service = UserService.getInstance();
        final User user = service.getUser(view.getContext());
        final int role = user.isExpert() ? 1 : 0;
        return new ChatMessageHelper.ChatMessageBuilder(view.getContext())
                .withGroup(true).withType("0").withRole(role).withGroupId(groupId);
    }

    /**
     * True only for group chat messages whose conversation id equals groupId.
     */
    boolean isGroupMessage(EMMessage message) {
        final String conversationId = message.conversationId();
        return message.getChatType() == EMMessage.ChatType.GroupChat
                && TextUtils.equals(conversationId, groupId);
    }

    /**
     * A message with ext showType 12 never gets a divider. Otherwise one is due for the first
     * message (no lastMessage) or when the gap exceeds MIN_MSG_INTERVAL_MS; for example,
     * timestamps 1000 then 1400 give 400 > 300, so true, while 1000 then 1200 give false.
     */
    boolean needsTimeDivider(MessageData messageData) {
        final ExtData extData = messageData.getExtData();
        if (extData != null && extData.getShowType() == 12) {
            return false;
        }

        return null == lastMessage
                || messageData.getTimestamp() - lastMessage.getTimestamp() > MIN_MSG_INTERVAL_MS;
    }

    boolean isCmdMessage(EMMessage message) {
        return message.getBody() instanceof EMCmdMessageBody;
    }

    /**
     * A live message of this group: its time divider when due, the message on top, then the
     * command it may carry.
     */
    void insertChatMessage(SendMsgData data) {
        MessageData message = data.getMessageData();
        // The divider goes in first and the message then goes at index 0 above it. lastMessage is
        // updated only afterwards, so the gap is measured against the previous message.
        addMessage(message);
        getMessages().add(0, message);
        view.updateMessages(getMessages());
        lastMessage = message;
        handleMessageExt(data);
    }

    /**
     * Adds only the time divider, at the head of messages, and not the message itself; callers add
     * the message next.
     */
    void addMessage(MessageData messageData) {
        if (needsTimeDivider(messageData)) {
            messages.add(0, MessageUtils.toTimeItem(messageData));
        }
    }

    public void sendMsg(SendMsgData sendMsgData) {
        view.showLoading();
        // SendMsgCallback is given both this presenter and the data being sent.
        MessageSender.sendChatMessage(sendMsgData, groupId, true, new SendMsgCallback(this,sendMsgData));
    }

    /**
     * Records a sent message on the app server. The data is serialised with Gson and passed
     * through SpanUtil.encode, then sent with msgId, the sender's member id, groupId, a fixed
     * userLevel of "0" and roomId.
     */
    void postMessage(String msgId, SendMsgData sendMsgData) {
        UserService service = UserService.getInstance();
        final User user = service.getUser(view.getContext());

        String msg = new Gson().toJson(sendMsgData);
        msg = SpanUtil.encode(msg);

        Map<String, String> args = new HashMap<>();
        args.put("msgId", msgId);
        args.put("from", user.getMemberId());
        args.put("to", groupId);
        args.put("msg", msg);
        args.put("userLevel", "0");
        args.put("chatRoomId", roomId);

        messageApi.sendImMessage(args, new SyncResultCallback(this));
    }
}
