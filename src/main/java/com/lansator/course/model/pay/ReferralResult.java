/*
 * Holds a referral outcome: a message id, a numeric state with its message text, a confirm flag, a
 * queued BstProductInfoItem and a price. Plain accessors read and write the state, message,
 * confirm flag and queued item, while MessageId and Price have getters only, so this class offers
 * no method that sets them.
 */
package com.lansator.course.model.pay;

import com.lansator.sportsapp.model.BstProductInfoItem;

public class ReferralResult {
    /**
     * Has no setter, so getMessageId returns whatever the field already holds, or null if it was
     * never assigned.
     */
    private String MessageId;
    private int ViewTjResultState;
    private String ViewTjResultMessage;
    private boolean IsConfirm;
    private BstProductInfoItem QueueMessage;
    private String Price;

    public String getMessageId() {
        return MessageId;
    }

    public int getViewTjResultState() {
        return ViewTjResultState;
    }

    public void setViewTjResultState(int viewTjResultState) {
        ViewTjResultState = viewTjResultState;
    }

    public String getViewTjResultMessage() {
        return ViewTjResultMessage;
    }

    public void setViewTjResultMessage(String viewTjResultMessage) {
        ViewTjResultMessage = viewTjResultMessage;
    }

    public boolean getIsConfirm() {
        return IsConfirm;
    }

    public void setIsConfirm(boolean isConfirm) {
        IsConfirm = isConfirm;
    }

    public BstProductInfoItem getQueueMessage() {
        return QueueMessage;
    }

    public void setQueueMessage(BstProductInfoItem queueMessage) {
        QueueMessage = queueMessage;
    }

    public String getPrice() {
        return Price;
    }

}
