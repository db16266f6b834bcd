package com.lansator.sportsapp.model.evbus;

public class UserAttentionProductEvent {

    public UserAttentionProductEvent(int arg0, boolean arg1) {
        // FIXME arg0
        // FIXME arg1
    }
}
