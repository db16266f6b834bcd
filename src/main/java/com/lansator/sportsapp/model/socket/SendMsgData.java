/*
 * Envelope for an outgoing chat message: uid, version, group, fuid and a type string around one
 * MessageData. Only groupid and messageData can be read back through this class; the other fields
 * have setters only.
 */
package com.lansator.sportsapp.model.socket;

public class SendMsgData {
    private String uid;
    private String version;
    private String groupid;
    private String fuid;
    private MessageData messageData;
    private String type;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public MessageData getMessageData() {
        return messageData;
    }

    public void setMessageData(MessageData messageData) {
        this.messageData = messageData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
