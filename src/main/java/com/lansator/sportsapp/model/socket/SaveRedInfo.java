package com.lansator.sportsapp.model.socket;

public class SaveRedInfo {

    public SaveRedInfo(String arg0, String arg1) {
        // FIXME arg0
        // FIXME arg1
    }
    // FIXME method equals(com.lansator.sportsapp.model.socket.SaveRedInfo) bool com/lansator/sportsapp/util/AppPreferences.java:52
}
