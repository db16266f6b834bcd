/*
 * Ties a group id and a room id to a ChatRoomDetail.DataEntity, and all three fields can be set.
 * Java serialization of this object succeeds only if the detail object is Serializable too;
 * otherwise writing throws NotSerializableException.
 */
package com.lansator.bst.model.message;

import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import java.io.Serializable;

public class MessageDkGroupInfo implements Serializable {
    private String groupId;
    private String roomId;
    private ChatRoomDetail.DataEntity detail;

    public String getGroupId() {
        return groupId;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomDetail.DataEntity getDetail() {
        return detail;
    }

    public void setDetail(ChatRoomDetail.DataEntity detail) {
        this.detail = detail;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
