/*
 * A list of Referral records plus a hasTimeOut flag, both read-only here.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ReferralModel {
    private List<Referral> msgList;
    private boolean hasTimeOut;

    public List<Referral> getMsgList() {
        return msgList;
    }

    public boolean isHasTimeOut() {
        return hasTimeOut;
    }
}
