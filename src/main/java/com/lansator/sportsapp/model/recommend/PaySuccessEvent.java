package com.lansator.sportsapp.model.recommend;

/**
 * EventBus event: a payment for recommendations finished (success, pay type, ids bought).
 */
public class PaySuccessEvent {
    private final boolean success;
    private final int type;
    private final String ids;

    public PaySuccessEvent(boolean success, int type, String ids) {
        this.success = success;
        this.type = type;
        this.ids = ids;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public String getIds() {
        return ids;
    }
}
