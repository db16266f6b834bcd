/*
 * Keeps the face panel closed as the text field's focus changes; gaining focus only marks the
 * panel not visible, while losing focus also hides it.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

class EditorFocusListener implements View.OnFocusChangeListener {
    final DKChatEditorManager manager;

    EditorFocusListener(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            manager.setFacePanelVisible(false);
        } else {
            manager.setFacePanelVisible(false);
            manager.hideFacePanel();
        }
    }
}
