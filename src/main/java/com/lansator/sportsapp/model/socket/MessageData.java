/*
 * Models one chat message: group, sender, a timestamp, a message id, a view type and an ExtData
 * payload. The text itself goes through the inherited getLMsg and setLMsg pair. SendMsgData wraps
 * one of these.
 */
package com.lansator.sportsapp.model.socket;

import com.lansator.sportsapp.model.ABaseModel;

public class MessageData extends ABaseModel {
    private String groupid;
    private String fromuser;
    /**
     * Payload for the message; it stays null until setExtData is called.
     */
    private ExtData extData;
    /**
     * Held as a long, although its setter takes a string.
     */
    private long timestamp;
    private String msg_id;
    private String uid;
    private int viewType;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getFromuser() {
        return fromuser;
    }

    public void setFromuser(String fromuser) {
        this.fromuser = fromuser;
    }

    /** The chat text travels as the lowercase "msg". */
    @Override
    public String getMsg() {
        // Delegates to the inherited lMsg accessors in both directions, so getMsg and getLMsg
        // always return the same value.
        return getLMsg();
    }

    @Override
    public void setMsg(String msg) {
        setLMsg(msg);
    }

    public ExtData getExtData() {
        return extData;
    }

    public void setExtData(ExtData extData) {
        this.extData = extData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** Its callers hand the seconds over as text. */
    public void setTimestamp(String timestamp) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, and the
        // old value then stays in place; "42" becomes 42L.
        this.timestamp = Long.parseLong(timestamp);
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
