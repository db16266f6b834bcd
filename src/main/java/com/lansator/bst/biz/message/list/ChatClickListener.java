/*
 * Callback used by the chat row delegates to report a tapped chat entry.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.bst.model.message.MessageChatListInfo;

/**
 * 点击聊天条目
 */
public interface ChatClickListener {

    void onChatClick(MessageChatListInfo.ListEntity listEntity);
}
