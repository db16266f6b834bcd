package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: the member followed or unfollowed the product at a list position.
 */
public class UserAttentionProductEvent {
    private final int position;
    private final boolean attention;

    public UserAttentionProductEvent(int position, boolean attention) {
        this.position = position;
        this.attention = attention;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAttention() {
        return attention;
    }
}
