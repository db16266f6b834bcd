/*
 * Sends chat messages through the EMClient chat manager as text messages whose body is the literal
 * "msg", with the real content carried as a JSON string in the "msg" attribute. The sendMessage
 * variants build a SendMsgData wrapping a MessageData plus an ExtData of sender details and pass
 * it to sendEaseMessage; sendRichMessage builds the body and goes through forwardMessage, which
 * stamps group, sender, time and id before the same send. sendChatMessage is a separate path that
 * reports the outcome through SendCallback, and getErrorMessage turns SDK error codes into
 * user-facing text. saveChatMessage posts a sent message to the server over HTTP.
 */
package com.lansator.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.util.SpanUtil;

public class MessageSender {
    /**
     * Created on the first getInstance call; only the instance send methods use currentUser.
     */
    private static MessageSender instance;

    public static final String TAG = "ImLog";

    /**
     * Refreshed from MyApplication at the start of each sendMessageWithExt call.
     */
    private User currentUser;

    private MessageSender() {
    }

    // 将已发送的消息提交到服务器保存
    static void saveChatMessage(Context context, String msg, String msgId, String to, String userLevel, String chatRoomId) {
        // Needs a logged-in user; the sender id comes from that user, and the text is reduced with
        // SpanUtil.toPlainText before it is posted.
        String memberId = MyApplication.getCurrentUser().getMemberId();
        String content = SpanUtil.toPlainText(msg);
        String url = ApiUrls.imAddMsgUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("msgId", msgId);
        params.put("from", memberId);
        params.put("to", to);
        params.put("msg", content);
        params.put("userLevel", userLevel);
        params.put("chatRoomId", chatRoomId);
        // The server's reply is handled by SaveMessageCallback.
        new AbHttpUtil<>(context).post(url, params, new SaveMessageCallback());
    }

    /**
     * Creates the single instance on first call and returns that same object afterwards.
     */
    public static MessageSender getInstance() {
        if (instance == null)
            instance = new MessageSender();
        return instance;
    }

    /**
     * Plain text send: sign 0, no magic picture, no box id and an empty chat level.
     */
    public void sendMessage2(Context context, String msg, String groupId, boolean isGroup) {
        sendMessageWithExt(context, msg, groupId, isGroup, 0, null, null, "");
    }

    /**
     * Like sendMessage2 but with a caller-chosen sign value.
     */
    public void sendMessageWithSign(Context context, String msg, String groupId, boolean isGroup, int sign) {
        sendMessageWithExt(context, msg, groupId, isGroup, sign, null, null, "");
    }

    public void sendMessageWithExt(Context context, String msg, String groupId, boolean isGroup, int sign, String magicUrl, String boxid, String chatLevel) {
        currentUser = MyApplication.getCurrentUser();
        SendMsgData sendMsgData = new SendMsgData();
        sendMsgData.setUid("" + MyApplication.getCurrentUser().getUserId());

        sendMsgData.setVersion(LoginChecker.getVersion(context));
        MessageData messageData = new MessageData();
        // Only the wrapper's field depends on isGroup: when false, groupId is stored as fuid,
        // while the message body below receives groupId either way.
        if (isGroup) {
            sendMsgData.setGroupid(groupId);
            messageData.setGroupid(groupId);
        } else
            sendMsgData.setFuid(groupId);

        messageData.setFromuser(currentUser.getNickName());
        messageData.setMsg(msg);
        messageData.setGroupid(groupId);

        ExtData extData = new ExtData();

        // Sender id, avatar and nickname travel inside the message's ExtData.
        extData.setSign(sign);
        extData.setUid(AbStrUtil.parseEmpty("" + currentUser.getUserId()));
        extData.setAvatar(AbStrUtil.parseEmpty(currentUser.getIcon()));
        extData.setNickname(AbStrUtil.parseEmpty(currentUser.getNickName()));
        extData.setBoxid(boxid);

        // A non-empty magicUrl marks a magic emoji, with the message text reused as its
        // description and the URL as its picture.
        if (!AbStrUtil.isEmpty(magicUrl)) {// 魔法表情
            extData.setMagicDes(msg);
            extData.setMagicPic(magicUrl);
        }

        messageData.setExtData(extData);

        // Whole seconds, e.g. 1234567 ms gives "1234".
        messageData.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        // Example: firstTabIndex 1, user 42, group "g7" and clock 5000 give "M-1-42-g7-5000-"
        // followed by four random characters.
        messageData.setMsg_id("M-" + AppState.firstTabIndex + "-" + currentUser.getUserId() + "-" + groupId + "-" + String.valueOf(System.currentTimeMillis()) + "-" + AbStrUtil.getFourRandom());
        sendMsgData.setMessageData(messageData);
        // level is passed as an empty string here; chatLevel goes into sendEaseMessage's last
        // parameter.
        sendEaseMessage(context, sendMsgData, groupId, "", chatLevel);
    }

