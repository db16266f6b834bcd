package com.lansator.sportsapp.model.evbus;

public class bstExpertType {

    public bstExpertType(int arg0) {
        // FIXME arg0
    }
}
