/*
 * Constants for the socket.io server URL and event names; interface fields are implicitly public
 * static final. Request and response names pair up, such as loginReq with loginResp.
 */
package com.lansator.im;

public interface SocketEvents {

    /**
     * Passed to IO.socket when the socket is first created; an unparsable value leaves the socket
     * null.
     */
    String serverUrl = "http://im.sports-chat.example:3000";

    /**
     * Both are listened for by subscribeBroadcasts rather than emitted.
     */
    String broadMessageReq = "BL_BROAD_MESSAGE_REQ";
    String setMuteReq = "BL_SET_MUTE_REQ";

    String loginReq = "BL_LOGIN_REQ";
    String loginResp = "BL_LOGIN_RESP";

    String joinRoomReq = "BL_JOIN_ROOM_REQ";
    String joinRoomResp = "BL_JOIN_ROOM_RESP";

    String leaveRoomReq = "BL_LEAVE_ROOM_REQ";


    String loadGroupMessageReq = "BL_LOAD_GROUPMESSAGE_REQ";
    String loadGroupMessageResp = "BL_LOAD_GROUPMESSAGE_RESP";

    String sendGroupMessageReq = "BL_SEND_GROUPMESSAGE_REQ";
    String sendGroupMessageResp = "BL_SEND_GROUPMESSAGE_RESP";

    // 群聊人数查询
    String loadGroupCountReq = "BL_LOAD_GROUPCOUNT_REQ";
    String loadGroupCountResp = "BL_LOAD_GROUPCOUNT_RESP";
}
