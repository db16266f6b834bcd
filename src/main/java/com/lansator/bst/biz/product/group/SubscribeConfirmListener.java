/*
 * Right-button handler for the confirmation dialog from GroupTools.toggleSubscribe. It carries the
 * request arguments, closes the dialog, then calls requestSubscribe with them, so the loading
 * dialog and SubscribeCallback take over from there.
 */
package com.lansator.bst.biz.product.group;

import com.lansator.bst.common.ui.dialog.CommonTipsDialog;

class SubscribeConfirmListener implements CommonTipsDialog.ButtonCallback {
    final GroupTools tools;
    final String groupId;
    final String kind;
    final boolean subscribe;
    final GroupTools.ResultCallback callback;

    SubscribeConfirmListener(GroupTools tools, String groupId, String kind, boolean subscribe, GroupTools.ResultCallback callback) {
        this.tools = tools;
        this.groupId = groupId;
        this.kind = kind;
        this.subscribe = subscribe;
        this.callback = callback;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        tools.requestSubscribe(groupId, kind, subscribe, callback);
    }
}
