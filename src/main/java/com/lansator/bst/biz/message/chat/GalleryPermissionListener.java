package com.lansator.bst.biz.message.chat;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class GalleryPermissionListener implements PermissionGrantedCallback {
    private final MessageChatFragment fragment;

    GalleryPermissionListener(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the media picker for a result; the request code must match the one the fragment
     * checks when handling results. imagePath is reset afterwards.
     */
    @Override
    public void onPermissionResult(List<String> permissions, boolean granted) {
        Intent ie = SelectMediaActivity.newIntent(fragment.getContext(), 4);
        fragment.startActivityForResult(ie, 273);
        fragment.imagePath = "";
    }
}
