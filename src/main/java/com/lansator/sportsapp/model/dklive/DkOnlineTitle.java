package com.lansator.sportsapp.model.dklive;

public class DkOnlineTitle {

    public DkOnlineTitle(Object arg0, Object arg1, Object arg2) {
        // FIXME arg0
        // FIXME arg1
        // FIXME arg2
    }
}
