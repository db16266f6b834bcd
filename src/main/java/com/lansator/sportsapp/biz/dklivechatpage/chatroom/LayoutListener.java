package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

/**
 * The "从相册里获取" option of the photo-source sheet: picks an image from the gallery; it comes back
 * to the fragment under request code 256 (the camera option uses 257).
 */
class LayoutListener implements ActionSheetDialog.ActionSheetListener {
    final DKChatRoomFragment fragment;

    LayoutListener(DKChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int which) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, 256);
    }
}
