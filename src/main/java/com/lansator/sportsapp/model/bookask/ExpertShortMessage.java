/*
 * Holds one short message option, a label string and its msgID, both exposed through getters only.
 */
package com.lansator.sportsapp.model.bookask;

public class ExpertShortMessage {
    private String label;
    private String msgID;

    public String getLabel() {
        return label;
    }

    public String getMsgID() {
        return msgID;
    }
}
