package com.lansator.bst.model.message;

/**
 * The counts of unread messages (api/message/getNewMsgCount).
 */
public class NewMsgCountInfo {
}
