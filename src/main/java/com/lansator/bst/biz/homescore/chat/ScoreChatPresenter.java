/*
 * Drives the match score chat room, and package-private fields hold the state its callbacks share.
 * start fetches room info through ChatInfoCallback. With loadOnStart, that callback builds a
 * history loader and calls loadMore. The history callback then calls joinRoom; without
 * loadOnStart, joinRoom is called directly. joinRoom subscribes to live messages, registers the
 * member listener, records entry and may send an enter command. onDetach reverses this and marks
 * the presenter detached.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.chat.EMClient;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomListenerAdapter;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ScoreChatPresenter implements MatchScoreChatContract.MatchScoreChatPresenter {

    private static final String TAG = "ScoreChatPresenter";

    /**
     * Read directly by every callback in this package to update the screen.
     */
    MatchScoreChatContract.MatchScoreChatView view;

    private String matchId;

    private boolean initialized = false;

    Context context;
    private DkChatRoomApi roomApi;
    /**
     * Paging position for history. It starts at "0" and is replaced by ChatHistoryCallback after
     * each non-empty page.
     */
    String cursor = "0";
    /**
     * Compared against incoming kind 9 and 10 messages in MessageReceiveCallback.
     */
    String lastMsgId = "";
    MatchChatInfo matchChatInfo;
    /**
     * Chat messages loaded from history. MessageReceiveCallback checks it to skip live duplicates.
     */
    List<MessageData> messages = new ArrayList<>();
    /**
     * Set only on the loadOnStart path in ChatInfoCallback. It stays null otherwise, and onDetach
     * then skips leaving the room.
     */
    String chatRoomId;
    boolean detached = false;
    boolean loadOnStart = true;
    private ChatRoomSubscriber connection;
    ChatHistoryLoader historyLoader;
    /**
     * Built during field initialisation, so it exists before any constructor body runs and can be
     * removed in onDetach even if never registered.
     */
    private EMChatRoomChangeListener roomListener = new ImRoomMemberListener(this);

    public ScoreChatPresenter(MatchScoreChatContract.MatchScoreChatView view ,String matchId) {
        this(view, matchId, true);
    }

    public ScoreChatPresenter(MatchScoreChatContract.MatchScoreChatView view, String matchId, boolean loadOnStart) {
        this.view = view;
        this.matchId = matchId;
        this.loadOnStart = loadOnStart;
        // The view's fragment must already be attached at construction, or the context and the API
        // built from it get a null activity.
        context = view.getFragment().getActivity();
        roomApi = new DkChatRoomApi(context);
    }

    //请求群聊信息
    private void fetchChatInfo() {
        roomApi.loadMatchChat(matchId, new ChatInfoCallback(this));
    }

    private void sendEnterInfo() {
        if (matchChatInfo == null) {
            return;
        }

        int chatLevel = NumberUtil.toInt(matchChatInfo.getChatLevel());
        // Only rooms whose numeric chat level is 11 or more send the enter command. For example, a
        // level of "8" returns here and "12" continues.
        if (chatLevel < 11) {
            return;
        }

        // Guests never send the enter command, even in high-level rooms.
        if (!LoginChecker.isLogin()) {
            return;
        }

        User user = UserService.getInstance().getUser(view.getContext());
        String nickname = user.getNickName();
        roomApi.sendLoginCmd(matchChatInfo.getHxchatroom(), nickname, matchChatInfo.getChatLevel(), new EnterInfoCallback(this));
    }

    @Override
    public void start() {
        fetchChatInfo();
    }

    @Override
    public void loadMore() {
        // The loader is created only in ChatInfoCallback on the loadOnStart path, so a call before
        // that does nothing.
        if (this.historyLoader == null) {
            return;
        }

        this.historyLoader.load(cursor, new ChatHistoryCallback(this));
    }

    /**
     * 注册环信群聊监听
     */
    private void registerRoomListener() {
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(roomListener);
    }

    final boolean isChatMessage(MessageData data) {
        ExtData extData = data.getExtData();
        // A message counts as chat only if its sign is 50 or 51 and its group id equals
        // chatRoomId. If chatRoomId is null, no message with a group id matches.
        return (51 == extData.getSign() || 50 == extData.getSign()) && TextUtils.equals(chatRoomId, data.getGroupid());
    }

    final void joinRoom() {
        // History callbacks call this after every page, and this flag keeps the subscription,
        // listener and enter command to a single time.
        if (initialized) {
            return;
        }

        initialized = true;

        connection = new ChatRoomSubscriber();
        // Uses matchChatInfo without a null check. Its callers run only after ChatInfoCallback has
        // stored the info.
        ChatRoomListenerAdapter impRoomListener = new ChatRoomListenerAdapter(matchChatInfo.getHxchatroom(), new MessageReceiveCallback(this));
        connection.subscribe(impRoomListener);
        registerRoomListener();
        ChatRecordStore.enterRoom(matchChatInfo.getHxchatroom());
        // Runs last, after the subscription is in place.
        sendEnterInfo();
    }

    @Override
    public void refresh() {
        // Before room info arrives there is no room to send a heartbeat to, so refresh does
        // nothing.
        if (this.matchChatInfo == null) {
            return;
        }

        this.roomApi.sendHeartbeat(this.matchChatInfo.getHxchatroom(), new HeartCallback(this));
    }



    /**
     * Despite its name, this grabs the red packet described by the message's ExtData for the
     * current member. The result is handled by GrabRedCallback.
     */
    @Override
    public void deleteMessage(MessageData messageData) {
        // 抢红包
        ExtData extData = messageData.getExtData();
        User user = UserService.getInstance().getUser(context);
        String memberId = user.getMemberId();
        String redId = extData.getRedid();
        view.hideEmojiPanel();

        roomApi.grabRedPacket(memberId, redId, new GrabRedCallback(this, extData));
    }

    @Override
    public void onDetach() {
        // Leaving is recorded only when a room id was set. That happens only on the loadOnStart
        // path.
        if (!TextUtils.isEmpty(this.chatRoomId)) {
            ChatRecordStore.leaveRoom(this.chatRoomId);
        }
        // Removed unconditionally, even if joinRoom never registered it.
        EMClient.getInstance().chatroomManager().removeChatRoomListener(roomListener);
        roomApi.dispose();
        // Set after the room API is disposed. ImRoomMemberListener checks it to ignore later exit
        // events.
        detached = true;
        // The subscriber exists only once joinRoom has run, so it may still be null here.
        if (this.connection != null) {
            this.connection.unsubscribe();
        }
    }
}
