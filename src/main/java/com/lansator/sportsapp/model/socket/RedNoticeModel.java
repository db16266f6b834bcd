/*
 * Pairs an action string with the SendMsgData it refers to; both fields are read-only here.
 */
package com.lansator.sportsapp.model.socket;

public class RedNoticeModel {
    private String action;
    private SendMsgData sendMsgData;

    public String getAction() {
        return action;
    }

    public SendMsgData getSendMsgData() {
        return sendMsgData;
    }
}
