package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;

public class LiveChatRoomAuto extends ABaseModel {
    private String data;
    private String list;

    public String getData() {
        return data;
    }

    public String getList() {
        return list;
    }
}
