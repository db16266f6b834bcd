/*
 * Grant callback that opens SelectMediaActivity with argument 2 from the match chat fragment. The
 * result returns to that fragment under request code 16, as in ScoreVideoPickClickListener.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class VideoPickPermissionCallback implements PermissionGrantedCallback {
    final VideoPickClickListener owner;

    VideoPickPermissionCallback(VideoPickClickListener clickListener) {
        this.owner = clickListener;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean b) {
        Intent intent = SelectMediaActivity.newIntent(owner.fragment.getActivity(), 2);
        owner.fragment.startActivityForResult(intent, 16);
    }
}
