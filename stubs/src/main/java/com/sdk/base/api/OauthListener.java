// Stand-in for the carrier one-key login SDK's OauthListener (com.sdk.base, not served). The second
// argument is the handle of the authorization screen (null when there is none).
package com.sdk.base.api;

import com.sdk.base.framework.bean.OauthResultMode;

public interface OauthListener {
    void onSuccess(OauthResultMode result, Object screenHandle);

    void onFailed(OauthResultMode result, Object screenHandle);
}
