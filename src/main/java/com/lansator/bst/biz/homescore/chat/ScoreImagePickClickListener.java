/*
 * Action sheet item that opens SelectMediaActivity from the score chat fragment with argument 4
 * and request code 256. These are the same values the match chat's ImagePickPermissionCallback
 * uses after its storage grant.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class ScoreImagePickClickListener implements ActionSheetDialog.ItemClickCallback {
    final ScoreChatFragment fragment;

    ScoreImagePickClickListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = SelectMediaActivity.newIntent(fragment.getActivity(), 4);
        fragment.startActivityForResult(intent, 256);
    }
}
