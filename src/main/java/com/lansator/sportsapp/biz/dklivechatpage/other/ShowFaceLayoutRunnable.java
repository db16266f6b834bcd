/*
 * Runnable that makes the manager's face layout visible when run, so the reveal can be scheduled
 * rather than done at once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

class ShowFaceLayoutRunnable implements Runnable {
    final DKChatEditorManager manager;

    ShowFaceLayoutRunnable(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.mFaceLayout.setVisibility(View.VISIBLE);
    }
}
