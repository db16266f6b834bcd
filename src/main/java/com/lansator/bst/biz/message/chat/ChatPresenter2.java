/*
 * Drives a one-to-one chat screen. start builds the API client and fetches the customer;
 * ChatInfoCallback then sets customer and targetUid and calls refresh, which requests a history
 * page. That page is converted asynchronously, and initChat runs once, on completion or on a
 * history error, to add the product card and subscribe to live IM messages. Outgoing messages go
 * through MessageSender and, on success, are mirrored to the server by syncSendMessage. The
 * package-private fields are the state shared with these callbacks: live items are inserted at
 * index 0 of messages, and history batches are appended at its end.
 */
package com.lansator.bst.biz.message.chat;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.model.message.ChatHistoryInfo;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.im.MessageSender;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.rx.RxSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatPresenter2 implements MessageChatContract.Presenter {
    MessageChatContract.View2 view;
    private MessageServerApi api;

    private String chatType;
    private String sourceId;
    private PushNewProduct product;

    /**
     * Uid of the chat partner, set by ChatInfoCallback. It serves as the conversation key, the
     * message target and the history cid.
     */
    String targetUid;

    private ChatRoomSubscriber messageListener;

    private boolean initialized = false;

    /**
     * History page to request next; ChatHistoryCallback2 advances it only when the server reports
     * another page.
     */
    int page = 1;
    MessageChatInfo.CustomerEntity customer;
    List<Object> messages;
    /**
     * Mirrors the last page's hasNext and is passed to the view with each history batch.
     */
    boolean hasMore = false;
    String roomId = "";
    /**
     * Last live message accepted by SendMsgHandler; shouldDisplay measures the time gap from it.
     */
    MessageData lastMessage;
    private io.reactivex.disposables.Disposable disposable;

    private static final long POLL_INTERVAL_SECONDS = 300;

    public ChatPresenter2(MessageChatContract.View2 view, String chatType, String sourceId, PushNewProduct pushNewProduct) {
        this.view = view;
        this.chatType = chatType;
        this.sourceId = sourceId;

        product = pushNewProduct;
    }

    @Override
    public void start() {
        // built at the first request: the view (a fragment) has its context only once it is attached
        if (api == null) {
            api = new MessageServerApi(view.getContext());
        }
        loadChatInfo();
    }

    @Override
    public void detach() {
        if (messageListener != null) {
            ChatRecordStore.getInstance().removeSubscriber(messageListener);
        }

        if (disposable != null) {
            disposable.dispose();
        }

        // Assumes start has run, since api is only created there.
        api.dispose();
    }

    private void initMessageListener() {
        if (messageListener == null) {
            messageListener = new ImMessageListener(this);
            messageListener.addHandler(new ChatMessageHandler(targetUid, new SendMsgHandler(this)));
        }

        ChatRecordStore.getInstance().addSubscriber(messageListener);

        notifyProductId("1");
    }

    @Override
    public void sendText(String text) {
        sendMessage(newMessageBuilder()
                .withText(text)
                .build());
    }

    @Override
    public void sendImage(String path) {

    }

    @Override
    public void sendAudio(String path) {

    }

    @Override
    public void loadHistory() {
        // Before fetching, every local message of this conversation is marked read and a
        // MsgCountChangeEvent is posted on the EventBus.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(targetUid);

        if (conversation != null) {
            conversation.markAllMessagesAsRead();

            EventBus.getDefault().post(MsgCountChangeEvent.createChatEvent());
        }

        Map<String, String> params = new HashMap<>();

        User user = UserService.getInstance()
                .getUser(view.getContext());

        params.put("uid", user.getUserId());
        params.put("rid", roomId);
        params.put("type", chatType);
        params.put("cid", targetUid);
        params.put("pagesize", "20");
        params.put("page", String.valueOf(page));

        api.getChatHistory(params, new ChatHistoryCallback2(this));
    }

    @Override
    public void uploadImage(String path) {
        view.showLoading();

        Map<String, File> params = new ArrayMap<>();
        File file = new File(path);

        params.put("file", file);

        // UploadCallback hides the loading state and, when a URL comes back, sends it as an image
        // message.
        AdvertiseApi.uploadFiles(view.getContext(), params, new UploadCallback(this));
    }

    @Override
    public void sendProduct(PushNewProduct product) {
        sendMessage(newMessageBuilder()
                .withProduct(product)
                .build());
    }

    @Override
    public void sendProductId(String pid) {
        notifyProductId(pid);
    }

    @Override
    public List<Object> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }

        return messages;
    }

    @Override
    public void expertsOnline() {

    }

    /**
     * A one-to-one chat has no group red packet to receive.
     */
    @Override
    public void release() {
    }

    private void loadChatInfo() {
        String pid = "";
        PushNewProduct productData = product;
        if (productData != null) {
            pid = productData.getId();
        }

        api.getCustomers(chatType, sourceId, pid, new ChatInfoCallback(this));
    }

    /**
     * getMessages is called only for its side effect of creating the list before any callback adds
     * to it.
     */
    final void refresh() {
        getMessages();
        loadHistory();
    }


    /**
     * Linear scan that compares msg ids with TextUtils.equals, so two null ids count as equal.
     * Only MessageData items are checked, and an empty list gives true; messages must be non-null.
     */
    final boolean isNewMessage(MessageData newMessage) {
        boolean result = true;

        for (Object item : messages
                ) {
            if (item instanceof MessageData) {
                MessageData msg = (MessageData) item;

                if (TextUtils.equals(newMessage.getMsg_id(), msg.getMsg_id())) {
                    result = false;
                    break;
                }

            }
        }

        return result;
    }

    /**
     * True when the message has no ext data or a show type other than 12, and there is either no
     * previous live message or a gap of more than POLL_INTERVAL_SECONDS. Example: last at 1000 and
     * new at 1301 give a gap of 301, so true; a gap of exactly 300 gives false.
     */
    boolean shouldDisplay(MessageData newMessage) {
        ExtData data = newMessage.getExtData();
        return (data == null || data.getShowType() != 12) && (lastMessage == null || newMessage.getTimestamp() - lastMessage.getTimestamp() > POLL_INTERVAL_SECONDS);
    }

    /**
     * Runs at most once, guarded by initialized. It is called both when history loading completes
     * and when history fails, so whichever happens first sets up the chat.
     */
    final void initChat() {
        if (!initialized) {
            PushNewProduct productData = product;
            if (productData != null) {
                messages.add(0, productData);
                view.updateMessages(messages);
            }

            initMessageListener();

            initialized = true;
        }
    }

    /**
     * Adds only a time divider, not the message. SendMsgHandler then inserts the message at index
     * 0, ahead of the divider.
     */
    void addMessage(MessageData newMessage) {
        if (shouldDisplay(newMessage)) {
            messages.add(0, MessageUtils.toTimeItem(newMessage));
        }
    }

    /**
     * Builds an image message whose content is the given URL and sends it.
     */
    void sendTextMessage(String url) {
        sendMessage(newMessageBuilder()
                .withImage(url)
                .build());
    }

    /**
     * Mirrors a message already sent over IM to the server, with the sender's and customer's
     * profiles; the content is the SendMsgData serialized by Gson. It needs customer, which
     * ChatInfoCallback sets.
     */
    void syncSendMessage(SendMsgData data) {
        User user = UserService.getInstance()
                .getUser(view.getContext());

        Map<String, String> params = new HashMap<>();

        params.put("uid", user.getUserId());
        params.put("username", user.getNickName());
        params.put("useravatar", user.getIcon());

        params.put("touid", customer.getUid());
        params.put("tousername", customer.getNickname());
        params.put("touseravatar", customer.getAvatar());

        params.put("content", new Gson().toJson(data));

        api.sendChatMessage(params, new SyncMessageCallback(this));
    }

    private void notifyProductId(String pid) {
        // Before the chat info has loaded there is no customer, so nothing is sent.
        if (customer == null) return;

        Map<String, String> params = new HashMap<>();

        User user = UserService.getInstance()
                .getUser(view.getContext());
        params.put("memberAvatar", user.getIcon());
        params.put("memberNickname", user.getNickName());
        params.put("id", pid);
        params.put("customerId", customer.getUid());
        params.put("nickName", customer.getNickname());
        params.put("avatar", customer.getAvatar());

        view.showLoading();
        api.getAutoMsg(params, new NotifyCallback(this));
    }

    void loadHistoryAsync(ChatHistoryInfo chatHistoryInfo) {
        // ChatHistoryLoader emits the converted items; HistoryConsumer appends them,
        // ErrorConsumer2 logs failures, and CompleteAction calls initChat.
        io.reactivex.Observable<List<Object>> observable = io.reactivex.Observable.create(new ChatHistoryLoader(this, chatHistoryInfo));

        // Each call replaces the stored disposable, so detach disposes only the latest load.
        disposable = observable.compose(RxSchedulers.applySchedulers())
                .subscribe(new HistoryConsumer(this), new ErrorConsumer2(this),
                        new CompleteAction(this));
    }

    public void sendMessage(SendMsgData data) {
        view.showLoading();

        MessageSender.sendChatMessage(data, targetUid, false, new SendMessageCallback(this, data));
    }

    private ChatMessageHelper.ChatMessageBuilder newMessageBuilder() {
        // Every outgoing message is marked non-group, carries type 0 and uses targetUid as its
        // group id.
        return new ChatMessageHelper.ChatMessageBuilder(view.getContext())
                .withGroup(false)
                .withType("0")
                .withGroupId(targetUid);
    }


    /**
     * True when the partner is the sender or the recipient. Example: with targetUid u1, a message
     * from u1 and a message to u1 both match, but a message between two other uids does not.
     */
    boolean isRelatedMessage(EMMessage emMessage) {
        String fromChatId = emMessage.getFrom();

        String toChatId = emMessage.getTo();

        boolean isFromChat = TextUtils.equals(fromChatId, targetUid);

        boolean isReceivedMsg = TextUtils.equals(toChatId, targetUid);

        return isFromChat || isReceivedMsg;
    }
}
