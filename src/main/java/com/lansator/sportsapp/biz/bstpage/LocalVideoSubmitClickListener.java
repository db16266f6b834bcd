/*
 * Submits the video picked in LocalVideoActivity's list. It bundles that video with the pending
 * upload data for MyMediaListActivity, then closes the picker.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

class LocalVideoSubmitClickListener implements View.OnClickListener{
    final LocalVideoActivity activity;

    LocalVideoSubmitClickListener(LocalVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // With nothing selected, the user gets a short toast and stays on this screen.
        if (activity.adapter2.getSelectedVideo() != null) {
            Intent intent = new Intent(activity, MyMediaListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("video_data", activity.adapter2.getSelectedVideo());
            bundle.putSerializable("upload_data", activity.uploadData);
            intent.putExtras(bundle);
            // showTag is the media type minus one. For example, media type 1 gives tag 0 and type
            // 2 gives tag 1.
            intent.putExtra("showTag", activity.uploadData.getMediaType() - 1);
            activity.startActivity(intent);
            // finish is called after startActivity, so the picker is gone from the back stack once
            // the media list opens.
            activity.finish();
        } else {
            Toast.makeText(activity, "暂未选择视频,请选择.", Toast.LENGTH_SHORT).show();
        }
    }
}