    /**
     * 回复消息,转发消息
     *
     * @param groupId
     * @param msgData
     */
    public final static void forwardMessage(Context context, String groupId, String level, MessageData msgData, String chatLevel) {
        // Mutates the caller's msgData, overwriting its groupid, fromuser, timestamp and msg_id,
        // so a reused object loses its earlier values.
        User user = MyApplication.getCurrentUser();
        // The id below reads the clock again, so its millisecond part can differ slightly from
        // this timestamp.
        long curTime = System.currentTimeMillis();
        SendMsgData sendMsgData = new SendMsgData();
        sendMsgData.setUid(String.valueOf(user.getUserId()));
        sendMsgData.setVersion(LoginChecker.getVersion(context));
        sendMsgData.setGroupid(groupId);
        msgData.setGroupid(groupId);

        msgData.setFromuser(user.getNickName());
        msgData.setTimestamp(String.valueOf(curTime / 1000));
        msgData.setMsg_id("M-" + AppState.firstTabIndex + "-" + user.getUserId() + "-" + groupId + "-" + String.valueOf(System.currentTimeMillis()) + "-" + AbStrUtil.getFourRandom());
        sendMsgData.setMessageData(msgData);
        sendEaseMessage(context, sendMsgData, groupId, level, chatLevel);
    }

    /**
     * 发送图文混排消息
     *
     * @param groupId
     * @param msg
     * @param content
     */
    public static void sendRichMessage(Context context, String groupId, String msg, String content, String video, String audio, int sign, String level, String chatLevel, MessageData quotaMsgData, String boxid) {
        // Requires a logged-in user; builds only the body and ExtData, leaving group, time and id
        // to forwardMessage.
        User user = MyApplication.getCurrentUser();
        MessageData messageData = new MessageData();
        messageData.setMsg(msg);
        ExtData extData = new ExtData();
        extData.setUid(String.valueOf(user.getUserId()));
        extData.setAvatar(user.getIcon());
        extData.setNickname(user.getNickName());
        extData.setSign(sign);
        extData.setLevel(level);
        extData.setChatLevel(chatLevel);
        // Each media URL is set only when non-empty, so absent media leave those ExtData fields
        // unset.
        if (!TextUtils.isEmpty(content)) {
            extData.setImgUrl(content);
        }
        if (!TextUtils.isEmpty(video)) {
            extData.setVideoUrl(video);
        }
        if (!TextUtils.isEmpty(audio)) {
            extData.setAudioUrl(audio);
        }
        // Quoting copies the quoted sender's avatar, nickname and uid plus its text and image into
        // this message; quotaMsgData must have a non-null ExtData.
        if (quotaMsgData != null) {
            ExtData extData1 = quotaMsgData.getExtData();
            extData.setFavatar(extData1.getAvatar());
            extData.setFnickname(extData1.getNickname());
            extData.setFuid(extData1.getUid());
            extData.setMsg(quotaMsgData.getMsg());
            extData.setContent(extData1.getImgUrl());
        }

        messageData.setExtData(extData);
        MessageSender.forwardMessage(context, groupId, chatLevel, messageData, boxid);
    }

