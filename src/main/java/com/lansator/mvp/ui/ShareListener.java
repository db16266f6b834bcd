package com.lansator.mvp.ui;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Listener for a share-SDK authorization or profile request. Subclasses handle the completed
 * result; an error or a cancel by the user ends the request without a result.
 */
public abstract class ShareListener implements UMAuthListener {

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable error) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
