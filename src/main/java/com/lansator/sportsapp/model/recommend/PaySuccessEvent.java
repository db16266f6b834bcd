package com.lansator.sportsapp.model.recommend;

public class PaySuccessEvent {
    private String ids;

    public PaySuccessEvent(boolean arg0, int arg1, String ids) {
        // FIXME arg0
        // FIXME arg1
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }
}