    private static void sendEaseMessage(final Context activity, SendMsgData sendMsgData, final String groupId, String level, String boxId) {
        // Receivers read the JSON from the "msg" attribute; the body text carries no content.
        EMMessage message = EMMessage.createTxtSendMessage("msg", groupId);
        // Every message sent through this path is sent as a group chat.
        message.setChatType(EMMessage.ChatType.GroupChat);
        String sendStr = JsonHelper.toJson2(sendMsgData);
        message.setAttribute("msg", sendStr);
        // The status callback receives the message together with the sent JSON and routing values.
        message.setMessageStatusCallback(new MessageSendCallback(message, activity, sendStr, groupId, level, boxId));
        EMClient.getInstance().chatManager().sendMessage(message);
        // Logged right after handing the message to the SDK, so it does not confirm delivery.
        AppLog.logInfo(TAG, "send msg:" + sendStr);
    }

    /**
     * The chat type is set to GroupChat only when isSingle is true; otherwise the SDK default is
     * kept. Serializes with a plain Gson rather than JsonHelper.
     */
    public static void sendChatMessage(SendMsgData sendMsgData, String groupId, boolean isSingle, final SendCallback callback) {
        EMMessage message = EMMessage.createTxtSendMessage("msg", groupId);
        if (isSingle) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        String str = new Gson().toJson(sendMsgData);
        message.setAttribute("msg", str);
        message.setMessageStatusCallback(new SendStatusCallback(message, callback));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Outcome for sendChatMessage: onSuccess2 receives the SDK message id, onError2 a readable
     * error text.
     */
    public interface SendCallback {
        void onSuccess2(String msgId);

        void onError2(String errMsg);
    }

    /**
     * Bridges SDK send status to a SendCallback: success saves the message to ChatRecordStore
     * before notifying, errors are translated and delivered on the main thread.
     */
    static class SendStatusCallback implements EMCallBack {
        private EMMessage message;

        final SendCallback callback;

        public SendStatusCallback(EMMessage message, SendCallback callback) {
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            AppLog.logInfo(TAG, "message send onSuccess");
            // The message is stored before the callback runs; a null callback only skips
            // notification.
            ChatRecordStore.getInstance().saveMessage(message);

            String messageId = message.getMsgId();

            if (callback != null)
                callback.onSuccess2(messageId);
        }

        @Override
        public void onError(final int i, final String s) {
            AppLog.logInfo(TAG, "code:" + i + "---message send onError:" + s);
            // This local string shadows the EMMessage field within this method.
            final String message = MessageSender.getErrorMessage(i, s);

            // A handler on the main looper runs ErrorNotifier on the main thread whatever thread
            // the SDK reported from.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ErrorNotifier(this, message));
        }

        @Override
        public void onProgress(int i, String s) {
            AppLog.logInfo(TAG, "message send onProgress --> i:" + i + "   s:" + s);
        }
    }

    /**
     * Logs the code, then maps it to a message; e.g. 215 gives "you have been muted", 605 "group
     * does not exist", 602 "not a member of this group".
     */
    public static String getErrorMessage(int code, String message) {
        String result = "发送失败";

        AppLog.logInfo(TAG, "code:" + code + "---message send onError:" + message);
        switch (code) {
            case 215: {
                result = "您已被禁言";
            }
            break;
            case 605: {
                result = "群组不存在";
            }
            break;
            case 602:
                result = "您尚未加入此群组";
                break;
            case 603:
                result = "您没有权限";
                break;
            // Codes 300 to 303 fall through to one server-error text, so 301 yields the same
            // message as 300.
            case 300:
            case 301:
            case 302:
            case 303: {
                result = "服务器异常, 请稍候重试";
            }
            break;
            case 2: {
                result = "网络异常, 请检查网络后重试";
            }
            break;
            case 501: {
                result = "消息内容包含非法或敏感词";
            }
            break;
            case 500: {
                result = "消息不合法";
            }
            break;
            // Any unlisted code, such as 404, gives the generic "send failed".
            default: {
                result = "发送失败";
            }
            break;
        }
        return result;
    }
}
