package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * Opens the media picker when its action-sheet item is tapped, starting it through the holder's
 * activity with request code 4352, so the activity can tell its result from the camera's 4353.
 */
class PickMediaClickListener implements ActionSheetDialog.ItemClickCallback {
    final VideoPlayerHolder holder;

    PickMediaClickListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // The 4 is passed straight to SelectMediaActivity.newIntent; its meaning is set there.
        Intent intent = SelectMediaActivity.newIntent(holder.activity, 4);
        holder.activity.startActivityForResult(intent, 4352);
    }
}
