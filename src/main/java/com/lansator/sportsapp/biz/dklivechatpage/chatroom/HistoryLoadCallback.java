/*
 * Handles one page of chat room history. It keeps only red packet messages and places them in the
 * fragment's adapter. If a page has none, it asks for further pages until the fragment's page
 * counter passes 5. Except on that stop, each callback ends by reloading room info and joining the
 * room.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.lansator.im.RequestResult;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/** 加载历史消息回调 */
class HistoryLoadCallback implements ChatHistoryLoader.HistoryCallback {
    final DKChatRoomFragment fragment;
    final boolean refresh;
    HistoryLoadCallback(DKChatRoomFragment fragment, boolean refresh) {
        this.fragment=fragment;
        this.refresh=refresh;
    }

    @Override
    public void onResult(RequestResult response) {
        AppLog.logInfo("aaa","大咖聊天室回调");
        // A failed page shows its error instead of listing messages. The room
        // info is still loaded and the room still joined afterwards.
        if (response.isFailed()) {
            fragment.showToast(response.getErrorMsg());
        } else {
            List<MessageData> data = response.getMessages();
            if (data.size() != 0) {
                // The cursor is stored for every non-empty page, even when none of its messages is
                // a red packet, so the next request starts after this page.
                fragment.pageCursor = response.getCursor();
                //只加载红包消息
                List<MessageData> infos = new ArrayList<>();
                for (MessageData info : data) {
                    info.getExtData();
                    if (fragment.isRedPacketMessage(info)){
                        infos.add(info);
                    }
                }
                if (infos.size()>0){
                    // A refresh replaces the list, while a load appends to it. The adapter is
                    // cleared only after red packet rows were found, so an empty result never
                    // blanks the list.
                    if (refresh) {
                        fragment.adapter.clear();
                    }
                    fragment.adapter.addItems(infos);
                    // The redraw is posted to the main looper so it runs on the UI thread,
                    // whichever thread delivered this callback.
                    new Handler(Looper.getMainLooper()).post(new RefreshAdapterRunnable(this,response));

                }else {
                    // Worked example: with pageIndex at 5, a page with no red packets raises it to
                    // 6 and loads again. If that page is also empty, 6 > 5 stops the search. This
                    // early return also skips the room info reload and the room join below.
                    if (fragment.pageIndex > 5) {//最多跳转5页
                        PtrFrameLayout ptrLayout = fragment.mPtrLayout;
                        if (ptrLayout != null) {
                            ptrLayout.refreshComplete();
                        }
                        return;
                    }
                    // Each retry still falls through to loadRoomInfo and joinChatRoom2 below, so a
                    // chain of empty pages triggers them once per page.
                    fragment.pageIndex++;
                    fragment.loadMessages(refresh);
                }
            }
        }
        fragment.loadRoomInfo();
        fragment.joinChatRoom2();

    }}
