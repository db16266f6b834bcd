/*
 * Action sheet item that opens SelectMediaActivity from the score chat fragment with argument 2
 * and request code 16. VideoPickPermissionCallback uses the same pair for the match chat.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class ScoreVideoPickClickListener implements ActionSheetDialog.ItemClickCallback {
    final ScoreChatFragment fragment;

    ScoreVideoPickClickListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent= SelectMediaActivity.newIntent(fragment.getActivity(), 2);
        fragment.startActivityForResult(intent,16);
    }
}
