// Stand-in for the Hyphenate (Easemob) IM SDK's EMOptions, which is not served.
package com.hyphenate.chat;

public class EMOptions {
    boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean accept) {
        acceptInvitationAlways = accept;
    }
}
