// Stand-in for the carrier one-key login SDK's OauthActivityHandle (com.sdk.mobile.auth, not
// served): the handle of the authorization screen, handed to the result listener.
package com.sdk.mobile.auth;

import com.sdk.mobile.ui.OauthActivity;

public class OauthActivityHandle {
    private final OauthActivity activity;

    public OauthActivityHandle(OauthActivity activity) {
        this.activity = activity;
    }
}
