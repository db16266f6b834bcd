/*
 * Click handler for a chat editor view that forwards each click passing the base class's debounce
 * check straight to the manager's onClick method.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstClickListener extends DebouncingOnClickListener {
    final DKChatEditorManager_ViewBinding binding;
    final DKChatEditorManager manager;

    FirstClickListener(DKChatEditorManager_ViewBinding binding, DKChatEditorManager manager) {
        this.binding = binding;
        this.manager = manager;
    }

    @Override
    public void doClick(View view) {
        manager.onClick(view);
    }
}
