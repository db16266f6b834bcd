/*
 * Drives a live-room chat screen: start subscribes to socket messages and requests the first
 * history page, and in mode 1 also requests advertisements and the Tj list. Callback classes in
 * this package write into its package-visible fields, so history paging, duplicate filtering and
 * header publishing all share that state. History pages are parsed through an Rx Observable, and
 * onDetach releases the API, the socket subscription and that Observable.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.rx.RxSchedulers;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomListenerAdapter;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter implements ChatContract.ChatPresenter {
    private DkChatRoomApi chatRoomApi;
    private HomeMatchApi matchApi;
    private String groupId;
    private String matchId;
    /**
     * Paging cursor sent with every history request; HistoryLoader overwrites it with the id of
     * the last accepted item, so each loadMore continues after the previous page.
     */
    String lastMsgId = "0";
    private Disposable disposable;
    private int mode;
    private ChatRoomSubscriber socketClient;
    /**
     * Ids taken from history pages; MessageReceiver drops socket messages whose id is already
     * here. Entries are only ever added.
     */
    List<String> receivedMsgIds = new ArrayList<>();
    ChatContract.ChatView view;

    List<AdvertiseItem> advertiseItems;
    List<TjListItem> tjListItems;
    /**
     * Each callback sets its flag even when the request fails, so these flags mean finished, not
     * succeeded.
     */
    boolean advertiseLoaded = false;
    boolean tjListLoaded = false;

    public ChatPresenter(ChatContract.ChatView view, String groupId, String matchId, int mode) {
        this.view = view;
        this.groupId = groupId;
        this.matchId = matchId;
        this.mode = mode;

        chatRoomApi = new DkChatRoomApi(view.getContext());
        matchApi = new HomeMatchApi(view.getContext());

        socketClient = new ChatRoomSubscriber();
    }


    private void loadChatHistory() {
        chatRoomApi.loadChatHistory(lastMsgId, groupId, new ChatHistoryCallback(this));
    }

    private void loadTjList() {
        matchApi.loadTjList(matchId, "0", new TjListCallback(this));
    }

    /**
     * 完成了两个请求后显示数据
     */
    final void publishIfReady() {
        // While either request is pending, an empty list is prepended; once both have finished,
        // each non-empty list is added as one element, advertisements before the Tj list.
        List<Object> data = new ArrayList<>();

        if (advertiseLoaded && tjListLoaded) {
            if (advertiseItems != null && advertiseItems.size() > 0) {
                data.add(advertiseItems);
            }
            if (tjListItems != null && tjListItems.size() > 0) {
                data.add(tjListItems);
            }
        }

        view.prependMessages(data);
    }


    @Override
    public void onDetach() {
        // disposable is still null if no history page has arrived, hence the check below.
        chatRoomApi.dispose();

        socketClient.unsubscribe();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void start() {
        subscribeSocket();
        loadChatHistory();

        // Only mode 1 sends the advertisement and Tj requests, so in other modes publishIfReady is
        // never called.
        if (mode == 1) {
            loadAdvertise();
            loadTjList();
        }
    }


    private void loadAdvertise() {
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }


    @Override
    public void loadMore() {
        // Requests the page after lastMsgId, which HistoryLoader advanced to the last accepted
        // item of the previous page.
        loadChatHistory();
    }

    @Override
    public void grabRedPacket(MessageData data) {
        User user = UserService.getInstance().getUser(view.getContext());
        ExtData extData = data.getExtData();
        String redId = extData.getRedid();
        view.showLoading();
        chatRoomApi.grabRedPacket(user.getMemberId(), redId, new GrabRedCallback(this, extData));
    }


    //监听群聊消息
    private void subscribeSocket() {
        socketClient.subscribe(new ChatRoomListenerAdapter(groupId, new MessageReceiver(this)));

        ChatRecordStore.clear(groupId);
    }


    final void showChatHistory(ChatHistoryData.DataEntity dataEntity, boolean showNew) {
        // Each call replaces disposable, so onDetach disposes only the most recent history
        // Observable.
        disposable = Observable.create(new HistoryLoader(this, dataEntity))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ChatHistoryConsumer(this, showNew), new ErrorConsumer(this));
    }

    /**
     * Precedence is level "4" giving 19, then level "1" or "5" giving 20, then 18 for the current
     * user and 17 for others; for example, a level "4" message from the current user still gets
     * 19.
     */
    void assignViewType(MessageData messageData) {
        ExtData extData = messageData.getExtData();
        User user = UserService.getInstance().getUser(view.getContext());
        boolean isMine = TextUtils.equals(extData.getUid(), user.getMemberId());
        String level = extData.getLevel();
        boolean isBoss = TextUtils.equals(level, String.valueOf(1)) ||
                TextUtils.equals(level, String.valueOf(5));
        boolean isOfficial = TextUtils.equals(level, String.valueOf(4));

        int type;

        if (isOfficial) {
            type = 19;
        } else {
            if (isBoss) {
                type = 20;
            } else {
                if (isMine) {
                    type = 18;
                } else {
                    type = 17;
                }
            }
        }

        messageData.setViewType(type);
    }

    //验证信息是否属于该活动
    boolean isValidMessage(SendMsgData data) {
        if(data == null) {
            return false;
        }
        MessageData messageData = data.getMessageData();

        if(messageData == null) {
            return false;
        }
        ExtData extData = messageData.getExtData();

        // The group must match in every mode; mode 1 accepts only sign 50, while other modes
        // accept 50 or 51, so a sign 51 message passes only outside mode 1.
        if(mode == 1) {
            return TextUtils.equals(messageData.getGroupid(), groupId) && 50 == extData.getSign();
        } else {
            return TextUtils.equals(messageData.getGroupid(), groupId) && (51 == extData.getSign() || 50 == extData.getSign());
        }
    }
}
